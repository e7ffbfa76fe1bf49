/*
 * Realm model for a ticket type that pairs a name with the ids of an event, a section and a
 * session time, so stored rows can be filtered on any of those three ids.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSummaryTicketType extends RealmObject {

    private long Id;

    private String Name;

    private int EventId;

    /**
     * SectionId is an int here, unlike the long section ids in RealmSection and RealmSummaryDoor,
     * so values taken from those must fit in int.
     */
    private int SectionId;

    private int SessionTimeId;

    public RealmSummaryTicketType() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getSessionTimeId() {
        return SessionTimeId;
    }

    public void setSessionTimeId(int sessionTimeId) {
        SessionTimeId = sessionTimeId;
    }
}
