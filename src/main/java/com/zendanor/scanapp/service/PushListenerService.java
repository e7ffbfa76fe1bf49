/*
 * Receives Firebase Cloud Messaging messages and new device tokens and relays both inside the app
 * through LocalBroadcastManager. For a message with a non-empty data map, onMessageReceived logs
 * its text via getMessage. When the app's own process is in the foreground, it also copies the map
 * into a Bundle and broadcasts it under ACTION_SNS_NOTIFICATION, with the sender in the "from"
 * extra. A notification payload is only logged. New tokens go out in a separate broadcast under
 * FCM_TOKEN_NOTIFICATION.
 */
package com.zendanor.scanapp.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process Firebase Cloud Messaging notifications.
 *
 */
public class PushListenerService  extends FirebaseMessagingService {

    private static final String LOG_TAG = PushListenerService.class
            .getSimpleName();

    //This action will be used by the main activity to register a receiver to handle SNS notifications.
    public static final String ACTION_SNS_NOTIFICATION = "sns-notification";

    public static final String INTENT_SNS_NOTIFICATION_FROM = "from";
    public static final String INTENT_SNS_NOTIFICATION_DATA = "data";

    public static final String FCM_TOKEN_NOTIFICATION = "fcm_token_receiver";
    /**
     * Extract the "default" field from the bundle if it exists, otherwise return
     * extras.getString("message").
     *
     * @param extras SNS notification extras
     */
    public static String getMessage(Bundle extras) {
        String msg;
        // The "default" key wins over "message" when both are present.
        if (extras.containsKey("default")) {
            msg = extras.getString("default");
        } else {
            // With neither key present the result is the empty string, not null.
            msg = extras.getString("message", "");
        }
        return msg;
    }

    public static String getMessage(Map<String, String> extras) {
        String msg;
        if (extras.containsKey("default")) {
            msg = extras.get("default");
        } else {
            // Unlike the Bundle overload, a missing "message" key yields null here.
            msg = extras.get("message");
        }
        return msg;
    }

    /**
     * Check if app is on foreground.
     *
     * @param context application context
     * @return True if app if on foreground.
     */
    private static boolean isForeground(final Context context) {
        // A null context, a missing ActivityManager or a null process list each count as not in
        // the foreground.
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
        if (pids == null) {
            return false;
        }
        boolean isActivityFound = false;
        final String packageName = context.getPackageName();

        // Matches only a foreground process whose name equals the package name, so a process with
        // any other name, such as one with a suffix, is not matched.
        for (ActivityManager.RunningAppProcessInfo pid : pids) {
            if (ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == pid.importance
                    && packageName.equals(pid.processName)) {
                isActivityFound = true;
                break;
            }
        }
        return isActivityFound;
    }

    private void broadcast(final String from, final Bundle extras) {
        final Intent intent = new Intent(ACTION_SNS_NOTIFICATION);
        intent.putExtra(INTENT_SNS_NOTIFICATION_FROM, from);
        intent.putExtra(INTENT_SNS_NOTIFICATION_DATA, extras);
        // A local broadcast, so only receivers registered inside this app's process get the
        // intent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message == null) {
            Log.e(LOG_TAG, "Notification manager not found");
            return;
        }
        if (message.getData() != null) {
            // Data is delivered only when the map has entries and the app is in the foreground; in
            // the background it is logged and then dropped.
            if (message.getData().size()>0){
                Log.e("DEBUG", "Message: " + getMessage(message.getData()));
                if (isForeground(this)) {
                    Bundle data = convertMap(message.getData());
                    if (data == null) {
                        return;
                    }
                    broadcast(message.getFrom(), data);
                }
            }
        }

        // A notification payload is never broadcast, only its body is logged.
        if (message.getNotification()!=null) {
            Log.e("DEBUG", "Message Notification Body: " + message.getNotification().getBody());
        }

    }

    /**
     * Called when a new FCM device token is generated; forwards it via a local broadcast.
     */
    @Override
    public void onNewToken(String deviceToken) {
        super.onNewToken(deviceToken);
        Log.e("DEBUG", "New FCM Device token received");

        // Receivers of FCM_TOKEN_NOTIFICATION read the token from the "fcmToken" extra.
        Intent intent = new Intent(FCM_TOKEN_NOTIFICATION);
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        intent.putExtra("fcmToken",deviceToken);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    private void handleNow() {
        Log.e("DEBUG", "Short lived task is done.");
    }

    /**
     * Create a bundle from the map
     *
     * @param map Map to convert to a Bundle
     * @return Newly created Bundle
     */
    private Bundle convertMap(Map<String, String> map) {
        Bundle ret;
        // A null map gives an empty Bundle rather than null.
        if (map == null) {
            ret = new Bundle(0);
        } else {
            // Sized to the map up front; each value is stored as a String under the same key.
            ret = new Bundle(map.size());
            Set<Map.Entry<String, String>> data = map.entrySet();
            for (Map.Entry<String, String> entry : data) {
                ret.putString(entry.getKey(), entry.getValue());
            }
        }
        return ret;
    }
}
