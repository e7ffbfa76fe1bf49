package io.realm;

public interface RealmScanTicketRealmProxyInterface {
    public String realmGet$TicketScanId();
    public void realmSet$TicketScanId(String value);
    public String realmGet$ScanEvent();
    public void realmSet$ScanEvent(String value);
    public String realmGet$FirstName();
    public void realmSet$FirstName(String value);
    public String realmGet$LastName();
    public void realmSet$LastName(String value);
    public String realmGet$TagDate();
    public void realmSet$TagDate(String value);
    public String realmGet$DeviceLocation();
    public void realmSet$DeviceLocation(String value);
    public String realmGet$DeviceName();
    public void realmSet$DeviceName(String value);
    /**
     * BookingId, DeviceEventId and SessionTimeId are longs, while TicketScanId and
     * TicketBreakdownId are Strings, so the two id groups aren't interchangeable.
     */
    public long realmGet$BookingId();
    public void realmSet$BookingId(long value);
    public String realmGet$TicketBreakdownId();
    public void realmSet$TicketBreakdownId(String value);
    public long realmGet$DeviceEventId();
    public void realmSet$DeviceEventId(long value);
    public String realmGet$ErrorMessage();
    public void realmSet$ErrorMessage(String value);
    public long realmGet$SessionTimeId();
    public void realmSet$SessionTimeId(long value);
    /**
     * IsNewlyAdded is the only boolean field of this object.
     */
    public boolean realmGet$IsNewlyAdded();
    public void realmSet$IsNewlyAdded(boolean value);
    public String realmGet$TicketData();
    public void realmSet$TicketData(String value);
}
