/*
 * Describes one push message as a required message type plus one of four field groups, each filled
 * by its own constructor: free text, a booking with ticket breakdown ids, a single ticket scan, or
 * a device's enabled and online state. Fields outside the chosen group keep Java defaults, and
 * within this class only toString reads them.
 */
package com.zendanor.scanapp.model;

import java.util.List;

public class PushNotification {

    /**
     * Final and assigned by every constructor, so each instance has a type even when all other
     * fields stay unset.
     */
    private final String PushNotificationMessageType;
    private String MessageContent;
    private String TicketNumber;
    private String ScanEvent;
    private String ScanDate;
    private long BookingId;
    private List<String> TicketBreakdownIds;
    private String DeviceId;
    private boolean IsEnabled;
    private boolean IsOnline;

    public PushNotification(String pushNotificationMessageType, String messageContent) {
        this.PushNotificationMessageType = pushNotificationMessageType;
        this.MessageContent = messageContent;
    }

    public PushNotification(String pushNotificationMessageType, long bookingId, List<String> ticketBreakdownIds) {
        this.PushNotificationMessageType = pushNotificationMessageType;
        this.BookingId = bookingId;
        this.TicketBreakdownIds = ticketBreakdownIds;
    }

    public PushNotification(String pushNotificationMessageType, String ticketNumber, String scanEvent, String scanDate) {
        this.PushNotificationMessageType = pushNotificationMessageType;
        this.TicketNumber = ticketNumber;
        this.ScanEvent = scanEvent;
        this.ScanDate = scanDate;
    }

    public PushNotification(String pushNotificationMessageType, String deviceId, boolean isEnabled, boolean isOnline) {
        this.PushNotificationMessageType = pushNotificationMessageType;
        this.DeviceId = deviceId;
        this.IsEnabled = isEnabled;
        this.IsOnline = isOnline;
    }

    /**
     * Every value is wrapped in single quotes, numbers and booleans too. For new
     * PushNotification("T", "hi") the output includes BookingId='0', IsEnabled='false' and
     * TicketNumber='null'.
     */
    @Override
    public String toString() {
        return "SyncData{" +
                "PushNotificationMessageType='" + PushNotificationMessageType + '\'' +
                ", MessageContent='" + MessageContent + '\'' +
                ", TicketNumber='" + TicketNumber + '\'' +
                ", ScanEvent='" + ScanEvent + '\'' +
                ", ScanDate='" + ScanDate + '\'' +
                ", BookingId='" + BookingId + '\'' +
                ", TicketBreakdownIds='" + TicketBreakdownIds + '\'' +
                ", DeviceId='" + DeviceId + '\'' +
                ", IsEnabled='" + IsEnabled + '\'' +
                ", IsOnline='" + IsOnline + '\'' +
                '}';
    }
}
