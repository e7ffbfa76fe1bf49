package com.zendanor.scanapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Database transfer object for the table {@code Tickets}
 */
public class Tickets implements Parcelable {

    /**
     * ID of booking for the ticket
     */
    private long BookingId;


    /**
     * ID of the ticket breakdown
     */
    private String TicketBreakdownId;


    /**
     * First name of the ticket holder
     */
    private String FirstName;

    /**
     * Last name of the ticket holder
     */
    private String LastName;

    /**
     * Check in status of the ticket
     */
    private String CheckInStatus;

    /**
     * QR data of the ticket
     */
    private String BarcodeId;

    /**
     * ID of the event of the ticket
     */
    private int EventId;

    /**
     * Void status of the ticket
     */
    private boolean IsVoided;

    /**
     * Constructor of the class
     */
    public Tickets() {}

    public long getBookingId() {
        return BookingId;
    }

    public void setBookingId(long bookingId) {
        BookingId = bookingId;
    }

    public String getTicketBreakdownId() {
        return TicketBreakdownId;
    }

    public void setTicketBreakdownId(String ticketBreakdownId) {
        TicketBreakdownId = ticketBreakdownId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getCheckInStatus() {
        return CheckInStatus;
    }

    public void setCheckInStatus(String checkInStatus) {
        CheckInStatus = checkInStatus;
    }

    public String getBarcodeId() {
        return BarcodeId;
    }

    public void setBarcodeId(String barcodeId) {
        BarcodeId = barcodeId;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public boolean isVoided() {
        return IsVoided;
    }

    public void setVoided(boolean voided) {
        IsVoided = voided;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order. The Parcel constructor must read them back in that
        // same order, so adding or moving a field means changing both places.
        dest.writeLong(this.BookingId);
        dest.writeString(this.TicketBreakdownId);
        dest.writeString(this.FirstName);
        dest.writeString(this.LastName);
        dest.writeString(this.CheckInStatus);
        dest.writeString(this.BarcodeId);
        dest.writeInt(this.EventId);
        dest.writeInt(this.IsVoided ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BookingId: " + BookingId + ", " +
               "TicketBreakdownId: " + TicketBreakdownId + ", " +
               "FirstName: " + FirstName + ", " +
               "LastName: " + LastName + ", " +
               "CheckInStatus: " + CheckInStatus + ", " +
               "BarcodeId: " + BarcodeId + ", " +
               "EventId: " + EventId + ", " +
               "IsVoided: " + IsVoided;
    }

    /**
     * Two tickets are equal when their breakdown IDs match ignoring case. Booking, names, status
     * and the other fields are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Tickets) {
            return this.TicketBreakdownId != null && this.TicketBreakdownId.equalsIgnoreCase(((Tickets) obj).getTicketBreakdownId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds each character of the breakdown ID the same way equalsIgnoreCase does,
        // so tickets that are equal share a hash. An unset ID hashes to 0.
        int hash = 0;
        if (TicketBreakdownId != null) {
            for (int i = 0; i < TicketBreakdownId.length(); i++) {
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(TicketBreakdownId.charAt(i)));
            }
        }
        return hash;
    }

    /**
     * Restores the object from a parcel
     * @param in
     */
    private Tickets(Parcel in) {
        // The reads follow the order used in writeToParcel: long, five strings, then the event ID.
        this.BookingId = in.readLong();
        this.TicketBreakdownId = in.readString();
        this.FirstName = in.readString();
        this.LastName = in.readString();
        this.CheckInStatus = in.readString();
        this.BarcodeId = in.readString();
        this.EventId = in.readInt();
        this.IsVoided = in.readByte() != 0;
    }

    /**
     * Creator that builds instances from a parcel
     */
    public static final Parcelable.Creator<Tickets> CREATOR = new Parcelable.Creator<Tickets>() {
        @Override
        public Tickets createFromParcel(Parcel source) {
            // Rebuilds a ticket from a parcel through the private constructor.
            return new Tickets(source);
        }

        @Override
        public Tickets[] newArray(int size) {
            // Array slots start as null; the framework fills them.
            return new Tickets[size];
        }
    };
}
