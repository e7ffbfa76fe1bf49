// Stand-in for MPAndroidChart 3.0.x's Utils: not served.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() { return Build.VERSION.SDK_INT; }
}
