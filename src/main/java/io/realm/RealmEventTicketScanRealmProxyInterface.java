/*
 * Declares matching get and set accessors, named in Realm's realmGet$/realmSet$ form, for this
 * object's counters, event id, LastRecordId, IsMore flag and list of scan records. Each setter
 * takes the same type its getter returns.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmBookingTicketScans;

public interface RealmEventTicketScanRealmProxyInterface {
    public int realmGet$ExpectedRecords();
    public void realmSet$ExpectedRecords(int value);
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    public int realmGet$TotalRecords();
    public void realmSet$TotalRecords(int value);
    public int realmGet$RecordsIncluded();
    public void realmSet$RecordsIncluded(int value);
    /**
     * LastRecordId is a String here, whereas RealmEventTicketsRealmProxyInterface declares the
     * same name as a long.
     */
    public String realmGet$LastRecordId();
    public void realmSet$LastRecordId(String value);
    public boolean realmGet$IsMore();
    public void realmSet$IsMore(boolean value);
    public RealmList<RealmBookingTicketScans> realmGet$DetaiList();
    public void realmSet$DetaiList(RealmList<RealmBookingTicketScans> value);
}
