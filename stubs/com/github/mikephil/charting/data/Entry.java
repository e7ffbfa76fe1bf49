// Stand-in for MPAndroidChart 3.0.x's Entry (one x/y point with an optional icon): not served.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private final float x, y;
    private final Drawable icon;

    public Entry(float x, float y) { this(x, y, null); }

    public Entry(float x, float y, Drawable icon) { this.x = x; this.y = y; this.icon = icon; }

    public float getX() { return x; }

    public float getY() { return y; }

    public Drawable getIcon() { return icon; }
}
