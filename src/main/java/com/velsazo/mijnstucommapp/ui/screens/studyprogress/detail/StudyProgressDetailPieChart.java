/*
 * Draws a single completion ring for study progress. setStudyProgressCompleted turns a fraction
 * string into two percentage slices, completed and remainder, and hands them to the private setup
 * method. That method styles the chart, turns off touch, legend, labels and description, and
 * redraws it.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import app.util.NumberFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudyProgressDetailPieChart extends PieChart {
    public static final Companion Companion = new Companion(null);
    // Cache of child views looked up by id
    public Map<Integer, View> chartViews;
    private final int greenColor = ResourcesCompat.getColor(getResources(), com.velsazo.fontys.R.color.study_progress_pie_chart_green, null);
    private final int whiteColor = ResourcesCompat.getColor(getResources(), com.velsazo.fontys.R.color.white, null);

    public StudyProgressDetailPieChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.chartViews = new LinkedHashMap();
    }

    private final void setUpStudyProgressDetailPieChart(List<? extends PieEntry> list) {
        PieDataSet dataSet = new PieDataSet((List) list, "");
        // setColors applies colours by entry index, so the first entry (completed) is green and
        // the second (remainder) is white.
        dataSet.setColors(this.greenColor, this.whiteColor);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        getLegend().setEnabled(false);
        // A hole of 79 percent of the radius leaves a thin ring rather than a filled pie.
        setHoleRadius(79.0f);
        setHardwareAccelerationEnabled(true);
        setMaxAngle(400.0f);
        setUsePercentValues(true);
        setTouchEnabled(false);
        setHoleColor(ContextCompat.getColor(getContext(), com.velsazo.fontys.R.color.bg_light_gray));
        setDrawEntryLabels(false);
        setDescription(null);
        setData(pieData);
        // invalidate requests a redraw, and notifyDataSetChanged makes the chart recompute from
        // the data just set.
        invalidate();
        notifyDataSetChanged();
    }

    /**
     * str must not be null or checkNotNull throws. A string parsing to 0.75 gives entries 75 and
     * 25, so green covers three quarters of the ring. Parsed values are not clamped to 0..1.
     */
    public final void setStudyProgressCompleted(String str) {
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNull(str);
        // Completed share as percentage; the rest of the circle is the remainder
        float parseFloat = NumberFormatter.INSTANCE.parseFloat(str) * 100;
        arrayList.add(new PieEntry(parseFloat));
        arrayList.add(new PieEntry(100 - parseFloat));
        setUpStudyProgressDetailPieChart(arrayList);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
