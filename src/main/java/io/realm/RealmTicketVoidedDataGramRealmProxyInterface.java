/*
 * Declares getter and setter pairs for a batch of RealmBookingTickets held in a RealmList, with
 * three int record counts, a boolean flag, a long last record id and an int event id.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmBookingTickets;

public interface RealmTicketVoidedDataGramRealmProxyInterface {
    public int realmGet$ExpectedRecords();
    public int realmGet$RecordsIncluded();
    public RealmList<RealmBookingTickets> realmGet$DetaiList();
    public boolean realmGet$IsMore();
    /**
     * LastRecordId is a long, while the record counts and EventId are ints.
     */
    public long realmGet$LastRecordId();
    public int realmGet$TotalRecords();
    public int realmGet$EventId();
    public void realmSet$ExpectedRecords(int value);
    public void realmSet$RecordsIncluded(int value);
    public void realmSet$DetaiList(RealmList<RealmBookingTickets> value);
    public void realmSet$IsMore(boolean value);
    public void realmSet$LastRecordId(long value);
    public void realmSet$TotalRecords(int value);
    public void realmSet$EventId(int value);
}
