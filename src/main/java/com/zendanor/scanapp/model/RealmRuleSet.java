/*
 * Realm-stored rule set that holds an id, a name, an offline-scan flag, five lists of wrapped int
 * ids and a single event id. Because the lists hold RealmInt objects, a caller reads each id with
 * element.getId(). Nothing ties the single EventId to the EventIds list, and each is set on its
 * own.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmRuleSet extends RealmObject {

    private int Id;
    private String Name;
    private boolean EnableOfflineScan;
    /**
     * Every element is a RealmInt, so adding an id means wrapping it first, for example new
     * RealmInt(7).
     */
    private RealmList<RealmInt> SessionTimeIds;
    private RealmList<RealmInt> EventIds;
    private RealmList<RealmInt> SectionIds;
    private RealmList<RealmInt> DoorIds;
    private RealmList<RealmInt> TicketTypeIds;
    /**
     * Kept alongside EventIds, and no code here checks that this value appears in that list.
     */
    private int EventId;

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

    public boolean isEnableOfflineScan() {
        return EnableOfflineScan;
    }

    public void setEnableOfflineScan(boolean enableOfflineScan) {
        EnableOfflineScan = enableOfflineScan;
    }

    public RealmList<RealmInt> getSessionTimeIds() {
        return SessionTimeIds;
    }

    public void setSessionTimeIds(RealmList<RealmInt> sessionTimeIds) {
        SessionTimeIds = sessionTimeIds;
    }

    public RealmList<RealmInt> getSectionIds() {
        return SectionIds;
    }

    public void setSectionIds(RealmList<RealmInt> sectionIds) {
        SectionIds = sectionIds;
    }

    public RealmList<RealmInt> getDoorIds() {
        return DoorIds;
    }

    public void setDoorIds(RealmList<RealmInt> doorIds) {
        DoorIds = doorIds;
    }

    public RealmList<RealmInt> getTicketTypeIds() {
        return TicketTypeIds;
    }

    public void setTicketTypeIds(RealmList<RealmInt> ticketTypeIds) {
        TicketTypeIds = ticketTypeIds;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public RealmList<RealmInt> getEventIds() {
        return EventIds;
    }

    public void setEventIds(RealmList<RealmInt> eventIds) {
        EventIds = eventIds;
    }


    /**
     * Each list prints through its own toString, and an unset list or name prints as null;
     * EventIds is printed after TicketTypeIds even though it is declared second among the lists.
     */
    @Override
    public String toString() {
        return "RealmRuleSet{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", EnableOfflineScan=" + EnableOfflineScan +
                ", SessionTimeIds=" + SessionTimeIds +
                ", SectionIds=" + SectionIds +
                ", DoorIds=" + DoorIds +
                ", TicketTypeIds=" + TicketTypeIds +
                ", EventIds=" + EventIds +
                ", EventId=" + EventId +
                '}';
    }
}
