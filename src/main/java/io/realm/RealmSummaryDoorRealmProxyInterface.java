/*
 * Declares paired realmGet$/realmSet$ accessors for a stored door record, through which Realm's
 * proxy reads and writes the managed object's fields instead of plain Java fields.
 */
package io.realm;

public interface RealmSummaryDoorRealmProxyInterface {
    public long realmGet$Id();
    public long realmGet$SectionId();
    public void realmSet$SectionId(long value);
    public void realmSet$RowName(String value);
    public String realmGet$RowName();
    public String realmGet$Name();
    public long realmGet$EventDateId();
    public void realmSet$Id(long value);
    public void realmSet$EventDateId(long value);
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    /**
     * SeatFrom and SeatTo are independent int fields, so changing both takes two setter calls.
     */
    public int realmGet$SeatFrom();
    public void realmSet$SeatFrom(int value);
    public int realmGet$SeatTo();
    public void realmSet$SeatTo(int value);
    public void realmSet$Name(String value);
}
