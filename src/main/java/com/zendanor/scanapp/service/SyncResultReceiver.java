/*
 * Passes results sent through a ResultReceiver on to a callback that can be set later, delivering
 * them via the Handler given at construction.
 */
package com.zendanor.scanapp.service;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

public class SyncResultReceiver extends ResultReceiver {
    private static final String TAG = "SyncResultReceiver";

    private Receiver mReceiver;

    public SyncResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while no callback is set are dropped.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Sets object to receive callback
     *
     * @param receiver The callback object to set
     */
    public void setReceiver(Receiver receiver) {
        // Replaces any earlier callback; passing null stops delivery.
        this.mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

}
