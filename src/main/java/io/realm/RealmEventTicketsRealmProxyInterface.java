package io.realm;

import com.zendanor.scanapp.model.RealmBookingTickets;

public interface RealmEventTicketsRealmProxyInterface {
    public int realmGet$ExpectedRecords();
    public void realmSet$ExpectedRecords(int value);
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    public int realmGet$TotalRecords();
    public void realmSet$TotalRecords(int value);
    public int realmGet$RecordsIncluded();
    public void realmSet$RecordsIncluded(int value);
    /**
     * LastRecordId is a long here but a String in the scan interface, so values can't move between
     * the two without conversion.
     */
    public long realmGet$LastRecordId();
    public void realmSet$LastRecordId(long value);
    public boolean realmGet$IsMore();
    public void realmSet$IsMore(boolean value);
    /**
     * DetaiList holds RealmBookingTickets, not RealmBookingTicketScans.
     */
    public RealmList<RealmBookingTickets> realmGet$DetaiList();
    public void realmSet$DetaiList(RealmList<RealmBookingTickets> value);
}
