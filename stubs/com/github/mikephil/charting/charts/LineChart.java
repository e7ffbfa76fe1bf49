// Stand-in for MPAndroidChart 3.0.x's LineChart: not served. A plain View that keeps its settings, axes
// and data; it draws no chart (no renderer).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private LineData data;
    public boolean drawGridBackground = true, touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private int animationMillis;
    private Easing.EasingOption easing;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /**
     * This only invalidates, unlike MPAndroidChart's chart, which also recomputes its axis ranges
     * and offsets here.
     */
    public void notifyDataSetChanged() { invalidate(); }

    /**
     * This stores the duration and easing and redraws once, unlike MPAndroidChart, which runs an
     * animator.
     */
    public void animateX(int durationMillis, Easing.EasingOption option) {
        animationMillis = durationMillis;
        easing = option;
        invalidate();
    }

    public int getAnimationMillis() { return animationMillis; }

    public Easing.EasingOption getEasing() { return easing; }
}
