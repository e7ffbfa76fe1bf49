// Stand-in for Facebook's AppEventsLogger: the SDK is built on android.support or does not resolve. Plain: logs nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {}
}
