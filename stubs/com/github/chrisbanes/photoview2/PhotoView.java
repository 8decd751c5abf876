// Stand-in for the PhotoView library's PhotoView (not the real library): a small working
// replacement. An ImageView that zooms with a two-finger pinch: a ScaleGestureDetector scales the
// image matrix around the pinch centre, clamped to 1x..4x. While zoomed the view uses
// ScaleType.MATRIX, starting from the fitted image; back at 1x it returns to its own scale type.
package com.github.chrisbanes.photoview2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;
    private ScaleType restingScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        restingScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        if (newScale == scale) {
            return;
        }
        if (newScale == MIN_SCALE) {
            scale = MIN_SCALE;
            setScaleType(restingScaleType);
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            restingScaleType = getScaleType();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            zoomMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height),
                    Matrix.ScaleToFit.CENTER);
            setScaleType(ScaleType.MATRIX);
        }
        float step = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(step, step, focusX - getPaddingLeft(), focusY - getPaddingTop());
        setImageMatrix(zoomMatrix);
    }
}
