/*
 * An image view that fits its drawable inside the view, then lets the user pan with one finger and
 * pinch-zoom between 1x and 3x. All transforms live in one Matrix applied as the image matrix.
 * onMeasure sets the starting fit, and the touch handler feeds every event to a
 * ScaleGestureDetector before handling drags and taps, while ScaleListener changes the shared
 * scale. After every pan or zoom, clampTranslation pulls the translation back into range. Content
 * larger than the view then leaves no gap at its edges, and smaller content stays inside the view.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomImageView extends AppCompatImageView {
    /**
     * startPoint follows the drag and moves with each ACTION_MOVE, while lastPoint keeps the
     * ACTION_DOWN position for the tap test.
     */
    private final PointF startPoint = new PointF();
    private final PointF lastPoint = new PointF();
    private Matrix matrix;
    /**
     * The drawable's size as fitted at scale 1, multiplied by scale to get its current size.
     */
    private float contentHeight;
    private float contentWidth;
    private int viewHeight;
    private int viewWidth;
    private int lastMeasuredHeight;
    private int touchMode = 0;
    private float scale = 1f;
    private float[] matrixValues;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private boolean onTouch(ScaleGestureDetector scaleGestureDetector, View v, MotionEvent e) {
        // The detector sees every event first, so a pinch can start during a drag. Its
        // onScaleBegin sets ZOOM, which stops the moves from panning.
        scaleGestureDetector.onTouchEvent(e);
        PointF pointF = new PointF(e.getX(), e.getY());

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startPoint.set(pointF);
                this.lastPoint.set(this.startPoint);
                touchMode = DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    // Each delta is measured from the previous move, because startPoint is reset
                    // after every translate.
                    float deltaX = pointF.x - this.startPoint.x;
                    float deltaY = pointF.y - this.startPoint.y;

                    deltaX = allowedDelta(deltaX, viewWidth, contentWidth * scale);
                    deltaY = allowedDelta(deltaY, viewHeight, contentHeight * scale);

                    matrix.postTranslate(deltaX, deltaY);
                    clampTranslation();
                    this.startPoint.set(pointF.x, pointF.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                touchMode = NONE;

                int xDiff = (int) Math.abs(pointF.x - this.lastPoint.x);
                int yDiff = (int) Math.abs(pointF.y - this.lastPoint.y);

                // A release within 3 pixels of the down position on both axes counts as a tap and
                // triggers a click.
                if (xDiff < 3 && yDiff < 3) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = NONE;
                break;

        }
        setImageMatrix(matrix);

        invalidate();
        // Returning true consumes every event, so this listener receives the whole gesture.
        return true;
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private float allowedDelta(float delta, float viewSize, float contentSize) {
        // Example: 500-wide content in a 1000-wide view ignores the drag, while at scale 3 the
        // 1500-wide content passes the delta through.
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = scale;
            scale *= mScaleFactor;
            // Example: at scale 2.5 a factor of 1.5 would give 3.75. The scale is capped at 3, and
            // the matrix factor becomes 3 / 2.5 = 1.2, keeping the matrix and scale in step.
            if (scale > MAX_ZOOM) {
                scale = MAX_ZOOM;
                mScaleFactor = MAX_ZOOM / origScale;
            } else if (scale < MIN_ZOOM) {
                scale = MIN_ZOOM;
                mScaleFactor = MIN_ZOOM / origScale;
            }

            // While either scaled side still fits in the view, the zoom pivots on the view centre.
            // Once both sides overflow, it pivots on the fingers.
            if (contentWidth * scale <= viewWidth || contentHeight * scale <= viewHeight) {
                matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2f, viewHeight / 2f);
            } else {
                matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            clampTranslation();
            return true;
        }
    }

    private void clampTranslation() {
        matrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        float y = matrixValues[Matrix.MTRANS_Y];
        float fixTransX = clampDelta(x, viewWidth, contentWidth * scale);
        float fixTransY = clampDelta(y, viewHeight, contentHeight * scale);
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    private void initialize(Context context) {
        super.setClickable(true);
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener((v, e) -> onTouch(scaleDetector, v, e));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if ((lastMeasuredHeight == viewWidth && lastMeasuredHeight == viewHeight) || viewWidth == 0 || viewHeight == 0)
            return;

        lastMeasuredHeight = viewHeight;

        // The fit is recomputed only while unzoomed, so a re-measure keeps the user's zoom.
        if (scale == 1) {
            Drawable drawable = getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }
            int bmWidth = drawable.getIntrinsicWidth();
            int bmHeight = drawable.getIntrinsicHeight();
            float scaleX = (float) viewWidth / (float) bmWidth;
            float scaleY = (float) viewHeight / (float) bmHeight;
            // Example: a 200x200 drawable in a 1000x500 view gives factors 5 and 2.5. Taking 2.5
            // yields a 500x500 image centred by 250 on x and 0 on y, and contentWidth and
            // contentHeight become 500.
            float scaleFactor = Math.min(scaleX, scaleY);
            matrix.setScale(scaleFactor, scaleFactor);
            float pimgHeight = (viewHeight - bmHeight * scaleFactor);
            float pimgWidth = (viewWidth - bmWidth * scaleFactor);
            float translationY = pimgHeight / 2;
            float translationX = pimgWidth / 2;
            matrix.postTranslate(translationX, translationY);
            contentWidth = viewWidth - 2 * translationX;
            contentHeight = viewHeight - 2 * translationY;
            setImageMatrix(matrix);
        }

        clampTranslation();
    }
    
    private float clampDelta(float delta, float viewSize, float contentSize) {
        float minimum;
        float maximum;

        // Smaller content may sit anywhere inside the view, while larger content must cover it.
        // With 1500-wide content in a 1000-wide view, translations may range from -500 to 0, so
        // 100 gets a correction of -100. With 500-wide content, -20 gets +20.
        if (contentSize <= viewSize) {
            minimum = 0;
            maximum = viewSize - contentSize;
        } else {
            minimum = viewSize - contentSize;
            maximum = 0;
        }

        if (delta < minimum) {
            return -delta + minimum;
        }
        if (delta > maximum) {
            return -delta + maximum;
        }

        return 0;
    }

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;
}
