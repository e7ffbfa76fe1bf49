/*
 * Declares getter and setter pairs for a long Id and String Name.
 */
package io.realm;

public interface RealmTicketTypeRealmProxyInterface {
    public long realmGet$Id();
    public String realmGet$Name();
    public void realmSet$Id(long value);
    public void realmSet$Name(String value);
}
