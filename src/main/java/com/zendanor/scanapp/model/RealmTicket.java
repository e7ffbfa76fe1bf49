/*
 * A Realm-persisted ticket link, also mapped from JSON by Jackson, that ties a session date id to
 * a ticket breakdown id.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

public class RealmTicket extends RealmObject {
    public RealmTicket() {
    }

    /**
     * Jackson reads and writes this field under the exact capitalised key given here, not the name
     * taken from the getter.
     */
    @JsonProperty(value = "SessionDateId")
    private long SessionDateId;
    @JsonProperty(value = "TicketBreakdownId")
    private String TicketBreakdownId;

    public long getSessionDateId() {
        return SessionDateId;
    }

    public void setSessionDateId(long sessionDateId) {
        this.SessionDateId = sessionDateId;
    }

    public String getTicketBreakdownId() {
        return TicketBreakdownId;
    }

    public void setTicketBreakdownId(String ticketBreakdownId) {
        this.TicketBreakdownId = ticketBreakdownId;
    }
}
