/*
 * Realm model for a session time with a long id and a name; @JsonProperty binds the capitalised
 * JSON keys Id and Name, and ignoreUnknown lets extra keys pass without error.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmSessionTime extends RealmObject {

    @JsonProperty("Id")
    private long Id;

    @JsonProperty("Name")
    private String Name;

    public RealmSessionTime() {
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
}
