/*
 * A persisted record, stored through Realm, of one scanner device: its own id, the device it
 * belongs to, two on/off flags and a creation timestamp. It holds data only and applies no checks.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSyncScanner extends RealmObject {
    private String Id;
    private String DeviceId;
    private boolean IsEnabled;
    private boolean IsSynced;
    /**
     * The creation time is kept as raw text and is never parsed here, so its format is whatever
     * the writer stored.
     */
    private String DateTimeCreated;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public RealmSyncScanner() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.IsEnabled = enabled;
    }

    public boolean isSynced() {
        return IsSynced;
    }

    public void setSynced(boolean synced) {
        this.IsSynced = synced;
    }

    public String getDateTimeCreated() {
        return DateTimeCreated;
    }

    public void setDateTimeCreated(String dateTimeCreated) {
        this.DateTimeCreated = dateTimeCreated;
    }
}
