/*
 * Realm-stored event with an id, a name and three separate boolean flags; setting one flag never
 * changes another, so each must be written through its own setter.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmEvents extends RealmObject {
    private int Id;
    private String Name;
    private boolean IsPastEvent;
    /**
     * Unlike the other fields this one starts in lowercase, and Realm stores it under that name.
     */
    private boolean isSelected;
    private boolean IsAdded;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isPastEvent() {
        return IsPastEvent;
    }

    public void setPastEvent(boolean pastEvent) {
        IsPastEvent = pastEvent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAdded() {
        return IsAdded;
    }

    public void setAdded(boolean added) {
        IsAdded = added;
    }
}
