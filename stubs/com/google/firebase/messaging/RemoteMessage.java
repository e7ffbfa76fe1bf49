// Stand-in for FCM's RemoteMessage: the served AAR needs FirebaseApp/google-services. Built from a Bundle
// the way FCM delivers one: "from" is the sender, "gcm.notification.body" the notification body, and
// every other key not starting with "google." or "gcm." is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final String NOTIFICATION_BODY = "gcm.notification.body";
    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        Bundle b = bundle != null ? bundle : new Bundle();
        from = b.getString("from");
        String body = b.getString(NOTIFICATION_BODY);
        notification = body != null ? new Notification(body) : null;
        for (String key : b.keySet()) {
            Object v = b.get(key);
            if (v != null && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, String.valueOf(v));
            }
        }
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String body;

        Notification(String body) { this.body = body; }

        public String getBody() { return body; }
    }
}
