package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Synchronization data transfer object
 */
public class SyncData {

    /**
     * ID of the ticket
     */
    @SerializedName("TicketScanId")
    private String TicketScanId;

    /**
     * Scan date of the ticket
     */
    @SerializedName("TagDate")
    private String TagDate;

    /**
     * Session ID of the ticket
     */
    @SerializedName("SessionTimeId")
    private long SessionTimeId;

    /**
     * Ticket breakdown ID of the ticket
     */
    @SerializedName("TicketBreakdownId")
    private String TicketBreakdownId;

    /**
     * Scan location
     */
    @SerializedName("Location")
    private String Location;

    /**
     * Scan name
     */
    @SerializedName("Name")
    private String Name;

    /**
     * Scan event
     */
    @SerializedName("ScanEvent")
    private String ScanEvent;

    /**
     * Error message to display
     */
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    /**
     * QR data
     */
    @SerializedName("TicketData")
    private String TicketData;

    /**
     * Device ID
     */
    @SerializedName("DeviceId")
    private String DeviceId;

    /**
     * Device Rule ID
     */
    @SerializedName("DeviceRuleId")
    private int DeviceRuleId;

    /**
     * Device event rule ID
     */
    @SerializedName("DeviceEventRuleId")
    private int DeviceEventRuleId;

    /**
     * Device event ID
     */
    @SerializedName("DeviceEventId")
    private int DeviceEventId;

    /**
     * Constructor
     * @param TicketScanId
     * @param TagDate
     * @param SessionTimeId
     * @param TicketBreakdownId
     * @param Location
     * @param Name
     * @param Event
     * @param ErrorMessage
     * @param TicketData
     * @param DeviceId
     * @param DeviceRuleId
     * @param DeviceEventRuleId
     * @param DeviceEventId
     */
    public SyncData(String TicketScanId, String TagDate, long SessionTimeId, String TicketBreakdownId,
                    String Location, String Name, String Event, String ErrorMessage, String TicketData,
                    String DeviceId, int DeviceRuleId, int DeviceEventRuleId, int DeviceEventId) {
        // Values are stored as given, null included, except ErrorMessage.
        this.TicketScanId = TicketScanId;
        this.TagDate = TagDate;
        this.SessionTimeId = SessionTimeId;
        this.TicketBreakdownId = TicketBreakdownId;
        this.Location = Location;
        this.Name = Name;
        // The parameter named Event fills ScanEvent, which Gson writes under the key "ScanEvent".
        this.ScanEvent = Event;
        // A null error message becomes an empty string. The JSON then always carries the
        // ErrorMessage key, since Gson by default leaves out fields that are null.
        this.ErrorMessage = (ErrorMessage == null) ? "" : ErrorMessage;
        this.TicketData = TicketData;
        this.DeviceId = DeviceId;
        this.DeviceRuleId = DeviceRuleId;
        this.DeviceEventRuleId = DeviceEventRuleId;
        this.DeviceEventId = DeviceEventId;
    }

    @Override
    public String toString() {
        // Text for logging only. TicketBreakdownId is printed without the quotes the other string
        // fields get.
        return "SyncData{" +
                "TicketScanId='" + TicketScanId + '\'' +
                ", TagDate='" + TagDate + '\'' +
                ", SessionTimeId=" + SessionTimeId +
                ", TicketBreakdownId=" + TicketBreakdownId +
                ", Location='" + Location + '\'' +
                ", Name='" + Name + '\'' +
                ", ScanEvent='" + ScanEvent + '\'' +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", TicketData='" + TicketData + '\'' +
                ", DeviceId='" + DeviceId + '\'' +
                ", DeviceRuleId=" + DeviceRuleId +
                ", DeviceEventRuleId=" + DeviceEventRuleId +
                ", DeviceEventId=" + DeviceEventId +
                '}';
    }
}
