// Stand-in for the LinearDividerItemDecoration library class (not the real library): a small
// working replacement. Made with its Builder, it reserves dividerHeight pixels below each item of
// a vertical list (below the last item only when showLastDivider is set) and draws a rect of the
// divider colour there, between the left and right margins.
package com.github.qing.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * hasDivider decides for each child in both getItemOffsets and onDraw, so the space kept below an
 * item and the strip painted there match. A child with no adapter position gets neither. The
 * strip's top adds the child's translationY, so it moves with an item that is animating.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;
    private final int leftMargin;
    private final int rightMargin;
    private final boolean showLastDivider;

    private LinearDividerItemDecoration(Builder builder) {
        paint.setColor(builder.dividerColor);
        paint.setStyle(Paint.Style.FILL);
        dividerHeight = builder.dividerHeight;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }

    public static class Builder {
        private int dividerColor;
        private int dividerHeight;
        private int leftMargin;
        private int rightMargin;
        private boolean showLastDivider;

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            dividerHeight = height;
            return this;
        }

        public Builder setLeftMargin(int margin) {
            leftMargin = margin;
            return this;
        }

        public Builder setRightMargin(int margin) {
            rightMargin = margin;
            return this;
        }

        public Builder isShowLastDivider(boolean show) {
            showLastDivider = show;
            return this;
        }

        public LinearDividerItemDecoration build() {
            return new LinearDividerItemDecoration(this);
        }
    }
}
