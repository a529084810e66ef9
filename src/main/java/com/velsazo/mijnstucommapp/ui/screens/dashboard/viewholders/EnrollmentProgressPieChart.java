/*
 * Draws enrollment progress as a thin ring of four slices: completed, gap, remaining, gap. The
 * static updatePieChart hands off to Companion.update, which turns an EnrollmentProgress into
 * slice values and passes them to setupPieChart. setupPieChart styles the chart, colours the
 * slices by position and installs the data. The three colours are read from resources once, when
 * the view is constructed.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.charts.PieChart;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EnrollmentProgressPieChart extends PieChart {
    /**
     * Holds the slice-value logic that the static updatePieChart delegates to.
     */
    public static final Companion companion = new Companion();
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Field initialisers run after the PieChart constructor, so getResources is already usable
     * here.
     */
    private final int greenColor = ResourcesCompat.getColor(getResources(), com.velsazo.fontys.R.color.study_progress_pie_chart_green, null);
    private final int uncompletedColor = ResourcesCompat.getColor(getResources(), com.velsazo.fontys.R.color.study_progress_pie_chart_uncompleted, null);
    private final int whiteSpaceColor = ResourcesCompat.getColor(getResources(), com.velsazo.fontys.R.color.study_progress_pie_chart_white_space, null);

    public EnrollmentProgressPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setupPieChart(List<? extends PieEntry> entries) {
        // Colours are applied by position, so entries must arrive in the completed, gap,
        // remaining, gap order that Companion.update builds.
        PieDataSet pieDataSet = new PieDataSet((List) entries, "");
        // completed, gap, remaining, gap
        pieDataSet.setColors(new int[]{this.greenColor, this.whiteSpaceColor, this.uncompletedColor, this.whiteSpaceColor});
        pieDataSet.setDrawValues(false);
        PieData pieData = new PieData(pieDataSet);
        this.getLegend().setEnabled(false);
        // An 85 percent hole leaves only a narrow ring visible.
        this.setHoleRadius(85.0F);
        this.setHardwareAccelerationEnabled(true);
        // MPAndroidChart clamps maxAngle to at most 360 degrees, so this draws a full circle.
        this.setMaxAngle(400.0F);
        this.setUsePercentValues(true);
        this.setTouchEnabled(false);
        this.setBackgroundColor(ContextCompat.getColor(getContext(), com.velsazo.fontys.R.color.transparent));
        this.setHoleColor(ContextCompat.getColor(getContext(), com.velsazo.fontys.R.color.transparent));
        this.setDrawEntryLabels(false);
        this.setDescription(null);
        this.setData(pieData);
        this.invalidate();
        this.notifyDataSetChanged();
    }

    /**
     * Static entry point that callers use to refresh the chart from an EnrollmentProgress.
     */
    public static final void updatePieChart(EnrollmentProgressPieChart pieChart, EnrollmentProgress enrollmentProgress) {
        companion.update(pieChart, enrollmentProgress);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds four entries whose relative sizes give the ring; the chart shows each as a share
         * of their sum. For example, 10 items with 4 completed gives 4, 0.1, 6, 0.1, so each gap
         * is about 1 percent of the ring.
         */
        public final void update(EnrollmentProgressPieChart pieChart, EnrollmentProgress enrollmentProgress) {
            int amountOfItems = enrollmentProgress.getEnrollmentProgressItems().size();
            int amountOfItemsCompleted = enrollmentProgress.getAmountItemsCompleted();
            List<PieEntry> entries = new ArrayList();
            float gapSize;
            int total;
            // Nothing completed, including an empty item list, yields 0, 0, 100, 0: a full
            // uncompleted ring whatever the item count.
            if (amountOfItemsCompleted == 0) {
                gapSize = 0.0F;
                total = 100;
            } else if (amountOfItemsCompleted >= amountOfItems) {
                gapSize = 0.0F;
                total = amountOfItemsCompleted;
            } else {
                // Gaps scale with the item count, so they keep the same share of the ring for any
                // list length.
                gapSize = (float)((double)amountOfItems * 0.01);
                total = amountOfItems;
            }

            entries.add(new PieEntry((float)amountOfItemsCompleted));
            entries.add(new PieEntry(gapSize));
            entries.add(new PieEntry((float)(total - amountOfItemsCompleted)));
            entries.add(new PieEntry(gapSize));
            pieChart.setupPieChart(entries);
        }
    }
}
