/*
 * Holds one booking's customer details, check-in status and list of tickets, filled by Jackson
 * from JSON and stored as a Realm object. Each JsonProperty name matches its field name exactly,
 * including the leading capital.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of failing, so extra
 * keys in the input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmBookingDetailList extends RealmObject {

    /**
     * A primitive long, so a booking without a BookingId key keeps 0 rather than null.
     */
    @JsonProperty("BookingId")
    private long BookingId;
    @JsonProperty("FirstName")
    private String FirstName;
    @JsonProperty("LastName")
    private String LastName;
    @JsonProperty("Phone")
    private String Phone;
    @JsonProperty("Address")
    private String Address;
    @JsonProperty("Email")
    private String Email;
    @JsonProperty("CardType")
    private String CardType;
    @JsonProperty("CardNumber")
    private String CardNumber;
    /**
     * A nested JSON array of ticket objects, mapped into a list of RealmBookingTickets; it stays
     * null when the key is absent.
     */
    @JsonProperty("Tickets")
    private RealmList<RealmBookingTickets> Tickets;
    @JsonProperty("CheckInStatus")
    private String CheckInStatus;

    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        this.BookingId = bookingId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        this.CardType = cardType;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.CardNumber = cardNumber;
    }

    public String getCheckInStatus() {
        return CheckInStatus;
    }

    public void setCheckInStatus(String checkInStatus) {
        this.CheckInStatus = checkInStatus;
    }

    public RealmList<RealmBookingTickets> getTickets() {
        return Tickets;
    }

    /**
     * Replaces the whole list reference rather than adding to it; on a managed object this must
     * happen inside a Realm write transaction.
     */
    public void setTickets(RealmList<RealmBookingTickets> tickets) {
        this.Tickets = tickets;
    }

    /**
     * Prints Tickets last, after CheckInStatus, and leaves BookingId unquoted while quoting the
     * string fields; the tickets appear through RealmList's own toString.
     */
    @Override
    public String toString() {
        return "RealmBookingDetailList{" +
                "BookingId=" + BookingId +
                ", FirstName='" + FirstName + '\'' +
                ", LastName='" + LastName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Address='" + Address + '\'' +
                ", Email='" + Email + '\'' +
                ", CardType='" + CardType + '\'' +
                ", CardNumber='" + CardNumber + '\'' +
                ", CheckInStatus='" + CheckInStatus + '\'' +
                ", Tickets=" + Tickets +
                '}';
    }
}
