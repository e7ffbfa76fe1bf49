// Stand-in for Firebase Analytics: the served AAR needs FirebaseApp with google-services config at run
// time. Plain: remembers the last screen name, sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private volatile String currentScreen;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    public String getCurrentScreen() { return currentScreen; }
}
