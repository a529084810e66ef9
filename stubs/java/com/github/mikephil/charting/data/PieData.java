// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (library not served):
// holds the one data set of a pie chart.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    /**
     * Takes the concrete PieDataSet here; MPAndroidChart's constructor takes an IPieDataSet.
     */
    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += entry.getValue();
        }
        return sum;
    }
}
