/*
 * Get/set pairs for a long Id and the String FieldName and Value, which make up one entry in a
 * ticket's DataCollections list.
 */
package io.realm;

public interface RealmDataCollectionsRealmProxyInterface {
    public long realmGet$Id();
    public void realmSet$Id(long value);
    public String realmGet$FieldName();
    public void realmSet$FieldName(String value);
    public String realmGet$Value();
    public void realmSet$Value(String value);
}
