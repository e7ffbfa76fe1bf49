/*
 * A Realm-persisted sales summary for one event: ticket totals, sold count, gross sales, a maximum
 * ticket count and a list of per-date counts. It keeps these as given and derives none of them
 * from the list.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmTicketSold extends RealmObject {
    private int EventId;
    private RealmList<RealmTicketDetails> TicketDetails;
    private int TotalTickets;
    private int SoldTickets;
    /**
     * A double, so summed amounts can carry binary rounding, for example 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double GrossSales;
    /**
     * No rule ties this to TotalTickets or SoldTickets here.
     */
    private int MaxTicketCount;

    public RealmTicketSold() {
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    public RealmList<RealmTicketDetails> getTicketDetails() {
        return TicketDetails;
    }

    public void setTicketDetails(RealmList<RealmTicketDetails> ticketDetails) {
        this.TicketDetails = ticketDetails;
    }

    public int getTotalTickets() {
        return TotalTickets;
    }

    public void setTotalTickets(int totalTickets) {
        this.TotalTickets = totalTickets;
    }

    public int getSoldTickets() {
        return SoldTickets;
    }

    public void setSoldTickets(int soldTickets) {
        this.SoldTickets = soldTickets;
    }

    public double getGrossSales() {
        return GrossSales;
    }

    public void setGrossSales(double grossSales) {
        this.GrossSales = grossSales;
    }

    public int getMaxTicketCount() {
        return MaxTicketCount;
    }

    public void setMaxTicketCount(int maxTicketCount) {
        this.MaxTicketCount = maxTicketCount;
    }
}
