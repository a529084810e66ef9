/*
 * Draws a two-slice ring chart, with the first slice in the achieved colour and the second in the
 * uncompleted colour, and with legend, labels, values and touch turned off. The three public
 * setters each reduce their input to those two amounts and pass them to show, which rebuilds the
 * chart data on every call. animateChart only fades the view in.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.velsazo.fontys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart of a study progress card: the achieved share in green, the rest grey.
 */
public final class StudyProgressPieChart extends PieChart {

    public StudyProgressPieChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void show(float achieved, float rest) {
        List<PieEntry> entries = new ArrayList<>();
        // Negative amounts are clamped to 0, so a slice can shrink to nothing but never gets a
        // negative size.
        entries.add(new PieEntry(Math.max(achieved, 0f)));
        entries.add(new PieEntry(Math.max(rest, 0f)));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(ContextCompat.getColor(getContext(), R.color.study_progress_pie_chart_green),
                ContextCompat.getColor(getContext(), R.color.study_progress_pie_chart_uncompleted));
        dataSet.setDrawValues(false);
        getLegend().setEnabled(false);
        setHoleRadius(79.0f);
        setUsePercentValues(true);
        setTouchEnabled(false);
        setHoleColor(ContextCompat.getColor(getContext(), R.color.study_progress_pie_chart_white_space));
        setDrawEntryLabels(false);
        setDescription(null);
        setData(new PieData(dataSet));
        invalidate();
        notifyDataSetChanged();
    }

    /** The part of the minimum points achieved (full at or past the minimum). */
    public final void showProgress(float points, float minimumPoints) {
        // A minimum of 0 or less counts as fully achieved. Example: 45 of 60 gives a share of
        // 0.75, so slices of 75 and 25; 70 of 60 is capped at 1, so 100 and 0.
        float share = minimumPoints <= 0f ? 1f : Math.min(points / minimumPoints, 1f);
        show(share * 100f, 100f - share * 100f);
    }

    /** The points achieved against those still missing to the minimum. */
    public final void showPoints(float points, float minimumPoints) {
        // The raw numbers become the slices: 45 of 60 gives 45 and 15. Past the minimum the second
        // amount is negative and show clamps it to 0.
        show(points, minimumPoints - points);
    }

    /** The average result on the scale of 10. */
    public final void setStudyProgressAverage(float average) {
        // The average is clamped to 0..10 and scaled to 100: 7.5 gives slices of 75 and 25, and 12
        // gives 100 and 0.
        float share = Math.min(Math.max(average, 0f), 10f) * 10f;
        show(share, 100f - share);
    }

    /** Fades the chart in over the given time (the card animates its charts once, when shown). */
    public final void animateChart(int durationMillis) {
        // Alpha is set to 0 first, so the fade always starts from invisible, even when called on a
        // chart that is already visible.
        setAlpha(0f);
        animate().alpha(1f).setDuration(durationMillis).start();
    }
}
