package com.zendanor.scanapp.model;

/**
 * A selectable rule item (session time, section, door or ticket type) of one event. A plain
 * object, not stored by Realm.
 */
public class Rule {

    private long id;

    private String name;

    private int eventId;

    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
