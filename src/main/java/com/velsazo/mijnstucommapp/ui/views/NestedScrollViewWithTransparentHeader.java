/*
 * A NestedScrollView that lets touches starting over a transparent header area go unhandled
 * instead of scrolling the content. The header's bottom edge is the stored header height, which
 * includes the status bar height, plus an expanded surface set from outside, shifted up by the
 * current scroll. onTouchEvent tests each ACTION_DOWN against that edge. A style flag can make the
 * view decline every touch, and a listener hook reports when the content reaches its end.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import app.resources.AttributeIds;

import app.ui.BooleanListener;

import app.util.UiUtils;

public class NestedScrollViewWithTransparentHeader extends NestedScrollView {
    private boolean touchInHeader = false;
    private boolean consumeAllTouches = false;

    private int transparentHeaderHeight;
    private int expandedTransparentHeaderSurface;

    public NestedScrollViewWithTransparentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.NestedScrollViewWithTransparentHeader, 0, 0);

        try {
            // The status bar height is added here and in setTransparentHeaderHeight, so the stored
            // value includes it whichever path set it.
            this.transparentHeaderHeight = (int) typedArray.getDimension(1, 0.f) + UiUtils.getStatusBarHeight();

            this.consumeAllTouches = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Add the status bar height to the measured height
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec) + UiUtils.getStatusBarHeight());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec + UiUtils.getStatusBarHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: header 200, expanded surface 50 and scrollY 100 put the edge at 150, so a
            // down at y 120 is a header touch and one at y 180 is not.
            this.touchInHeader = this.transparentHeaderHeight + this.expandedTransparentHeaderSurface - getScrollY() > event.getY();
        }

        if (this.touchInHeader || this.consumeAllTouches) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                this.touchInHeader = false;
            }
            // Returning false leaves the event unhandled by this view, so it does not scroll. The
            // flag is cleared on ACTION_UP and recomputed at the next ACTION_DOWN.
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setExpandedTransparentHeaderSurface(int expandedTransparentHeaderSurface) {
        this.expandedTransparentHeaderSurface = expandedTransparentHeaderSurface;
    }

    public void setScrollStateListener(BooleanListener listener) {
        setOnScrollChangeListener(((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only when the offset equals the child height minus the view height, for
            // example 1200 for a 2000 child in an 800 view. It never reports false and needs a
            // first child.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                listener.onValueChanged(true);
            }
        }));
    }

    public void setTransparentHeaderHeight(int transparentHeaderHeight) {
        // Callers pass the height without the status bar, which is added here as in
        // initAttributes.
        this.transparentHeaderHeight = transparentHeaderHeight + UiUtils.getStatusBarHeight();
    }
}
