/*
 * Maps the JSON key accountId, with a lowercase a, onto the int field AccountId; an absent key
 * leaves it at 0.
 */
package com.zendanor.scanapp.model;

import com.google.gson.annotations.SerializedName;

public class DeviceAccount {

    @SerializedName("accountId")
    private int AccountId;

    public int getAccountId() {
        return this.AccountId;
    }

    public void setAccountId(int accountId) {
        this.AccountId = accountId;
    }
}
