/*
 * Declares getter and setter pairs for a section record's int Id, int EventId and String Name.
 */
package io.realm;

public interface RealmSummarySectionRealmProxyInterface {
    public int realmGet$Id();
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    public void realmSet$Id(int value);
    public void realmSet$Name(String value);
    public String realmGet$Name();
}
