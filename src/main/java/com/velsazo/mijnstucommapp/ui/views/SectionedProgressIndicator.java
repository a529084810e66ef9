/*
 * Builds a horizontal row of progress sections from a separator-delimited list of section sizes
 * and one progress value. updateProgressBars rebuilds all children whenever the structure or the
 * progress changes. It inflates one bar per section and pours the progress into the sections from
 * left to right. A structure that fails to parse is reported and replaced by a fixed four-section
 * structure.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.FloatRangeBinding;

import app.resources.AttributeIds;

import app.util.ErrorReporter;

import com.velsazo.fontys.R;

import java9.util.J8Arrays;

public class SectionedProgressIndicator extends LinearLayout {
    public static final String TAG = SectionedProgressIndicator.class.getSimpleName();

    // XML Attributes
    private String separator;
    private int progress;
    private String fillStructure;

    public SectionedProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.SectionedProgressIndicator, 0, 0);

        // The separator defaults to a comma. It is passed to String.split, so it is read as a
        // regular expression.
        this.separator = typedArray.hasValue(0) ? typedArray.getString(0) : ",";
        this.progress = typedArray.getInt(2, 0);
        // Stays null if unset, and then the updateProgressBars call below draws nothing.
        this.fillStructure = typedArray.getString(1);

        updateProgressBars();
    }

    private int[] parseFillStructure(String fillStructure) {
        if (fillStructure != null && !fillStructure.isEmpty()) {
            try {
                // Each piece must be a plain integer. A space or an empty piece between separators
                // throws NumberFormatException and leads to the fallback.
                return J8Arrays.stream(fillStructure.split(this.separator)).mapToInt(Integer::valueOf).toArray();
            } catch (NumberFormatException ex) {
                ErrorReporter.recordException(
                    TAG + "_setFillStructure: Non parseable string: " + fillStructure,
                    new NumberFormatException()
                );
            }
        }

        return new int[]{3, 2, 2, 1};
    }

    private void updateProgressBars() {
        // Nothing to draw without a fill structure
        if (this.fillStructure != null) {
            // Example: structure 3,2,2,1 with progress 4 makes the first section take 3, leaving
            // 1. The second takes that 1 of its 2, and the last two get 0.
            float totalProgress = this.progress;

            // clear old views
            removeAllViews();

            for (int structureProgressValue : parseFillStructure(this.fillStructure)) {
                float maxValue = structureProgressValue;

                FloatRangeBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.page_progress_bar,
                    this,
                    false
                );

                // Each bar gets its section size through setMinValue and its share of the progress
                // through setMaxValue.
                binding.setMinValue(maxValue);

                if (maxValue <= totalProgress) {
                    // The remaining progress fills this section completely
                    binding.setMaxValue(maxValue);
                    totalProgress -= maxValue;
                } else {
                    // The remaining progress fills this section partly or not at all
                    if (totalProgress <= 0) {
                        binding.setMaxValue(0f);
                    } else {
                        binding.setMaxValue(totalProgress);
                        totalProgress = 0;
                    }
                }

                addView(binding.getRoot());
            }
        }
    }

    public void setFillStructure(String progressDivider) {
        // A null argument keeps the current structure but still redraws.
        if (progressDivider != null) {
            this.fillStructure = progressDivider;
        }
        updateProgressBars();
    }

    public void setProgress(int progress) {
        // Progress at or above the sum of the sections fills every section, and zero or negative
        // progress leaves all of them at 0.
        this.progress = progress;
        updateProgressBars();
    }
}
