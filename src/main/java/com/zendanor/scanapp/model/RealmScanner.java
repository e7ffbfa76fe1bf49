/*
 * Stores one scanning device as a Realm model: its ids, token and platform, name, location and
 * user type, the ids of its device and event rules, and scan counters plus online and enabled
 * flags. The class only holds state through paired accessors. On an instance managed by Realm
 * those accessors read and write the stored row, so setters must run inside a write transaction on
 * the thread that owns the Realm.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

/**
 * Realm names each column after its field, so the stored names are the capitalised ones such as
 * IsEnabled, not the accessor names isEnabled or setEnabled.
 */
public class RealmScanner extends RealmObject {

    private String DeviceId;

    private String UserType;

    private boolean IsEnabled;

    private String Name;

    private String Location;

    private int DeviceRuleId;

    private int DeviceEventRuleId;

    /**
     * LastScan is kept as text, so any ordering or time arithmetic on it needs the caller to parse
     * it first.
     */
    private String LastScan;

    private int Velocity;

    private int TotalScan;

    private boolean IsOnline;

    private String DeviceToken;

    private String Platform;

    /**
     * Realm needs this public no-argument constructor to build instances; on a new instance the
     * strings are null, the ints 0 and the flags false.
     */
    public RealmScanner() {
    }


    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setEnabled(boolean enabled) {
        IsEnabled = enabled;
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

    public int getDeviceRuleId() {
        return DeviceRuleId;
    }

    public void setDeviceRuleId(int deviceRuleId) {
        DeviceRuleId = deviceRuleId;
    }

    public int getDeviceEventRuleId() {
        return DeviceEventRuleId;
    }

    public void setDeviceEventRuleId(int deviceEventRuleId) {
        DeviceEventRuleId = deviceEventRuleId;
    }

    public String getLastScan() {
        return LastScan;
    }

    public void setLastScan(String lastScan) {
        LastScan = lastScan;
    }

    public int getVelocity() {
        return Velocity;
    }

    public void setVelocity(int velocity) {
        Velocity = velocity;
    }

    public int getTotalScan() {
        return TotalScan;
    }

    public void setTotalScan(int totalScan) {
        TotalScan = totalScan;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }
}
