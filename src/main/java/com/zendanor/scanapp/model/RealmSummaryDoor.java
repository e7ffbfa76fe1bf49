/*
 * Realm model for a door entry that ties a named door and a row's seat span to an event, an event
 * date and a section by their numeric ids. It holds no logic, and no field is marked as a primary
 * key, so Realm accepts several rows with the same Id.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSummaryDoor extends RealmObject {

    private long Id;

    private String Name;

    private String RowName;

    /**
     * SeatFrom and SeatTo bound the seat span; nothing here checks that SeatFrom is at most
     * SeatTo, and an unset pair reads 0 to 0.
     */
    private int SeatFrom;

    private int SeatTo;

    private long EventDateId;

    private long SectionId;

    private int EventId;

    public RealmSummaryDoor() {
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

    public String getRowName() {
        return RowName;
    }

    public void setRowName(String rowName) {
        RowName = rowName;
    }

    public int getSeatFrom() {
        return SeatFrom;
    }

    public void setSeatFrom(int seatFrom) {
        SeatFrom = seatFrom;
    }

    public int getSeatTo() {
        return SeatTo;
    }

    public void setSeatTo(int seatTo) {
        SeatTo = seatTo;
    }

    public long getEventDateId() {
        return EventDateId;
    }

    public void setEventDateId(long eventDateId) {
        EventDateId = eventDateId;
    }

    public long getSectionId() {
        return SectionId;
    }

    public void setSectionId(long sectionId) {
        SectionId = sectionId;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }
}
