package com.pelvitec.sport.squad_21.adapter;

import android.view.View;

/**
 * Told which item of an adapter was tapped.
 */
public interface OnItemClickListener<T> {
    /**
     * position is the row's place in the adapter's current, possibly filtered, list. item is the
     * model bound to that row.
     */
    void onItemClick(View view, int position, T item);
}
