/*
 * Keeps the base pull-to-refresh gesture from taking over a drag that has moved sideways. The down
 * position's X is stored, and each later move is compared with it; otherwise the base class
 * decides as usual.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Custom SwipeRefreshLayout which ignores the swipe if the user is swiping horizontally.
 */
public class AccurateSwipeToRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;

    public AccurateSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down X is the reference point that every later move event in the same
                // gesture is measured against.
                startX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a touch slop of 8 px and a down at x=100, a move to x=110
                // differs by 10 > 8, so false is returned and the child keeps the horizontal drag.
                if (Math.abs(event.getX() - startX) > touchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
