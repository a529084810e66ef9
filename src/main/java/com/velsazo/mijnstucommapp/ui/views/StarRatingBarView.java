/*
 * A five-star rating bar inflated from a data-binding layout, where clicking the star at position
 * n sets the rating to n. Each click listener first stores the clicked star's current description
 * as its content description. applyRating then unchecks every star, stores the rating, checks the
 * star children among the first n positions and notifies the listener. Stars changed this way have
 * their own announcements switched off. setRating only stores the number and touches neither the
 * stars nor the listener.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.StarRatingBarBinding;

public final class StarRatingBarView extends LinearLayout {
    public Map<Integer, View> _$_findViewCache;
    private int rating;
    private OnRatingBarChangeListener ratingChangeListener;
    private StarRatingBarBinding binding;

    /**
     * Maps each star position to its rating value, from 1 to 5.
     */
    private enum Rating {
        RATING_1(1),
        RATING_2(2),
        RATING_3(3),
        RATING_4(4),
        RATING_5(5);

        private final int value;

        Rating(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(int rating);
    }

    public StarRatingBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this._$_findViewCache = new LinkedHashMap<>();
        // The binding must exist before bindStarClickListeners reads the stars from it.
        inflateBinding();
        bindStarClickListeners();
    }

    public final int getRating() {
        return this.rating;
    }

    public final void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    private final void applyRating(int rating) {
        // Clearing first means a lower rating leaves no stale checked stars. Going from 4 to 2
        // unchecks all four, then rechecks the first two.
        uncheckAllStars();
        this.rating = rating;

        StarRatingBarBinding starRatingBarBinding = this.binding;
        ViewGroup container = starRatingBarBinding.container;
        int childCount = container.getChildCount();
        int i = 0;

        while (i < childCount) {
            int nextIndex = i + 1;
            View childAt = container.getChildAt(i);
            // Positions count every child of the container, not only stars, so a non-star child
            // before a star uses up one of the rating slots.
            if ((childAt instanceof StarCheckBox) && i < rating) {
                StarCheckBox starCheckbox = (StarCheckBox) childAt;
                // Announcements are switched off before the change, and nothing here turns them
                // back on, so this star stays silent on later setChecked calls.
                starCheckbox.setShouldAnnounceForAccessibility(false);
                starCheckbox.setChecked(true);
            }
            i = nextIndex;
        }
        OnRatingBarChangeListener listener = this.ratingChangeListener;
        if (listener != null) {
            // The listener is called on every click, even when the rating equals the previous one.
            listener.onRatingChanged(rating);
        }
    }

    private final void uncheckAllStars() {
        StarRatingBarBinding starRatingBarBinding = this.binding;
        ViewGroup container = starRatingBarBinding.container;
        int childCount = container.getChildCount();
        int i = 0;
        while (true) {
            int nextIndex = i + 1;
            if (i < childCount) {
                View childAt = container.getChildAt(i);
                // Only checked stars are touched, so unchecked ones keep their announcement
                // setting.
                if ((childAt instanceof StarCheckBox) && ((StarCheckBox) childAt).isChecked()) {
                    ((StarCheckBox) childAt).setShouldAnnounceForAccessibility(false);
                    ((StarCheckBox) childAt).setChecked(false);
                }
                i = nextIndex;
            } else {
                return;
            }
        }
    }

    private final void bindStarClickListeners() {
        StarRatingBarBinding starRatingBarBinding = this.binding;
        starRatingBarBinding.star1.setOnClickListener(it -> {
            // The description is taken before applyRating resets the stars, so it reflects the
            // star's state at that moment.
            starRatingBarBinding.star1.setContentDescription(starRatingBarBinding.star1.getDescription());
            applyRating(Rating.RATING_1.getValue());
        });
        starRatingBarBinding.star2.setOnClickListener(it -> {
            starRatingBarBinding.star2.setContentDescription(starRatingBarBinding.star2.getDescription());
            applyRating(Rating.RATING_2.getValue());
        });
        starRatingBarBinding.star3.setOnClickListener(it -> {
            starRatingBarBinding.star3.setContentDescription(starRatingBarBinding.star3.getDescription());
            applyRating(Rating.RATING_3.getValue());
        });
        starRatingBarBinding.star4.setOnClickListener(it -> {
            starRatingBarBinding.star4.setContentDescription(starRatingBarBinding.star4.getDescription());
            applyRating(Rating.RATING_4.getValue());
        });
        starRatingBarBinding.star5.setOnClickListener(it -> {
            starRatingBarBinding.star5.setContentDescription(starRatingBarBinding.star5.getDescription());
            applyRating(Rating.RATING_5.getValue());
        });
    }

    private final void inflateBinding() {
        // Attaching to this view makes the inflated layout a child of this LinearLayout.
        StarRatingBarBinding inflate = StarRatingBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;
    }
}
