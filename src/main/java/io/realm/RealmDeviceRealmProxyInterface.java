/*
 * Accessor contract for a device's settings: the String name, user type, location and device id,
 * an int DeviceEventRuleId, and four boolean flags for checking-in, enabled, validate-only and
 * synced state. Each property pairs a realmGet$ reader with a realmSet$ writer of the same type.
 */
package io.realm;

public interface RealmDeviceRealmProxyInterface {
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$UserType();
    public void realmSet$UserType(String value);
    public int realmGet$DeviceEventRuleId();
    public void realmSet$DeviceEventRuleId(int value);
    public boolean realmGet$IsCheckingIn();
    public void realmSet$IsCheckingIn(boolean value);
    public String realmGet$Location();
    public void realmSet$Location(String value);
    public String realmGet$DeviceId();
    public void realmSet$DeviceId(String value);
    public boolean realmGet$IsEnabled();
    public void realmSet$IsEnabled(boolean value);
    public boolean realmGet$IsValidateOnly();
    public void realmSet$IsValidateOnly(boolean value);
    public boolean realmGet$IsSynced();
    public void realmSet$IsSynced(boolean value);
}
