/*
 * Reports whether the device has an active network, either on demand or when a connectivity
 * broadcast arrives. isConnected reads the system service through the application-wide context
 * from ZendaNorApplication and logs the result. onReceive uses the broadcast's own context and
 * passes the same check to the listener in the shared static field, and does nothing when no
 * listener is set.
 */
package com.zendanor.scanapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zendanor.scanapp.ZendaNorApplication;

public class InternetService extends BroadcastReceiver {
    /**
     * A single static slot, so setting it replaces any earlier listener; onReceive reads it again
     * on every broadcast.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ZendaNorApplication.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        Log.e("DEBUG", "isNetworkConnected " + isConnected);
        return isConnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
