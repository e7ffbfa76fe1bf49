package io.realm;

public interface RealmScannerRealmProxyInterface {
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$Location();
    public void realmSet$Location(String value);
    public String realmGet$DeviceId();
    public void realmSet$DeviceId(String value);
    public String realmGet$UserType();
    public void realmSet$UserType(String value);
    public boolean realmGet$IsOnline();
    public void realmSet$IsOnline(boolean value);
    /**
     * TotalScan is an int count, while LastScan is kept as a String, not a numeric or date type.
     */
    public int realmGet$TotalScan();
    public void realmSet$TotalScan(int value);
    public String realmGet$LastScan();
    public void realmSet$LastScan(String value);
    public String realmGet$DeviceToken();
    public void realmSet$DeviceToken(String value);
    public boolean realmGet$IsEnabled();
    public void realmSet$IsEnabled(boolean value);
    public String realmGet$Platform();
    public void realmSet$Platform(String value);
    public int realmGet$Velocity();
    public void realmSet$Velocity(int value);
    /**
     * DeviceRuleId and DeviceEventRuleId are separate int fields, each with its own accessor pair.
     */
    public int realmGet$DeviceRuleId();
    public void realmSet$DeviceRuleId(int value);
    public int realmGet$DeviceEventRuleId();
    public void realmSet$DeviceEventRuleId(int value);
}
