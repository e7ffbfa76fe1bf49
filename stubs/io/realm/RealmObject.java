// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Base class of the models. It holds no instance fields, so Gson and Jackson see only the
 * model's own fields. An object is "managed" when the store created it (it came from a query or
 * a copyToRealm* / createOrUpdate* call); every other instance is unmanaged.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * False for a managed object whose row was deleted and for the empty placeholder that
     * findFirstAsync returns; true otherwise, also for unmanaged objects.
     */
    public final boolean isValid() {
        return Store.isValidObject(this);
    }

    /** False for the placeholder of a findFirstAsync until its query has run. */
    public final boolean isLoaded() {
        return !Store.UNLOADED.contains(this);
    }

    /**
     * Emits this object on subscribe and again after each committed write that changed it (a
     * deleted object is emitted once more, now invalid). For the placeholder of a findFirstAsync,
     * it emits the placeholder, unloaded, on subscribe; when the query has run, the first
     * matching row, or the placeholder again, now loaded, when nothing matched, and then the
     * matching row once a write adds one; it follows that row from then on. An unmanaged object
     * is emitted once.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        RealmQuery<?> pending = Store.PENDING.get(this);
        Store store = pending != null ? pending.realm().store : Store.owner(this);
        if (store == null) {
            return Observable.just((E) this);
        }
        Realm realm = pending != null ? pending.realm() : Realm.currentInstance(store);
        return Observable.unsafeCreate(subscriber -> {
            Store.Watch watch = new Store.Watch(realm) {
                Object target = RealmObject.this;

                @Override
                Object state() {
                    if (Store.UNLOADED.contains(target)) {
                        return null;
                    }
                    if (pending != null && Store.PENDING.containsKey(target)) {
                        Object found = pending.findFirst();
                        if (found != null) {
                            target = found;
                        }
                    }
                    return Store.fingerprint(target, 3);
                }

                @Override
                void fire() {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext((E) target);
                    }
                }
            };
            store.addWatch(watch);
            subscriber.add(Subscriptions.create(() -> store.removeWatch(watch)));
            watch.fire();
        });
    }
}
