/*
 * Realm model linking a section id and name to an event id; both ids are int here, while
 * RealmSection keeps its id as long, so copied values must fit in int.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmSummarySection extends RealmObject {

    private int Id;

    private int EventId;

    private String Name;

    public RealmSummarySection() {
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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
