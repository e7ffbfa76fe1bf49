// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

/** Case sensitivity of string conditions such as RealmQuery.contains. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
