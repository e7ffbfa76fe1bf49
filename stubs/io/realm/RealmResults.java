// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * The rows a query found, as a read-only java.util.List. While its Realm is open the list follows
 * the data: it re-runs its query when read after a write. After close it keeps the rows it last
 * held, and stays readable. Iterators walk the rows as they were when the iterator was made.
 *
 * Listeners and asObservable() subscribers hear of each committed write that changed the results
 * (which rows, or their values); on their own thread at once, or, for a write on another thread,
 * through their thread's Looper.
 *
 * Results made by a *Async query start unloaded: isLoaded() is false and they hold no rows. They
 * load on a later pass of the calling thread's Looper (at once on a thread without one, where
 * Realm would refuse the query), or when load() is called; then the listeners are called, with a
 * null change set for the two-argument kind, and asObservable() subscribers get the loaded
 * results. Writes before the load tell nobody.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Supplier<List<E>> query;
    private volatile boolean loaded;
    private volatile List<E> rows;
    private volatile long seen;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final List<Subscriber<? super RealmResults<E>>> subscribers = new CopyOnWriteArrayList<>();
    private Store.Watch watch;

    RealmResults(Realm realm, Supplier<List<E>> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.rows = Collections.emptyList();
        if (!async) {
            loaded = true;
            reload();
            return;
        }
        Store.onNextLooperPass(this::load);
    }

    /**
     * Loads unloaded results now, then calls the listeners and tells the subscribers. Returns
     * whether the results are loaded (results of a closed Realm stay unloaded).
     */
    public boolean load() {
        synchronized (this) {
            if (loaded || realm.isClosed()) {
                return loaded;
            }
            loaded = true;
            reload();
            if (watch != null) {
                // The watch starts from the loaded rows.
                realm.store.removeWatch(watch);
                realm.store.addWatch(watch);
            }
        }
        for (Object listener : listeners) {
            call(listener, null);
        }
        for (Subscriber<? super RealmResults<E>> s : subscribers) {
            if (!s.isUnsubscribed()) {
                s.onNext(this);
            }
        }
        return true;
    }

    private List<E> current() {
        if (loaded && !realm.isClosed() && seen != realm.store.version()) {
            reload();
        }
        return rows;
    }

    private void reload() {
        seen = realm.store.version();
        rows = Collections.unmodifiableList(new ArrayList<>(query.get()));
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return current().iterator();
    }

    /** False for the results of an *Async query until they load. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Always true: the rows stay readable, also after the Realm is closed. */
    public boolean isValid() {
        return true;
    }

    public E first() {
        List<E> r = current();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    public E last() {
        List<E> r = current();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    /** Deletes these rows from the Realm (inside a write); the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        realm.store.checkInTransaction();
        List<E> r = current();
        realm.store.delete(r);
        rows = Collections.emptyList();
        seen = realm.store.version();
        return !r.isEmpty();
    }

    // ---------------------------------------------------------------- change notifications

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.add(listener);
        updateWatch();
    }

    /** Removes every change listener of these results. */
    public void removeChangeListeners() {
        removeAllChangeListeners();
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        updateWatch();
    }

    /**
     * Emits these results on subscribe (unloaded ones too), again when they load and after each
     * committed write that changed them. Unsubscribing stops the emissions.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.unsafeCreate(subscriber -> {
            subscribers.add(subscriber);
            updateWatch();
            subscriber.add(Subscriptions.create(() -> {
                subscribers.remove(subscriber);
                updateWatch();
            }));
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(this);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void call(Object listener, OrderedCollectionChangeSet changes) {
        if (listener instanceof RealmChangeListener) {
            ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
        } else {
            ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changes);
        }
    }

    private synchronized void updateWatch() {
        boolean wanted = !listeners.isEmpty() || !subscribers.isEmpty();
        if (wanted && watch == null) {
            watch = new ResultsWatch(realm);
            realm.store.addWatch(watch);
        } else if (!wanted && watch != null) {
            realm.store.removeWatch(watch);
            watch = null;
        }
    }

    private final class ResultsWatch extends Store.Watch {
        private List<E> before = Collections.emptyList();
        private List<?> beforeState = Collections.emptyList();
        private List<E> after = Collections.emptyList();
        private List<?> afterState = Collections.emptyList();

        ResultsWatch(Realm owner) {
            super(owner);
        }

        @Override
        Object state() {
            if (!loaded) {
                return null;
            }
            before = after;
            beforeState = afterState;
            reload();
            after = rows;
            afterState = (List<?>) Store.fingerprint(after, 3);
            return afterState;
        }

        @Override
        void fire() {
            OrderedCollectionChangeSet changes = changeSet(before, beforeState, after, afterState);
            for (Object listener : listeners) {
                call(listener, changes);
            }
            for (Subscriber<? super RealmResults<E>> s : subscribers) {
                if (!s.isUnsubscribed()) {
                    s.onNext(RealmResults.this);
                }
            }
        }
    }

    private static OrderedCollectionChangeSet changeSet(List<?> before, List<?> beforeState,
                                                        List<?> after, List<?> afterState) {
        Map<Object, Integer> oldPos = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldPos.put(before.get(i), i);
        }
        Map<Object, Integer> newPos = new IdentityHashMap<>();
        for (int i = 0; i < after.size(); i++) {
            newPos.put(after.get(i), i);
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!newPos.containsKey(before.get(i))) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            Integer old = oldPos.get(after.get(i));
            if (old == null) {
                insertions.add(i);
            } else if (!beforeState.get(old).equals(afterState.get(i))) {
                changes.add(i);
            }
        }
        int[] d = toArray(deletions);
        int[] in = toArray(insertions);
        int[] c = toArray(changes);
        return new OrderedCollectionChangeSet() {
            @Override
            public int[] getDeletions() {
                return d;
            }

            @Override
            public int[] getInsertions() {
                return in;
            }

            @Override
            public int[] getChanges() {
                return c;
            }
        };
    }

    private static int[] toArray(List<Integer> list) {
        int[] a = new int[list.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = list.get(i);
        }
        return a;
    }
}
