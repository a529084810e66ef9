/*
 * Runs the timetable overview screen: a calendar view pager and a horizontal list of timetable
 * cards inside a nested scroll view with an expandable header. onViewCreated creates the adapters
 * and listeners first and then observes the view model. Its LiveData values drive page changes,
 * list scrolling, card navigation, the header and the return button. When the expandable layout
 * changes height, a layout listener resizes the transparent header view to match, and scrolling
 * down more than ten pixels collapses the header again. Static ViewStyler helpers tint view
 * backgrounds and indicator icons.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsazo.fontys.R;

import timetable.BaseTimetableOverviewFragment;

import ec.CalendarViewPagerAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.TimetableOverviewBinding2;

import org.joda.time.DateTime;

import app.util.DateTimeUtil;
import app.util.ErrorReporter;
import app.util.GeneralUtilsKt;
import app.util.UiUtils;

public final class TimetableOverviewFragment extends BaseTimetableOverviewFragment<TimetableOverviewBinding2, TimetableOverviewViewModel> {

    public Map<Integer, View> viewCache;

    /**
     * Single shared instance behind the static setBackgroundTint and setIndicatorImage methods.
     */
    public static final ViewStyler viewHelper = new ViewStyler(null);

    private TimetableOverviewAdapter timetableAdapter;

    private CalendarViewPagerAdapter calendarViewPagerAdapter;

    public DateTimeUtil dateTimeUtils;

    /**
     * 20 dp in pixels, taken off the height change the first time the expandable layout is laid
     * out.
     */
    private static final int topOffset = GeneralUtilsKt.dpToPx(20);

    /**
     * Base height of the transparent header view; it is set in onViewCreated and restored in
     * onResume.
     */
    private int headerHeight;

    /**
     * Start delay in ms for the next show animation of the return button. It starts at 100, rises
     * to 250 when the button hides while the header is expanded, and goes back to 100 after each
     * show.
     */
    private int returnButtonDelay;

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_overview_fragment;
    }

    @Override
    protected void onRefresh() {
        // Resets the view model to today, then scrolls the outer view back to its top.
        viewModel.resetToToday();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the header in the view model, so it is not expanded when the screen comes
        // back.
        viewModel.hideHeaderExpanded();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the base header height and drops any height the layout listener added while the
        // header was expanded.
        binding.firstView.getLayoutParams().height = headerHeight;
        binding.firstView.requestLayout();

        viewModel.refreshState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtils.styleSwipeRefresh(binding.refreshLayout);

        ProgressBar pbTimetableOverviewFragment = binding.pbTimetableOverviewFragment;
        UiUtils.setProgressBarColor(pbTimetableOverviewFragment, viewModel.getIconColor());

        // Must be set before the header layout listener is installed, because that listener reads
        // it.
        headerHeight = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);

        // The adapters must exist before observeViewModel runs, because the selectedDate and
        // timetableEvents observers use calendarViewPagerAdapter and timetableAdapter.
        setupCalendar();
        setupHeaderLayoutListener();
        setupNestedScrollListener();
        setupTimetable();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.headerExpanded.observe(getViewLifecycleOwner(), show -> {
            updateHeaderState(show);
        });

        viewModel.selectedPosition.observe(getViewLifecycleOwner(), index -> {
            binding.recyclerView.scrollToPosition(index);
            // Turns accessibility for the root view back on after the list moves to the selected
            // card.
            binding.recyclerView.getRootView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        });

        viewModel.viewPagerPosition.observe(getViewLifecycleOwner(), index -> {
            // A null index means no page change, so the pager is left as it is.
            if (index != null) {
                binding.viewPager.setCurrentItem(index, true);
            }
        });

        viewModel.timetableEvents.observe(getViewLifecycleOwner(), events -> {
            timetableAdapter.setTimetableEvents(events);
        });

        viewModel.getShowGoBack().observe(getViewLifecycleOwner(), visible -> {
            updateReturnButton(visible);
        });

        viewModel.navigationTarget.observe(getViewLifecycleOwner(), direction -> {
            if ( direction != null) {
                timetableAdapter.navigateCard(direction);
            }
        });

        viewModel.selectedDate.observe(getViewLifecycleOwner(), dateTime -> {
            scrollToDate(dateTime);
        });
    }

    private void updateHeaderState(boolean show) {
        if (Boolean.TRUE.equals(show)) {
            // Both branches animate, rotate the header icon to match and then re-lay out the
            // transparent header view.
            binding.expandableLayout.expand(true);
            binding.header.setIconRotated(true);
        } else {
            binding.expandableLayout.collapse(true);
            binding.header.setIconRotated(false);
        }
        binding.firstView.requestLayout();
    }

    private void updateReturnButton(boolean show) {
        FrameLayout btn = binding.cvTimetableReturnButton;

        if (Boolean.TRUE.equals(show)) {
            btn.setVisibility(View.VISIBLE);
            // Slides up to its resting position after returnButtonDelay, over 325 ms; the delay
            // then falls back to 100 for later shows.
            btn.animate()
                    .translationY(0)
                    .setStartDelay(returnButtonDelay)
                    .setDuration(325)
                    .start();
            returnButtonDelay = 100;
        } else {
            // Moves the button down by its own height, its bottom margin and the bottom navigation
            // height, so it ends fully below the navigation bar while still VISIBLE.
            float hide = getResources().getDimension(R.dimen.timetable_return_button_height)
                    + getResources().getDimension(R.dimen.timetable_return_button_margin_bottom)
                    + getResources().getDimension(R.dimen.bottom_navigation_height);

            if (Boolean.TRUE.equals(viewModel.headerExpanded.getValue())) {
                // If the header is expanded when the button hides, the next show waits 250 ms
                // instead of 100.
                returnButtonDelay = 250;
            }

            btn.animate()
                    .translationY(hide)
                    .setStartDelay(0)
                    .setDuration(325)
                    .start();

        }
    }

    /** Resizes the transparent header whenever the expandable layout changes its height. */
    private void setupHeaderLayoutListener() {
        binding.expandableLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Height change of the expandable layout. On its first layout oldBottom is 0, so the
            // whole height counts and topOffset is taken off it.
            int diff = bottom - oldBottom;

            if (oldBottom == 0) {
                diff -= topOffset;
            }

            int orignalHeight = binding.firstView.getHeight();
            if (diff > 0) {
                // If the header view has no height yet and the change is under 200 px, the base
                // headerHeight is added too; for example, a 150 px change on an unsized view gives
                // 150 + headerHeight.
                final int addedHeight = ((orignalHeight == 0) && (diff < 200))
                        ? (diff + headerHeight) : diff;

                binding.firstView.getLayoutParams().height = (orignalHeight + addedHeight);
                // Both branches keep the layout height and the scroll view's transparent header
                // height equal.
                binding.scrollView.setTransparentHeaderHeight(orignalHeight + addedHeight);
            } else {
                // Here diff is zero or negative, so this is orignalHeight + diff; for example, 500
                // px shrinking by 120 gives 380.
                binding.firstView.getLayoutParams().height = (orignalHeight - (diff * -1));
                binding.scrollView.setTransparentHeaderHeight((orignalHeight - (diff * -1)));
            }
            binding.firstView.requestLayout();
        });
    }

    private void setupTimetable() {
        this.timetableAdapter = new TimetableOverviewAdapter(viewModel, getViewLifecycleOwner());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Horizontal drags scroll the list only while viewModel.needsReload() returns
                // true.
                return viewModel.needsReload();
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        // Stops the list's scrolling from being passed on to the enclosing scroll view.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(timetableAdapter);

        setupScrollListener();
    }

    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Sync the scroll view shortly after the list has come to rest
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Moves the outer view to the list's horizontal scroll offset and to
                        // vertical 0, 100 ms after the list stops, on the main thread.
                        binding.scrollView.smoothScrollTo(recyclerView.getScrollX(), 0);
                    }, 100);
                }
            }
        });
    }


    /**
     * Keeps the scroll view from taking over touches while the calendar pager is between two
     * pages.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupCalendar() {
        calendarViewPagerAdapter = new CalendarViewPagerAdapter(
                viewModel,
                getViewLifecycleOwner(),
                getDateTimeUtils());
        binding.viewPager.setAdapter(calendarViewPagerAdapter);
        binding.viewPager.setOnTouchListener((View.OnTouchListener) (view, motionEvent) -> {
            int scrollX = view.getScrollX();
            // Position of the current scroll inside one page; for example, width 1080 and scrollX
            // 2200 give 40, more than 5 px from either edge, so the pager is mid-swipe.
            int offset = scrollX % view.getWidth();

            boolean isNotAtSnapPoint = offset > 5 && offset < view.getWidth() - 5;

            if (isNotAtSnapPoint) {
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
            }
            // Returning false leaves the event to the pager's own handling.
            return false;
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Each settled page is reported to the view model.
                viewModel.onPageScrolled(position);
            }
        });
    }

    private void setupNestedScrollListener() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Setting the value fires the headerExpanded observer, which collapses the expandable
            // layout.
            if (Boolean.TRUE.equals(viewModel.headerExpanded.getValue()) && scrollY > 10) {
                viewModel.headerExpanded.setValue(Boolean.FALSE);
            }
        });
    }

    private void scrollToDate(DateTime dateTime) {
        int index = calendarViewPagerAdapter.getPositionForDate(dateTime);
        binding.viewPager.setCurrentItem(index);
        // Also reports the index directly, so the view model hears of it even when the pager does
        // not fire onPageSelected, as when the page is already current.
        viewModel.onPageScrolled(index);
    }

    public static final void setBackgroundTint(View view, int backgroundColor) {
        TimetableOverviewFragment.viewHelper.setBackgroundTint(view, backgroundColor);
    }

    public static final void setIndicatorImage(ImageView view, int indicatorImageColor) {
        TimetableOverviewFragment.viewHelper.setIndicatorColor(view, indicatorImageColor);
    }

    public void clearViewCache() {
        // Called from onDestroyView.
        viewCache.clear();
    }

    public final DateTimeUtil getDateTimeUtils() {
        // dateTimeUtils is assigned from outside this class and must be set before onViewCreated,
        // because setupCalendar reads it here. When it is null, this throws Kotlin's uninitialized
        // property exception, so the null return is never reached.
        DateTimeUtil dateTimeUtils = this.dateTimeUtils;
        if ( dateTimeUtils != null) {
            return dateTimeUtils;
        }

        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dateTimeUtils");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class ViewStyler {
        private ViewStyler() {
        }

        /**
         * Add tint to a view's background.
         *
         * @param backgroundColor the color for the tint
         */
        public final void setBackgroundTint(View view, int backgroundColor) {
            // SRC_IN keeps the drawable's shape and paints it in backgroundColor; 0 is fully
            // transparent, so that branch makes the background invisible.
            Drawable drawable = view.getBackground();
            if ( backgroundColor == 0) {
                drawable.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN));
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            }
        }

        public final void setIndicatorColor(ImageView imageView, int indicatorImageColor) {
            if (indicatorImageColor != 0) {
                // A non-zero color loads a fresh circle drawable, tints it and sets it on the
                // view; if loading fails, the error is reported and the image stays unchanged.
                Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_circle_timetable);
                if (drawable == null) {
                    ErrorReporter.recordException(
                            "TimetableOverviewFragment_setIndicatorImage(ImageView, Integer) - drawable is null.",
                            new NullPointerException(
                                    "TimetableOverviewFragment_setIndicatorImage(ImageView, Integer) - drawable is null."));
                    return;
                }

                drawable.setColorFilter(new PorterDuffColorFilter(indicatorImageColor, PorterDuff.Mode.SRC_IN));
                imageView.setImageDrawable(drawable);
            } else if (imageView.getDrawable() != null) {
                // Color 0 removes any tint from the drawable already shown, if there is one.
                imageView.getDrawable().clearColorFilter();
            }
        }

        public /* synthetic */ ViewStyler(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Used by viewHelper's initializer with null; it only calls the private constructor.
            this();
        }
    }

    public TimetableOverviewFragment() {
        // LinkedHashMap keeps the cached views in insertion order.
        this.viewCache = new LinkedHashMap();
        this.returnButtonDelay = 100;
    }
}
