/*
 * Pairs a getter and setter for the int AccountId and the String AccountName.
 */
package io.realm;

public interface RealmAccountRealmProxyInterface {
    public int realmGet$AccountId();
    public void realmSet$AccountId(int value);
    public String realmGet$AccountName();
    public void realmSet$AccountName(String value);
}
