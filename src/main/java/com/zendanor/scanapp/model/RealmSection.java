/*
 * Realm model for a section with a long id and a name, read from JSON whose keys are exactly Id
 * and Name; any other keys in the payload are skipped instead of failing.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RealmSection extends RealmObject {

    @JsonProperty("Id")
    private long Id;

    @JsonProperty("Name")
    private String Name;

    public RealmSection() {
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
