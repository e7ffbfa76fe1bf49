/*
 * Accessor contract for a page of bookings for one event. It holds counts of total, expected and
 * included records, the last record id as a long, an IsMore flag, and the list of booking detail
 * records.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmBookingDetailList;

public interface RealmBookingsRealmProxyInterface {
    public int realmGet$TotalRecords();
    public void realmSet$TotalRecords(int value);
    public long realmGet$LastRecordId();
    public void realmSet$LastRecordId(long value);
    public int realmGet$ExpectedRecords();
    public void realmSet$ExpectedRecords(int value);
    public int realmGet$RecordsIncluded();
    public void realmSet$RecordsIncluded(int value);
    public boolean realmGet$IsMore();
    public void realmSet$IsMore(boolean value);
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    /**
     * The property is spelled DetaiList, and both accessors use that spelling.
     */
    public RealmList<RealmBookingDetailList> realmGet$DetaiList();
    public void realmSet$DetaiList(RealmList<RealmBookingDetailList> value);
}
