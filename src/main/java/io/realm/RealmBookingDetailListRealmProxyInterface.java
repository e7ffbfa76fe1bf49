/*
 * Accessor contract for one booking record: a long BookingId, several String fields for check-in
 * status, contact details, card details and address, and a list of ticket objects. Each property
 * has a realmGet$ method that returns it and a realmSet$ method that takes the same type.
 */
package io.realm;

import com.zendanor.scanapp.model.RealmBookingTickets;

public interface RealmBookingDetailListRealmProxyInterface {
    public long realmGet$BookingId();
    public void realmSet$BookingId(long value);
    public String realmGet$CheckInStatus();
    public void realmSet$CheckInStatus(String value);
    public String realmGet$Email();
    public void realmSet$Email(String value);
    public String realmGet$Phone();
    public void realmSet$Phone(String value);
    public String realmGet$CardType();
    public void realmSet$CardType(String value);
    public String realmGet$LastName();
    public void realmSet$LastName(String value);
    public String realmGet$CardNumber();
    public void realmSet$CardNumber(String value);
    public String realmGet$FirstName();
    public void realmSet$FirstName(String value);
    public String realmGet$Address();
    public void realmSet$Address(String value);
    /**
     * Tickets is a RealmList of RealmBookingTickets, and that type's interface also carries a long
     * BookingId.
     */
    public RealmList<RealmBookingTickets> realmGet$Tickets();
    public void realmSet$Tickets(RealmList<RealmBookingTickets> value);
}
