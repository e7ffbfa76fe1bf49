// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

/** Sort order for findAllSorted and findAllSortedAsync. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
