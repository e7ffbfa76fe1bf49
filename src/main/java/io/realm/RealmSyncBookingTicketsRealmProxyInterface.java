/*
 * Declares accessor pairs for a scanned booking ticket record that Realm's proxy reads and writes
 * on the managed object. The record carries the scan data, device and rule ids, the check-in
 * status, an error message and an IsSynced flag.
 */
package io.realm;

public interface RealmSyncBookingTicketsRealmProxyInterface {
    /**
     * Each record keeps its own sync flag, which is read and set only through these two accessors.
     */
    public boolean realmGet$IsSynced();
    public void realmSet$CheckInStatus(String value);
    public void realmSet$ScanEvent(String value);
    public void realmSet$EventId(int value);
    public String realmGet$TicketBreakdownId();
    public int realmGet$DeviceRuleId();
    public String realmGet$ScanEvent();
    public void realmSet$DeviceRuleId(int value);
    public void realmSet$ErrorMessage(String value);
    public String realmGet$ErrorMessage();
    public String realmGet$CheckInStatus();
    public void realmSet$TagDate(String value);
    public int realmGet$EventId();
    public String realmGet$TicketScanId();
    public void realmSet$Location(String value);
    public void realmSet$IsSynced(boolean value);
    public void realmSet$TicketScanId(String value);
    public String realmGet$DeviceId();
    public void realmSet$BookingId(long value);
    public String realmGet$Location();
    public void realmSet$DeviceId(String value);
    /**
     * BookingId is a long, but TicketBreakdownId and TicketScanId are Strings.
     */
    public long realmGet$BookingId();
    /**
     * SessionTimeId is a long here, but an int on the ticket type record, so copying it from here
     * to there needs a narrowing cast.
     */
    public long realmGet$SessionTimeId();
    public String realmGet$Name();
    public void realmSet$TicketBreakdownId(String value);
    public String realmGet$TicketData();
    public void realmSet$TicketData(String value);
    public void realmSet$DeviceEventRuleId(int value);
    public void realmSet$SessionTimeId(long value);
    public int realmGet$DeviceEventRuleId();
    public String realmGet$TagDate();
    public void realmSet$Name(String value);
}
