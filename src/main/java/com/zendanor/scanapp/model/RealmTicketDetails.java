/*
 * A Realm row that pairs a ticket count with a transaction date, used as list elements inside the
 * scan and sold summaries.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmTicketDetails extends RealmObject {
    private int TicketCount;
    /**
     * The date stays a plain string, so sorting or comparing it is by text, not by time.
     */
    private String TransactionDate;

    public RealmTicketDetails() {
    }

    public int getTicketCount() {
        return TicketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.TicketCount = ticketCount;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.TransactionDate = transactionDate;
    }
}
