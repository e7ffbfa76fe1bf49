/*
 * Declares accessor pairs for a scanner record's String Id, device id, creation time text and
 * enabled and synced flags.
 */
package io.realm;

public interface RealmSyncScannerRealmProxyInterface {
    public String realmGet$DeviceId();
    public boolean realmGet$IsSynced();
    public String realmGet$DateTimeCreated();
    public boolean realmGet$IsEnabled();
    public void realmSet$IsSynced(boolean value);
    public void realmSet$Id(String value);
    /**
     * Id is a String here, unlike the numeric ids on the summary records.
     */
    public String realmGet$Id();
    public void realmSet$DateTimeCreated(String value);
    public void realmSet$IsEnabled(boolean value);
    public void realmSet$DeviceId(String value);
}
