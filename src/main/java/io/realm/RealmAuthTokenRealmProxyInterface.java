/*
 * Pairs a getter and setter for a long id and a String authToken.
 */
package io.realm;

public interface RealmAuthTokenRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$authToken();
    public void realmSet$authToken(String value);
}
