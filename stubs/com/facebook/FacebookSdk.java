// Stand-in for the Facebook SDK's entry point: 4.x/5.x are built on android.support and 7.x does not
// resolve here. Plain: remembers the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) { applicationContext = context.getApplicationContext(); }

    public static boolean isInitialized() { return applicationContext != null; }

    public static Context getApplicationContext() { return applicationContext; }
}
