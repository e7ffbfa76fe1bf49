/*
 * Single-method callback that receives a PushNotification through notifyServer.
 */
package com.zendanor.scanapp.callback;

import com.zendanor.scanapp.model.PushNotification;

public interface OnPushReceivedListener {
    void notifyServer(PushNotification pushNotification);
}
