// Stand-in for MPAndroidChart 3.0.x's LineDataSet: not served. Keeps its entries and styling.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final String label;
    private List<Entry> values;
    private Mode mode = Mode.LINEAR;
    public int color, circleColor, fillColor;
    public float lineWidth = 1f, circleRadius = 4f, valueTextSize = 17f;
    public boolean drawCircleHole = true, drawFilled, drawValues = true, drawCircles = true, highlightEnabled = true, drawIcons = true;
    public Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
    }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return values.size(); }

    @Override public Entry getEntryForIndex(int index) { return values.get(index); }

    public List<Entry> getValues() { return values; }

    public void setValues(List<Entry> values) { this.values = values != null ? values : new ArrayList<>(); }

    public void setColor(int color) { this.color = color; }

    public void setCircleColor(int color) { circleColor = color; }

    /**
     * The width is kept as given, unlike MPAndroidChart, which clamps it to 0.2 to 10 and converts
     * it from dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    /**
     * The radius is kept as given, unlike MPAndroidChart, which converts it from dp to pixels and
     * ignores values below 1.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public void setFillColor(int color) { fillColor = color; }
}
