// Stand-in for MPAndroidChart 3.0.x's LineData: not served. Keeps the data sets; notifyDataChanged
// recomputes the y range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    private boolean drawValues = true;
    private float yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    /**
     * This keeps only the flag, unlike MPAndroidChart, which passes it on to every data set.
     */
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public int getDataSetCount() { return dataSets.size(); }

    public ILineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    public List<ILineDataSet> getDataSets() { return dataSets; }

    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                yMin = Math.min(yMin, set.getEntryForIndex(i).getY());
                yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
            }
        }
    }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
