/*
 * Declares accessor pairs for a session time record, so Realm's proxy can read and write its ids,
 * names, time text and label settings on the managed object.
 */
package io.realm;

public interface RealmSummarySessionTimesRealmProxyInterface {
    public int realmGet$Id();
    public int realmGet$EventId();
    /**
     * This flag and AlternateLabel are stored separately, so setting one leaves the other as it
     * was.
     */
    public boolean realmGet$IsUsingAlternateLabel();
    public void realmSet$IsUsingAlternateLabel(boolean value);
    public void realmSet$AlternateLabel(String value);
    public String realmGet$AlternateLabel();
    public String realmGet$Description();
    /**
     * TimeZone and SessionTime are both kept as plain Strings, not as date or zone types.
     */
    public String realmGet$TimeZone();
    public void realmSet$EventId(int value);
    public void realmSet$TimeZone(String value);
    public String realmGet$SessionTime();
    public void realmSet$Id(int value);
    public void realmSet$Name(String value);
    public void realmSet$Description(String value);
    public void realmSet$SessionTime(String value);
    public String realmGet$Name();
}
