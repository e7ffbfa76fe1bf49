/*
 * Represents one named data-collection value with a numeric id as a Realm object that Jackson
 * fills from the JSON keys FieldName, Value and Id, skipping any other keys.
 */
package com.zendanor.scanapp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown=true)
public class RealmDataCollections extends RealmObject {

    @JsonProperty("FieldName")
    private String FieldName;
    @JsonProperty("Value")
    private String Value;
    /**
     * Id is a primitive long, so a payload without an Id key leaves it at 0 rather than null.
     */
    @JsonProperty("Id")
    private long Id;

    public RealmDataCollections(){}

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "RealmDataCollections{" +
                "Id=" + Id +
                ", FieldName='" + FieldName + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
