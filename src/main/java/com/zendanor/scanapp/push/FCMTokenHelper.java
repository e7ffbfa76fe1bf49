package com.zendanor.scanapp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide holder of the FCM device token. It keeps the token in a private shared preferences
 * file and reports every update attempt to registered observers.
 */
public class FCMTokenHelper {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile FCMTokenHelper instance = null;

    /**
     * Current FCM device token, cached in shared preferences.
     */
    private volatile String deviceToken = null;

    private final static String SHARED_PREFS_FILE_NAME
            = FCMTokenHelper.class.getName();
    private final static String SHARED_PREFS_KEY_DEVICE_TOKEN
            = "deviceToken";
    private static final String LOG_TAG = FCMTokenHelper.class.getSimpleName();
    private Set<GCMTokenUpdateObserver> updateObservers;
    private SharedPreferences sharedPreferences;

    private FCMTokenHelper() {
    }

    /**
     * Runs updateFCMToken on a new thread, off the caller's thread. setDefaultFCMClient must have
     * run first, because the update uses the preferences and observer set it creates.
     */
    public void init() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("DEBUG","Initial App Startup - Ensuring device is registered for FCM push...");
                updateFCMToken();
            }
        });
        thread.start();
    }

    /**
     * Register for FCM device token changes
     * @param updateObserver - implemented interface, to be called on deviceToken updates
     */
    public synchronized void addTokenUpdateObserver(
            GCMTokenUpdateObserver updateObserver) {
        // updateObservers is created in setDefaultFCMClient, so that method must run before any
        // observer is added.
        updateObservers.add(updateObserver);
    }

    /**
     * Initialize FCM - obtain device deviceToken
     */
    public synchronized void updateFCMToken() {
        String deviceTokenLocal;
        // Any failure while getting the token is passed to every observer, and the cached token
        // stays as it was.
        try {

            Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
            deviceTokenLocal = tokenTask.isComplete() ? tokenTask.getResult()
                    : Tasks.await(tokenTask);
        } catch (Exception exception) {
            Log.e("DEBUG", "Unable to register with FCM. "
                            + exception.getMessage(), exception);
            for (GCMTokenUpdateObserver observer : updateObservers) {
                observer.onGCMTokenUpdateFailed(exception);
            }
            return;
        }

        Log.e("DEBUG", "Current FCM Device Token received");

        // A null token counts as unchanged. A new non-null token replaces the cache and is written
        // in the background with apply().
        boolean changed = deviceTokenLocal != null
                && !deviceTokenLocal.equals(deviceToken);
        if (changed) {
            Log.e("DEBUG", "FCM Device Token changed");
            deviceToken = deviceTokenLocal;
            sharedPreferences.edit().putString(SHARED_PREFS_KEY_DEVICE_TOKEN,
                    deviceToken).apply();
        }
        // Observers hear every successful attempt, not only changes. When changed is false, they
        // receive the cached token.
        for (GCMTokenUpdateObserver observer : updateObservers) {
            observer.onGCMTokenUpdate(deviceToken, changed);
        }
    }

    /**
     * Same change check, persistence and notification as updateFCMToken, but for a token supplied
     * by the caller.
     */
    public synchronized void setFCMToken(String token) {

        String deviceTokenLocal = token;

        Log.e("DEBUG", "Current FCM Device Token received");

        boolean changed = deviceTokenLocal != null
                && !deviceTokenLocal.equals(deviceToken);
        if (changed) {
            Log.e("DEBUG", "FCM Device Token changed");
            deviceToken = deviceTokenLocal;
            sharedPreferences.edit().putString(SHARED_PREFS_KEY_DEVICE_TOKEN,
                    deviceToken).apply();
        }
        for (GCMTokenUpdateObserver observer : updateObservers) {
            observer.onGCMTokenUpdate(deviceToken, changed);
        }
    }

    /**
     * Get the FCM device deviceToken.
     * @return the FCM device deviceToken
     */
    public String getFCMToken() {
        return deviceToken;
    }

    /**
     * Return the singleton instance of this wrapper class.
     *
     * @return FCMTokenHelper instance
     */
    public static FCMTokenHelper getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (FCMTokenHelper.class) {
                if (instance == null) {
                    instance = new FCMTokenHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param context Android context
     */
    public void setDefaultFCMClient(Context context) {
        // Must run before init, addTokenUpdateObserver or any token update. Calling it again
        // replaces the observer set and drops every observer already registered.
        this.sharedPreferences = context.getSharedPreferences(
                SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
        // Seeds the cache from preferences. With no stored token the cache is "", so the first
        // non-null token fetched is reported as changed.
        deviceToken = this.sharedPreferences.getString(
                SHARED_PREFS_KEY_DEVICE_TOKEN, "");
        updateObservers = new HashSet<>();
    }

    /**
     * Interface to be implemented for observing device deviceToken changes
     */
    public interface GCMTokenUpdateObserver {
        /**
         * Called after each token update attempt that obtained a token.
         *
         * @param gcmToken the FCM deviceToken
         * @param newToken true if the token changed
         */
        void onGCMTokenUpdate(String gcmToken, boolean newToken);

        /**
         * Called when there is an exception error generating the deviceToken.
         *
         * @param exception   error caused by
         */
        void onGCMTokenUpdateFailed(Exception exception);
    }
}
