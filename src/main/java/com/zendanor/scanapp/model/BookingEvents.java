/*
 * Pairs a list of integer event ids with a tag date string for Gson mapping, with plain accessors
 * and a toString that prints both values.
 */
package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingEvents {

    /**
     * The annotation fixes the JSON key as EventIds; TagDate has none, so its key follows the Gson
     * instance's naming policy.
     */
    @SerializedName("EventIds")
    private List<Integer> EventIds;

    private String TagDate;

    public BookingEvents(List<Integer> eventIds, String tagDate) {
        this.EventIds = eventIds;
        this.TagDate = tagDate;
    }

    public List<Integer> getEventIds() {
        return this.EventIds;
    }

    public void setEventIds(List<Integer> eventIds) {
        this.EventIds = eventIds;
    }

    public String getTagDate() {
        return this.TagDate;
    }

    public void setTagDate(String tagDate) {
        this.TagDate = tagDate;
    }

    @Override
    public String toString() {
        return "BookingEvents{" +
                "EventIds=" + this.EventIds +
                ",TagDate=" + this.TagDate +
                "}";
    }
}
