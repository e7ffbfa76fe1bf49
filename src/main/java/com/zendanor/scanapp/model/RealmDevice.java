/*
 * Describes a device as a Realm object whose fields Gson maps from capitalized JSON keys through
 * @SerializedName. It holds identity and label strings, a rule id, and flags for enabled,
 * checking-in, validate-only and synced state. The accessors read and write fields directly with
 * no checks, and toString prints every field.
 */
package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmDevice extends RealmObject {

    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Location")
    private String Location;
    @SerializedName("UserType")
    private String UserType;
    /**
     * Primitive int and boolean fields fall back to 0 and false when their key is missing, which
     * cannot be told apart from an explicit 0 or false.
     */
    @SerializedName("DeviceEventRuleId")
    private int DeviceEventRuleId;
    @SerializedName("IsEnabled")
    private boolean IsEnabled;
    @SerializedName("IsCheckingIn")
    private boolean IsCheckingIn;
    @SerializedName("IsValidateOnly")
    private boolean IsValidateOnly;
    @SerializedName("IsSynced")
    private boolean IsSynced;

    /**
     * Public no-argument constructor needed by Realm; Gson also uses it when creating instances.
     */
    public RealmDevice() {
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public int getDeviceEventRuleId() {
        return DeviceEventRuleId;
    }

    public void setDeviceEventRuleId(int deviceEventRuleId) {
        DeviceEventRuleId = deviceEventRuleId;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setEnabled(boolean enabled) {
        IsEnabled = enabled;
    }

    public boolean isCheckingIn() {
        return IsCheckingIn;
    }

    public void setCheckingIn(boolean checkingIn) {
        IsCheckingIn = checkingIn;
    }

    public boolean isValidateOnly() {
        return IsValidateOnly;
    }

    public void setValidateOnly(boolean validateOnly) {
        IsValidateOnly = validateOnly;
    }

    public boolean isSynced() {
        return IsSynced;
    }

    public void setSynced(boolean synced) {
        IsSynced = synced;
    }

    /**
     * Null strings print as null in the concatenated text.
     */
    @Override
    public String toString() {
        return "RealmDevice{" +
                "DeviceId='" + DeviceId + '\'' +
                ", Name='" + Name + '\'' +
                ", Location='" + Location + '\'' +
                ", UserType='" + UserType + '\'' +
                ", DeviceEventRuleId=" + DeviceEventRuleId +
                ", IsEnabled=" + IsEnabled +
                ", IsCheckingIn=" + IsCheckingIn +
                ", IsValidateOnly=" + IsValidateOnly +
                ", IsSynced=" + IsSynced +
                '}';
    }
}
