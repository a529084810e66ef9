/*
 * Binds one search result row and adjusts its spacing so that neighbouring rows can look like one
 * grouped card. Each style method changes the top and bottom margins of the card's first child,
 * and the corner styles also change the card's own margins and shape; start and end margins are
 * kept. resetItemStyle only zeroes the child's top and bottom margins, so a recycled holder keeps
 * any card margin, background or radius that a corner style set.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimetableSubscriptionSearchResultBinding;

import app.util.GeneralUtilsKt;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;

class SubscriptionSearchResultViewHolder extends RecyclerView.ViewHolder {
    private TimetableSubscriptionSearchResultBinding binding;
    private View rootView;

    /**
     * Pushes the result into the binding, which updates the row's bound views.
     */
    public void onResultSelected(SearchResult searchResult) {
        this.binding.setSearchResult(searchResult);
    }

    public SubscriptionSearchResultViewHolder(TimetableSubscriptionSearchResultBinding timetableSubscriptionSearchResultBinding) {
        super(timetableSubscriptionSearchResultBinding.getRoot());
        this.binding = timetableSubscriptionSearchResultBinding;
        this.rootView = timetableSubscriptionSearchResultBinding.getRoot();
    }

    public void applyFirstItemStyle() {
        // The card's first child must carry FrameLayout.LayoutParams, or this cast throws a
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.card.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), GeneralUtilsKt.dpToPx(30));
        this.binding.card.getChildAt(0).setLayoutParams(layoutParams);
    }

    public void applyTopCornerStyle() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.card.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), GeneralUtilsKt.dpToPx(30), layoutParams.getMarginEnd(), GeneralUtilsKt.dpToPx(30));
        this.binding.card.getChildAt(0).setLayoutParams(layoutParams);
        // A negative bottom margin of 5dp pulls the next row up, so it overlaps this card by that
        // amount.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) this.binding.card.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.getMarginStart(), 0, marginLayoutParams.getMarginEnd(), GeneralUtilsKt.dpToPx(-5));
        this.binding.card.setLayoutParams(marginLayoutParams);
        this.binding.card.setBackgroundResource(R.drawable.card_view_top_corners_rounded);
    }

    public void applyBottomCornerStyle() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.card.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), GeneralUtilsKt.dpToPx(30), layoutParams.getMarginEnd(), 0);
        this.binding.card.getChildAt(0).setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) this.binding.card.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.getMarginStart(), 0, marginLayoutParams.getMarginEnd(), GeneralUtilsKt.dpToPx(-5));
        this.binding.card.setLayoutParams(marginLayoutParams);
        // Unlike the top style, this leaves the background as it is and only sets the corner
        // radius to 5dp.
        this.binding.card.setRadius(GeneralUtilsKt.dpToPx(5));
    }

    public void resetItemStyle() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.card.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), 0);
        this.binding.card.getChildAt(0).setLayoutParams(layoutParams);
    }

    /**
     * Returns the binding root captured in the constructor, the same view handed to the ViewHolder
     * superclass.
     */
    public View getRootView() {
        return this.rootView;
    }
}
