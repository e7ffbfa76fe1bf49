/*
 * Declares accessor pairs for a ticket type record that links an event, a session time and a
 * section by id.
 */
package io.realm;

public interface RealmSummaryTicketTypeRealmProxyInterface {
    /**
     * Id is a long, while the linked ids below are ints.
     */
    public long realmGet$Id();
    public int realmGet$SessionTimeId();
    public int realmGet$SectionId();
    public void realmSet$EventId(int value);
    public void realmSet$SessionTimeId(int value);
    public String realmGet$Name();
    public void realmSet$Id(long value);
    public void realmSet$Name(String value);
    public void realmSet$SectionId(int value);
    public int realmGet$EventId();
}
