// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

/** Positions that changed between two states of a RealmResults. */
public interface OrderedCollectionChangeSet {
    /** Positions in the old state of rows that left the results. */
    int[] getDeletions();

    /** Positions in the new state of rows that entered the results. */
    int[] getInsertions();

    /** Positions in the new state of rows that stayed but whose values changed. */
    int[] getChanges();
}
