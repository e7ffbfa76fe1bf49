// Stand-in for MPAndroidChart 3.0.x's AxisBase: not served. Keeps the axis settings; getFormattedLabel
// applies the value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true, forceLabels, customMinimum;
    private float axisLineWidth = 1f, axisMinimum;
    private int axisLineColor, labelCount = 6;
    private IAxisValueFormatter formatter;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public void setValueFormatter(IAxisValueFormatter f) { formatter = f; }

    public IAxisValueFormatter getValueFormatter() { return formatter; }

    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    /**
     * The count is kept as given, unlike MPAndroidChart, which clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    public int getLabelCount() { return labelCount; }

    public void removeAllLimitLines() {}

    public void setAxisMinimum(float min) { axisMinimum = min; customMinimum = true; }

    public float getAxisMinimum() { return axisMinimum; }

    public boolean isAxisMinCustom() { return customMinimum; }
}
