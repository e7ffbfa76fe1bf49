/*
 * A plain, non-persisted set of scanning rules: a name, an offline-scan flag and lists of session
 * time, section, door, ticket type and event ids. Instances are built whole through one of two
 * constructors, and there are no setters or getters, so toString is the only way shown to read the
 * values.
 */
package com.zendanor.scanapp.model;

import java.util.List;

public class RuleSet {
    private int Id;
    private String Name;
    private boolean EnableOfflineScan;
    private List<Integer> SessionTimeIds;
    private List<Integer> SectionIds;
    private List<Integer> DoorIds;
    private List<Integer> TicketTypeIds;
    private List<Integer> EventIds;

    /**
     * Leaves Id at its default of 0, for a rule set that has no id yet.
     */
    public RuleSet(String name, boolean enableOfflineScan, List<Integer> sessionTimeIds, List<Integer> sectionIds, List<Integer> doorIds, List<Integer> ticketTypeIds, List<Integer> eventIds) {
        Name = name;
        EnableOfflineScan = enableOfflineScan;
        // Each list is stored by reference with no copy, so later changes the caller makes to a
        // passed list show up in this object.
        SessionTimeIds = sessionTimeIds;
        SectionIds = sectionIds;
        DoorIds = doorIds;
        TicketTypeIds = ticketTypeIds;
        EventIds = eventIds;
    }

    /**
     * Same as the other constructor but also sets Id.
     */
    public RuleSet(int id, String name, boolean enableOfflineScan, List<Integer> sessionTimeIds, List<Integer> sectionIds, List<Integer> doorIds, List<Integer> ticketTypeIds, List<Integer> eventIds) {
        Id = id;
        Name = name;
        EnableOfflineScan = enableOfflineScan;
        SessionTimeIds = sessionTimeIds;
        SectionIds = sectionIds;
        DoorIds = doorIds;
        TicketTypeIds = ticketTypeIds;
        EventIds = eventIds;
    }

    /**
     * Builds a readable dump of every field; a null list prints as the text null, and a list
     * prints its elements, for example [1, 2].
     */
    @Override
    public String toString() {
        return "RuleSet{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", EnableOfflineScan=" + EnableOfflineScan +
                ", SessionTimeIds=" + SessionTimeIds +
                ", SectionIds=" + SectionIds +
                ", DoorIds=" + DoorIds +
                ", TicketTypeIds=" + TicketTypeIds +
                ", EventIds=" + EventIds +
                '}';
    }
}
