/*
 * Shows one text resource under a toolbar that has an up arrow. The "id" extra is looked up by
 * name among the app's string resources and the result is set on tvText. Tapping up finishes the
 * activity.
 */
package com.pelvitec.sport.squad_21;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A drawer page: "id" names its string resource (about_us, contact_us, privacy_policy,
 * disclaimer or unlock_tips).
 */
public class TextViewListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView tvText = findViewById(R.id.tvText);
        // The extra must match a string resource name exactly; getIdentifier answers 0 for a name
        // it doesn't know.
        tvText.setText(getResources().getIdentifier(getIntent().getStringExtra("id"), "string", getPackageName()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true marks the up event as handled.
        return true;
    }
}
