/*
 * Stores an auth token string with a long id as a Realm object; nothing here marks id as a primary
 * key.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmAuthToken extends RealmObject {

    private String authToken;

    private long id;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}
