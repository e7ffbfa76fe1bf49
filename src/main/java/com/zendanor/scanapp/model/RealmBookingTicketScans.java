/*
 * Records one ticket scan as a Realm object filled by Jackson. It holds scan ids, the scanning
 * device's name, location and id, the event and rule ids, the scan event text, an error message, a
 * tag date and the nested scanned ticket.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

/**
 * Extra JSON keys not listed here are ignored rather than causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmBookingTicketScans extends RealmObject {

    @JsonProperty("Id")
    private int Id;
    @JsonProperty("TicketScanId")
    private String TicketScanId;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("DeviceLocation")
    private String DeviceLocation;
    @JsonProperty("DeviceId")
    private String DeviceId;
    /**
     * DeviceEventId and DeviceRuleId are primitive ints, so absent keys leave them at 0.
     */
    @JsonProperty("DeviceEventId")
    private int DeviceEventId;
    @JsonProperty("ScanEvent")
    private String ScanEvent;
    @JsonProperty("DeviceRuleId")
    private int DeviceRuleId;
    @JsonProperty("ErrorMessage")
    private String ErrorMessage;
    /**
     * A nested JSON object becomes a linked RealmTicket; it stays null when the key is missing.
     */
    @JsonProperty("Ticket")
    private RealmTicket Ticket;
    @JsonProperty("TagDate")
    private String TagDate;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int getDeviceRuleId() {
        return DeviceRuleId;
    }

    public void setDeviceRuleId(int deviceRuleId) {
        this.DeviceRuleId = deviceRuleId;
    }

    public RealmTicket getTicket() {
        return Ticket;
    }

    public void setTicket(RealmTicket ticket) {
        this.Ticket = ticket;
    }

    public String getScanEvent() {
        return ScanEvent;
    }

    public void setScanEvent(String scanEvent) {
        this.ScanEvent = scanEvent;
    }

    public String getTicketScanId() {
        return TicketScanId;
    }

    public void setTicketScanId(String ticketScanId) {
        this.TicketScanId = ticketScanId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    public String getDeviceLocation() {
        return DeviceLocation;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.DeviceLocation = deviceLocation;
    }

    public int getDeviceEventId() {
        return DeviceEventId;
    }

    public void setDeviceEventId(int deviceEventId) {
        this.DeviceEventId = deviceEventId;
    }

    /**
     * Can still return null when the field was never written through setErrorMessage.
     */
    public String getErrorMessage() {
        return ErrorMessage;
    }

    /**
     * Turns null into an empty string, so the getter does not return null after this setter runs;
     * any other value, including an empty string, is stored unchanged.
     */
    public void setErrorMessage(String errorMessage) {
        if (errorMessage == null) {
            errorMessage = "";
        }
        this.ErrorMessage = errorMessage;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public String getTagDate() {
        return TagDate;
    }

    public void setTagDate(String tagDate) {
        this.TagDate = tagDate;
    }

}
