/*
 * Carries login fields for Gson, which names them by @SerializedName. The five-argument
 * constructor fills the password-login fields. The seven-argument one delegates to it and then
 * adds the social media type and token.
 */
package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST login. The social fields are left null for a password login, so Gson leaves them
 * out.
 */
public class LoginCredentials {

    @SerializedName("Username")
    private String Username;

    @SerializedName("Password")
    private String Password;

    @SerializedName("DeviceId")
    private String DeviceId;

    @SerializedName("FcmToken")
    private String FcmToken;

    @SerializedName("Platform")
    private String Platform;

    @SerializedName("SocialMediaType")
    private String SocialMediaType;

    @SerializedName("SocialMediaToken")
    private String SocialMediaToken;

    public LoginCredentials(String username, String password, String deviceId, String fcmToken,
                            String platform) {
        this.Username = username;
        this.Password = password;
        this.DeviceId = deviceId;
        this.FcmToken = fcmToken;
        this.Platform = platform;
    }

    public LoginCredentials(String username, String password, String deviceId, String fcmToken,
                            String platform, String socialMediaType, String socialMediaToken) {
        // Delegating first sets the five shared fields, so a social login still sends the
        // username, password, device id, FCM token and platform exactly as passed.
        this(username, password, deviceId, fcmToken, platform);
        this.SocialMediaType = socialMediaType;
        this.SocialMediaToken = socialMediaToken;
    }
}
