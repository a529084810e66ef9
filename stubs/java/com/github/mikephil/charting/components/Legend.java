// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (library not served):
// the app only switches it off; this pie chart stand-in draws no legend.
package com.github.mikephil.charting.components;

/**
 * Unlike MPAndroidChart's Legend, this one has no isEnabled, so the flag can't be read back.
 */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
