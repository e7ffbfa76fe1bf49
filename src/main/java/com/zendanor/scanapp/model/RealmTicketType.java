/*
 * A ticket type with a numeric id and a name, stored in Realm and read from JSON by Jackson.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the incoming JSON are skipped instead of making deserialization fail, so only Id
 * and Name are taken.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmTicketType extends io.realm.RealmObject {
    public RealmTicketType() {
    }

    @JsonProperty(value = "Id")
    private long Id;
    @JsonProperty(value = "Name")
    private String Name;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
