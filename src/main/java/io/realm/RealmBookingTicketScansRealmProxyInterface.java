/*
 * Accessor contract for one scan record of a ticket, with three int identifiers, a single linked
 * RealmTicket, and String fields for the device name and id, scan event, location, tag date, error
 * message and scan id. Each property pairs a realmGet$ reader with a realmSet$ writer of the same
 * type.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmTicket;

public interface RealmBookingTicketScansRealmProxyInterface {
    public int realmGet$Id();
    public void realmSet$Id(int value);
    public int realmGet$DeviceEventId();
    public void realmSet$DeviceEventId(int value);
    public int realmGet$DeviceRuleId();
    public void realmSet$DeviceRuleId(int value);
    public String realmGet$DeviceName();
    public void realmSet$DeviceName(String value);
    public String realmGet$DeviceId();
    public void realmSet$DeviceId(String value);
    public String realmGet$ScanEvent();
    public void realmSet$ScanEvent(String value);
    public String realmGet$DeviceLocation();
    public void realmSet$DeviceLocation(String value);
    /**
     * TagDate is held as a String, so these accessors do no date parsing or checking.
     */
    public String realmGet$TagDate();
    public void realmSet$TagDate(String value);
    public RealmTicket realmGet$Ticket();
    public void realmSet$Ticket(RealmTicket value);
    public String realmGet$ErrorMessage();
    public void realmSet$ErrorMessage(String value);
    public String realmGet$TicketScanId();
    public void realmSet$TicketScanId(String value);
}
