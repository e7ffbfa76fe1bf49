/*
 * Holds the three values Gson writes under the JSON names DeviceId, ClientId and Platform. It has
 * no getters, so its values are fixed in the constructor.
 */
package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST login/{qrCode}. ClientId carries the FCM token.
 */
public class DeviceCredentials {

    @SerializedName("DeviceId")
    private String DeviceId;

    @SerializedName("ClientId")
    private String ClientId;

    @SerializedName("Platform")
    private String Platform;

    public DeviceCredentials(String deviceId, String clientId, String platform) {
        this.DeviceId = deviceId;
        this.ClientId = clientId;
        this.Platform = platform;
    }
}
