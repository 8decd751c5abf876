package com.pelvitec.sport.squad_21.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field of the lesson list.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * This two-argument constructor is the one layout inflation calls for a view declared in XML.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
