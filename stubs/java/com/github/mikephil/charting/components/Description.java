// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not
// served): the type of PieChart.setDescription, which the app calls with null (no description).
package com.github.mikephil.charting.components;

/**
 * Has no members here, unlike MPAndroidChart's Description, which carries text, font and position
 * settings.
 */
public class Description {
}
