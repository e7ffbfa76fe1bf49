/*
 * Accessor contract for a single booked ticket. It ties scalar fields (voided flag, check-in
 * status, barcode, seat, breakdown id, event id and booking id) to linked objects for session
 * time, door, section and ticket type. Each ticket also carries two lists: its scan records and
 * its data-collection entries. Every property is exposed as a realmGet$/realmSet$ pair of one
 * type.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSessionTime;
import com.zendanor.scanapp.model.RealmTicketType;

public interface RealmBookingTicketsRealmProxyInterface {
    public boolean realmGet$IsVoided();
    public void realmSet$IsVoided(boolean value);
    public RealmSessionTime realmGet$SessionTime();
    public void realmSet$SessionTime(RealmSessionTime value);
    public String realmGet$CheckInStatus();
    public void realmSet$CheckInStatus(String value);
    public String realmGet$TicketBarcodeId();
    public void realmSet$TicketBarcodeId(String value);
    public RealmDoor realmGet$Door();
    public void realmSet$Door(RealmDoor value);
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    public String realmGet$Seat();
    public void realmSet$Seat(String value);
    public String realmGet$TicketBreakdownId();
    public void realmSet$TicketBreakdownId(String value);
    /**
     * BookingId is a long, the same type as BookingId on the booking detail interface.
     */
    public long realmGet$BookingId();
    public void realmSet$BookingId(long value);
    public RealmSection realmGet$Section();
    public void realmSet$Section(RealmSection value);
    public RealmTicketType realmGet$TicketType();
    public void realmSet$TicketType(RealmTicketType value);
    /**
     * Scans holds RealmBookingTicketScans entries, and each of those links to a single
     * RealmTicket.
     */
    public RealmList<RealmBookingTicketScans> realmGet$Scans();
    public void realmSet$Scans(RealmList<RealmBookingTicketScans> value);
    public RealmList<RealmDataCollections> realmGet$DataCollections();
    public void realmSet$DataCollections(RealmList<RealmDataCollections> value);
}
