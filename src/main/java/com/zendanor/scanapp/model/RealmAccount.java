/*
 * Persists an account id and name as a Realm object; on a managed instance the setters must run
 * inside a Realm write transaction.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmAccount extends RealmObject {

    private int AccountId;
    private String AccountName;

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        this.AccountId = accountId;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        this.AccountName = accountName;
    }

}
