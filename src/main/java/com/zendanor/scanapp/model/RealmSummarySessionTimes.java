/*
 * Realm model for one session time of an event: its id and event id, a name and description, the
 * session time and time zone as text, and an optional alternate label. It only stores these
 * values; callers decide what to display.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSummarySessionTimes extends RealmObject {

    /**
     * TimeZone and SessionTime are held as separate strings, so a reader has to combine them
     * itself.
     */
    private String TimeZone;

    private String SessionTime;

    /**
     * This flag sits beside AlternateLabel, but the class never picks between AlternateLabel and
     * Name, so any display that honours it must check isUsingAlternateLabel first.
     */
    private boolean IsUsingAlternateLabel;

    private String AlternateLabel;

    private String Name;

    private String Description;

    private int Id;

    private int EventId;

    public RealmSummarySessionTimes() {
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public String getSessionTime() {
        return SessionTime;
    }

    public void setSessionTime(String sessionTime) {
        SessionTime = sessionTime;
    }

    public boolean isUsingAlternateLabel() {
        return IsUsingAlternateLabel;
    }

    public void setUsingAlternateLabel(boolean usingAlternateLabel) {
        IsUsingAlternateLabel = usingAlternateLabel;
    }

    public String getAlternateLabel() {
        return AlternateLabel;
    }

    public void setAlternateLabel(String alternateLabel) {
        AlternateLabel = alternateLabel;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }
}
