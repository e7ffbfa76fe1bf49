// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * The data of one Realm file: one table (a list of rows) per model class. Rows are plain model
 * objects owned by the store; queries hand them out, so setters called on them inside a write
 * change the stored data, as with Realm's managed objects. Writes copy objects in, and
 * copyFromRealm copies them out.
 */
final class Store {

    private static final Map<String, Store> STORES = new HashMap<>();

    /** Every row a store created; deleted rows stay, so isValid can tell them from unmanaged ones. */
    private static final Map<Object, Store> MANAGED = Collections.synchronizedMap(new WeakHashMap<>());

    /** findFirstAsync placeholders, with the query that made them. */
    static final Map<Object, RealmQuery<?>> PENDING = Collections.synchronizedMap(new WeakHashMap<>());

    /** findFirstAsync placeholders whose query has not run yet. */
    static final Set<Object> UNLOADED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    static synchronized Store forPath(String path) {
        return STORES.computeIfAbsent(path, Store::new);
    }

    /** Forgets every store (Realm.init: a new app start sees an empty database). */
    static synchronized void clearAll() {
        STORES.clear();
    }

    static Store owner(Object row) {
        return MANAGED.get(row);
    }

    /** Realm's isValid: true for unmanaged objects, false for deleted rows and empty placeholders. */
    static boolean isValidObject(Object obj) {
        if (PENDING.containsKey(obj)) {
            return false;
        }
        Store s = MANAGED.get(obj);
        return s == null || s.isAlive(obj);
    }

    static final class Table {
        final ModelInfo info;
        final ArrayList<Object> rows = new ArrayList<>();
        final Map<Object, Object> index = new HashMap<>();

        Table(ModelInfo info) {
            this.info = info;
        }
    }

    final String path;
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Set<Object> alive = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> ownedLists = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread txThread;
    private volatile long version;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final List<Runnable> afterWrite = new ArrayList<>();
    /** Per thread: [0] notifying now, [1] another pass wanted. */
    private final ThreadLocal<boolean[]> notifyState = ThreadLocal.withInitial(() -> new boolean[2]);

    private Store(String path) {
        this.path = path;
    }

    long version() {
        return version;
    }

    // ---------------------------------------------------------------- transactions

    boolean inTransaction() {
        return txThread == Thread.currentThread();
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path
                    + ". Nested transactions are not allowed.");
        }
        writeLock.lock();
        txThread = Thread.currentThread();
    }

    /** Ends the write: commit adopts objects that setters linked in, cancel keeps the data as is. */
    void end(boolean commit) {
        checkInTransaction();
        try {
            if (commit) {
                synchronized (this) {
                    normalize();
                    version++;
                }
            }
        } finally {
            txThread = null;
            writeLock.unlock();
        }
        notifyWatches();
        List<Runnable> queued;
        synchronized (afterWrite) {
            queued = new ArrayList<>(afterWrite);
            afterWrite.clear();
        }
        for (Runnable r : queued) {
            r.run();
        }
    }

    /** Runs r once the current write on this thread has ended. */
    void runAfterWrite(Runnable r) {
        synchronized (afterWrite) {
            afterWrite.add(r);
        }
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---------------------------------------------------------------- reading

    synchronized boolean isAlive(Object row) {
        return alive.contains(row);
    }

    private Table table(Class<?> type) {
        return tables.computeIfAbsent(type, c -> new Table(ModelInfo.of(c)));
    }

    /** The rows of a class that match, in table order, sorted if a comparator is given. */
    synchronized List<Object> select(Class<?> type, Predicate<Object> where, java.util.Comparator<Object> order) {
        if (inTransaction()) {
            normalize();
        }
        List<Object> out = new ArrayList<>();
        for (Object row : table(type).rows) {
            if (where == null || where.test(row)) {
                out.add(row);
            }
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    // ---------------------------------------------------------------- writing

    /**
     * Copies an object (and the objects it links to) into the store. An object whose class has a
     * primary key updates the row with that key in place; otherwise a row is added. A row of this
     * store is returned as it is. onlyFields, if given, limits which fields of an existing
     * top-level row are overwritten (JSON updates leave missing fields alone).
     */
    synchronized Object upsert(Object src, Set<String> onlyFields) {
        Object row = adopt(src, new IdentityHashMap<>(), onlyFields);
        version++;
        return row;
    }

    private Object adopt(Object src, IdentityHashMap<Object, Object> done, Set<String> onlyFields) {
        if (src == null) {
            return null;
        }
        if (alive.contains(src)) {
            return src;
        }
        Object seen = done.get(src);
        if (seen != null) {
            return seen;
        }
        ModelInfo info = ModelInfo.of(src.getClass());
        Table t = table(info.type);
        Object row = null;
        Object key = null;
        if (info.key != null) {
            key = info.keyOf(src);
            row = t.index.get(key);
            if (row != null && !Objects.equals(info.keyOf(row), key)) {
                reindex(t);
                row = t.index.get(key);
            }
        }
        boolean isNew = row == null;
        if (isNew) {
            row = info.newInstance();
        }
        done.put(src, row);
        for (ModelInfo.Prop p : info.props) {
            if (!isNew && onlyFields != null && !onlyFields.contains(p.name)) {
                continue;
            }
            Object v = p.get(src);
            switch (p.kind) {
                case VALUE:
                    p.set(row, v);
                    break;
                case LINK:
                    p.set(row, adopt(v, done, null));
                    break;
                case LIST:
                    List<Object> items = new ArrayList<>();
                    if (v != null) {
                        for (Object e : (List<?>) v) {
                            if (e != null) {
                                items.add(adopt(e, done, null));
                            }
                        }
                    }
                    ownedList(row, p, items);
                    break;
            }
        }
        if (isNew) {
            t.rows.add(row);
            alive.add(row);
            MANAGED.put(row, this);
            if (info.key != null) {
                t.index.put(key, row);
            }
        }
        return row;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void ownedList(Object row, ModelInfo.Prop p, List<Object> items) {
        Object current = p.get(row);
        List<Object> list;
        if (current != null && ownedLists.contains(current)) {
            list = (List<Object>) current;
            list.clear();
        } else {
            list = new RealmList();
            ownedLists.add(list);
            p.set(row, list);
        }
        list.addAll(items);
    }

    private static void reindex(Table t) {
        t.index.clear();
        for (Object row : t.rows) {
            t.index.put(t.info.keyOf(row), row);
        }
    }

    /**
     * After setters ran on rows: objects that are not rows yet but were linked or added to a
     * row's list are copied in (as Realm's managed setters do), links to deleted rows become null,
     * deleted rows leave lists, and a null list becomes an empty one.
     */
    private void normalize() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Table t : new ArrayList<>(tables.values())) {
            if (!t.info.hasLinks) {
                continue;
            }
            for (Object row : new ArrayList<>(t.rows)) {
                for (ModelInfo.Prop p : t.info.props) {
                    if (p.kind == ModelInfo.Kind.LINK) {
                        Object v = p.get(row);
                        if (v != null && !alive.contains(v)) {
                            p.set(row, MANAGED.get(v) == this ? null : adopt(v, done, null));
                        }
                    } else if (p.kind == ModelInfo.Kind.LIST) {
                        Object v = p.get(row);
                        boolean fine = v != null && ownedLists.contains(v);
                        if (fine) {
                            for (Object e : (List<?>) v) {
                                if (e == null || !alive.contains(e)) {
                                    fine = false;
                                    break;
                                }
                            }
                        }
                        if (!fine) {
                            List<Object> items = new ArrayList<>();
                            if (v != null) {
                                for (Object e : (List<?>) v) {
                                    if (e == null || (MANAGED.get(e) == this && !alive.contains(e))) {
                                        continue;
                                    }
                                    items.add(adopt(e, done, null));
                                }
                            }
                            ownedList(row, p, items);
                        }
                    }
                }
            }
        }
    }

    synchronized void delete(Collection<?> rows) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            if (row != null && alive.remove(row)) {
                gone.add(row);
                Table t = table(row.getClass());
                if (t.info.key != null) {
                    Object key = t.info.keyOf(row);
                    if (t.index.get(key) == row) {
                        t.index.remove(key);
                    }
                }
                for (ModelInfo.Prop p : t.info.props) {
                    if (p.kind == ModelInfo.Kind.LIST) {
                        ownedLists.remove(p.get(row));
                    }
                }
            }
        }
        if (!gone.isEmpty()) {
            for (Table t : tables.values()) {
                t.rows.removeIf(gone::contains);
            }
            version++;
        }
    }

    synchronized void deleteClass(Class<?> type) {
        delete(new ArrayList<>(table(type).rows));
    }

    synchronized void deleteAll() {
        for (Table t : tables.values()) {
            delete(new ArrayList<>(t.rows));
        }
    }

    // ---------------------------------------------------------------- copies and snapshots

    /** A deep unmanaged copy; objects reached twice are copied once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object detach(Object src, IdentityHashMap<Object, Object> done) {
        if (src == null) {
            return null;
        }
        Object seen = done.get(src);
        if (seen != null) {
            return seen;
        }
        ModelInfo info = ModelInfo.of(src.getClass());
        Object copy = info.newInstance();
        done.put(src, copy);
        for (ModelInfo.Prop p : info.props) {
            Object v = p.get(src);
            switch (p.kind) {
                case VALUE:
                    p.set(copy, v);
                    break;
                case LINK:
                    p.set(copy, detach(v, done));
                    break;
                case LIST:
                    if (v == null) {
                        p.set(copy, null);
                    } else {
                        List list = new RealmList();
                        for (Object e : (List<?>) v) {
                            list.add(detach(e, done));
                        }
                        p.set(copy, list);
                    }
                    break;
            }
        }
        return copy;
    }

    /**
     * A value that equals an earlier one exactly when nothing a listener could see has changed:
     * row identities, whether they still exist, and field values through links and lists to a
     * few levels.
     */
    static Object fingerprint(Object o, int depth) {
        if (o == null) {
            return null;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) o) {
                out.add(fingerprint(e, depth));
            }
            return out;
        }
        if (!(o instanceof RealmModel)) {
            return o;
        }
        List<Object> out = new ArrayList<>();
        out.add(new Identity(o));
        out.add(isValidObject(o));
        if (depth > 0) {
            for (ModelInfo.Prop p : ModelInfo.of(o.getClass()).props) {
                out.add(fingerprint(p.get(o), depth - 1));
            }
        }
        return out;
    }

    /** Compares by identity, whatever equals the model may define. */
    static final class Identity {
        final Object o;

        Identity(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).o == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }
    }

    /** Every table as JSON: {"RealmCountry": [{...}, ...], ...}, links written inline. */
    synchronized JsonObject dump() {
        JsonObject out = new JsonObject();
        for (Table t : tables.values()) {
            JsonArray rows = new JsonArray();
            for (Object row : t.rows) {
                rows.add(toJson(row, Collections.newSetFromMap(new IdentityHashMap<>())));
            }
            out.add(t.info.type.getSimpleName(), rows);
        }
        return out;
    }

    private static JsonElement toJson(Object v, Set<Object> path) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object e : (List<?>) v) {
                a.add(toJson(e, path));
            }
            return a;
        }
        if (!(v instanceof RealmModel)) {
            return new JsonPrimitive(String.valueOf(v));
        }
        ModelInfo info = ModelInfo.of(v.getClass());
        if (!path.add(v)) {
            return info.key == null ? JsonNull.INSTANCE : toJson(info.key.get(v), path);
        }
        JsonObject o = new JsonObject();
        for (ModelInfo.Prop p : info.props) {
            o.add(p.name, toJson(p.get(v), path));
        }
        path.remove(v);
        return o;
    }

    // ---------------------------------------------------------------- notifications

    /**
     * Something to tell about changes: results with listeners or subscribers, or an observed
     * object. It is checked after every committed write: on its own thread right away, from
     * another thread through its thread's Looper (or right away if that thread has none).
     */
    abstract static class Watch {
        /** The Realm whose closing ends the watch; null if nothing ends it but unsubscribing. */
        final Realm realm;
        final Thread thread = Thread.currentThread();
        final Handler handler = currentHandler();
        Object last;

        Watch(Realm realm) {
            this.realm = realm;
        }

        /** Re-evaluates and returns the fingerprint of what is watched. */
        abstract Object state();

        /** Tells listeners and subscribers. */
        abstract void fire();

        /** The state is read under the write lock: a write on another thread changes rows in place. */
        final void check(ReentrantLock writeLock) {
            if (realm != null && realm.isClosed()) {
                return;
            }
            Object now;
            writeLock.lock();
            try {
                now = state();
            } finally {
                writeLock.unlock();
            }
            if (!Objects.equals(now, last)) {
                last = now;
                fire();
            }
        }
    }

    /** Runs r on a later pass of this thread's Looper, or at once on a thread without one. */
    static void onNextLooperPass(Runnable r) {
        Handler handler = currentHandler();
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private static Handler currentHandler() {
        try {
            Looper looper = Looper.myLooper();
            return looper == null ? null : new Handler(looper);
        } catch (Throwable noAndroid) {
            return null;
        }
    }

    void addWatch(Watch w) {
        writeLock.lock();
        try {
            w.last = w.state();
        } finally {
            writeLock.unlock();
        }
        watches.add(w);
    }

    void removeWatch(Watch w) {
        watches.remove(w);
    }

    /** Checks every watch: after a committed write, or when an async query has run. */
    void notifyWatches() {
        boolean[] state = notifyState.get();
        if (state[0]) {
            state[1] = true;
            return;
        }
        state[0] = true;
        try {
            int rounds = 0;
            do {
                state[1] = false;
                for (Watch w : watches) {
                    if (w.realm != null && w.realm.isClosed()) {
                        watches.remove(w);
                    } else if (w.thread == Thread.currentThread() || w.handler == null) {
                        w.check(writeLock);
                    } else {
                        w.handler.post(() -> w.check(writeLock));
                    }
                }
            } while (state[1] && ++rounds < 20);
        } finally {
            state[0] = false;
            state[1] = false;
        }
    }
}
