/*
 * Declares getter and setter pairs for a user: string id, username, first and last name and role,
 * two boolean flags and an int event id.
 */
package io.realm;

public interface RealmUserRealmProxyInterface {
    /**
     * Id is a String here, unlike the long Id in the ticket type interface.
     */
    public String realmGet$Id();
    public String realmGet$Username();
    public String realmGet$Firstname();
    public String realmGet$Lastname();
    public String realmGet$Role();
    public boolean realmGet$HasMultiAccount();
    public boolean realmGet$ScanOutAlwaysEnabled();
    /**
     * EventId is an int, the same type as EventId in the ticket batch interface.
     */
    public int realmGet$EventId();
    public void realmSet$Id(String value);
    public void realmSet$Username(String value);
    public void realmSet$Firstname(String value);
    public void realmSet$Lastname(String value);
    public void realmSet$Role(String value);
    public void realmSet$HasMultiAccount(boolean value);
    public void realmSet$ScanOutAlwaysEnabled(boolean value);
    public void realmSet$EventId(int value);
}
