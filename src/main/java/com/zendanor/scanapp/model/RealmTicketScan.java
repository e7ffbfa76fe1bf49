/*
 * A Realm-persisted scan summary for one event: total and scanned ticket counts, a capacity, and a
 * list of per-date ticket counts. Values are only stored, with no rule linking the totals to each
 * other or to the list.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmTicketScan extends RealmObject {
    private int EventId;
    private int TotalTickets;
    /**
     * Nothing stops this from exceeding TotalTickets or Capacity; any such check belongs to
     * callers.
     */
    private int ScannedTickets;
    private int Capacity;
    /**
     * Null until set on an object from the no-arg constructor; callers that iterate it must handle
     * that.
     */
    private RealmList<RealmTicketDetails> TicketDetails;

    public RealmTicketScan() {
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    public int getTotalTickets() {
        return TotalTickets;
    }

    public void setTotalTickets(int totalTickets) {
        this.TotalTickets = totalTickets;
    }

    public int getScannedTickets() {
        return ScannedTickets;
    }

    public void setScannedTickets(int scannedTickets) {
        this.ScannedTickets = scannedTickets;
    }

    public int getCapacity() {
        return Capacity;
    }

    public void setCapacity(int capacity) {
        this.Capacity = capacity;
    }

    public RealmList<RealmTicketDetails> getTicketDetails() {
        return TicketDetails;
    }

    public void setTicketDetails(RealmList<RealmTicketDetails> ticketDetails) {
        this.TicketDetails = ticketDetails;
    }
}
