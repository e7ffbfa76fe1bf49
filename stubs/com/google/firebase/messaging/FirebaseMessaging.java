// Stand-in for Firebase Cloud Messaging's token source: the served AAR needs FirebaseApp/google-services
// and lacks getToken(). The token is made on this device (a UUID) and kept in the application's default
// SharedPreferences under TOKEN_KEY (in memory when no application is up), so it stays the same.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.android.gms.tasks.Task;
import java.util.UUID;

public class FirebaseMessaging {
    public static final String TOKEN_KEY = "firebase_messaging_stand_in_token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public synchronized Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String t = prefs != null ? prefs.getString(TOKEN_KEY, null) : token;
        if (t == null) {
            t = UUID.randomUUID().toString();
            if (prefs != null) prefs.edit().putString(TOKEN_KEY, t).apply();
        }
        token = t;
        return Task.forResult(t);
    }

    /** Forgets the token, so the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().remove(TOKEN_KEY).apply();
        return Task.forResult(null);
    }

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : PreferenceManager.getDefaultSharedPreferences(app);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
