/*
 * Wraps one int so that id lists can be held as RealmList<RealmInt>, as RealmRuleSet does.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {

    private int id;

    /**
     * Realm builds instances through this no-argument constructor.
     */
    public RealmInt(){}

    public RealmInt(int id){
        this.id = id;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
