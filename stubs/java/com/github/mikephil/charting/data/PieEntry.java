// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (library not served):
// one slice value, with only the members the app calls.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    /**
     * Takes only a value; MPAndroidChart's PieEntry can also carry a label and an icon.
     */
    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
