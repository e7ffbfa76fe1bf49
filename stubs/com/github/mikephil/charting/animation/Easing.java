// Stand-in for MPAndroidChart 3.0.x's Easing options: not served. Names only (nothing animates).
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic
    }
}
