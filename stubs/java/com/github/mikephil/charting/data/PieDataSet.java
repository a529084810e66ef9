// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (library not served):
// the slices with their colours, with only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = new int[0];
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Colours repeat when there are fewer colours than slices. */
    public int getColor(int index) {
        // With no colours set this returns a fixed colour, whereas MPAndroidChart's data set
        // starts with one default colour.
        return colors.length == 0 ? 0xFF888888 : colors[index % colors.length];
    }
}
