/*
 * A RecyclerView that declines touches starting over a transparent header strip. When its
 * attributes name a SwipeRefreshLayout, it keeps that layout enabled only while the first item is
 * fully visible. initAttributes reads the header height and the layout id. onAttachedToWindow
 * finds the layout through the root view and registers a scroll listener, and onTouchEvent applies
 * the header test on each ACTION_DOWN.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.AttributeIds;

public class RecyclerViewWithTransparentHeader extends RecyclerView {
    private boolean touchInHeader = false;

    private int transparentHeaderHeight;
    private int headerOffset;
    private int swipeRefreshLayoutId;

    public RecyclerViewWithTransparentHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.RecyclerViewWithTransparentHeader, 0, 0);

        try {
            this.transparentHeaderHeight = (int) typedArray.getDimension(1, 0.f);
            // A resource id of 0 means the attribute was not set, and onAttachedToWindow then
            // skips the swipe refresh hookup.
            this.swipeRefreshLayoutId = typedArray.getResourceId(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    private void attachSwipeRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = getRootView().findViewById(this.swipeRefreshLayoutId);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager. With no layout manager topOfList is
                // false, which disables refreshing.
                boolean topOfList = recyclerView.getLayoutManager() != null &&
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;

                // The lookup yields null when no view with that id is in the hierarchy, and then
                // scrolling changes nothing.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(topOfList);
                }
            }
        });
    }

    /** Hooks up the swipe refresh layout once the view is attached and its root view can be searched */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (this.swipeRefreshLayoutId != 0) {
            attachSwipeRefreshLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The header bottom is its height plus headerOffset, moved up by getScrollY(). A down
            // above it marks the gesture as a header touch.
            this.touchInHeader = this.transparentHeaderHeight + this.headerOffset - getScrollY() > event.getY();
        }

        if (this.touchInHeader) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                this.touchInHeader = false;
            }
            // Declining the event keeps header touches from scrolling the list, and ACTION_UP
            // resets the flag.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
