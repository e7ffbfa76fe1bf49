// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

/**
 * Called with the changed results and what changed. The change set is null on the first call
 * after an asynchronous query has loaded.
 */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
