/*
 * Realm-stored door record whose id and name Jackson fills from JSON; keys the class does not
 * declare are skipped rather than causing a failure.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmDoor extends RealmObject {

    /**
     * Matches the capitalised JSON key "Id" exactly.
     */
    @JsonProperty("Id")
    private long Id;

    @JsonProperty("Name")
    private String Name;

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
