// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. This file describes how the in-memory store behaves.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A handle on an in-memory object store, with the part of Realm 3.5.0's API the app calls.
 *
 * <ul>
 * <li>One store per Realm path (Realm.init's files directory + the configuration's name), kept
 * in memory for the life of the process. Realm.init forgets every store, so each app start (each
 * Robolectric test) begins empty. Nothing is read from or written to the path.</li>
 * <li>A store holds one table per model class: plain model objects ("rows") found by reflection
 * on their fields. Queries hand out the rows themselves, so setters called on them inside a write
 * change the data, and a held row shows later writes. insertOrUpdate, copyToRealmOrUpdate and
 * createOrUpdateObjectFromJson copy objects in, with the objects they link to; later changes to
 * the originals do not reach the store. copyFromRealm copies rows out.</li>
 * <li>Primary keys are listed in ModelInfo: an object whose key is stored updates that row in
 * place, other objects add a row. Links and lists are copied in the same way. When a write
 * commits, objects that setters linked to rows are copied in too, links to deleted rows become
 * null and deleted rows leave lists.</li>
 * <li>getDefaultInstance returns one handle per thread, counted: close releases one count.
 * Writes need a transaction; one thread writes at a time. A failing executeTransaction ends the
 * transaction and rethrows, but does not undo what it already changed.
 * executeTransactionAsync runs at once (or, inside a write on the same thread, right after
 * it).</li>
 * </ul>
 */
public class Realm implements Closeable {

    /** The body of a write, for executeTransaction and executeTransactionAsync. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Gson GSON = new Gson();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static File baseDirectory;
    private static RealmConfiguration defaultConfiguration;
    private static int generation;

    final Store store;
    private final RealmConfiguration configuration;
    private final int openedInGeneration;
    private int references = 1;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration, int generation) {
        this.configuration = configuration;
        this.store = Store.forPath(configuration.getPath());
        this.openedInGeneration = generation;
    }

    // ---------------------------------------------------------------- set-up

    /** Uses the app's files directory for Realm paths and starts with no data. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        baseDirectory = context.getFilesDir();
        generation++;
        Store.clearAll();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File baseDirectory() {
        if (baseDirectory == null) {
            baseDirectory = new File(System.getProperty("java.io.tmpdir"), "realm-stand-in");
        }
        return baseDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** This thread's handle on the default Realm; each call must be matched by a close(). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        int gen;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
            gen = generation;
        }
        Map<String, Realm> open = OPEN.get();
        String path = configuration.getPath();
        Realm realm = open.get(path);
        if (realm != null && !realm.closed && realm.openedInGeneration == gen) {
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration, gen);
        open.put(path, realm);
        return realm;
    }

    /** This thread's open handle on the store, or null. */
    static Realm currentInstance(Store store) {
        for (Realm realm : OPEN.get().values()) {
            if (realm.store == store && !realm.closed) {
                return realm;
            }
        }
        return null;
    }

    /**
     * Releases one count of this thread's handle; the last one closes it (ending an open write).
     * Results and objects read through it stay readable; results stop following the data.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.inTransaction()) {
            store.end(false);
        }
        closed = true;
        Map<String, Realm> open = OPEN.get();
        if (open.get(configuration.getPath()) == this) {
            open.remove(configuration.getPath());
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /**
     * Writes every table as JSON ({"RealmCountry": [{...}], ...}) to a file that must not exist
     * yet.
     */
    public void writeCopyTo(File destination) {
        if (destination == null) {
            throw new IllegalArgumentException("Non-null 'destination' required.");
        }
        if (destination.exists()) {
            throw new io.realm.internal.IOException("File at " + destination.getAbsolutePath() + " already exists");
        }
        JsonObject contents = store.dump();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(destination), StandardCharsets.UTF_8)) {
            new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(contents, out);
        } catch (java.io.IOException e) {
            throw new io.realm.internal.IOException("Could not write " + destination.getAbsolutePath(), e);
        }
    }

    /** Nothing to remove: the stand-in has no Realm-level listeners (results keep theirs). */
    public void removeAllChangeListeners() {
    }

    // ---------------------------------------------------------------- transactions

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.end(true);
    }

    /** Ends the write without committing; as with a failing executeTransaction, nothing is undone. */
    public void cancelTransaction() {
        store.end(false);
    }

    /** True while this thread is inside a write on this Realm. */
    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                store.end(false);
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    /** Runs the write now, or right after the write this thread is in. */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (isInTransaction()) {
            store.runAfterWrite(() -> executeTransaction(transaction));
        } else {
            executeTransaction(transaction);
        }
    }

    // ---------------------------------------------------------------- writes

    public void insertOrUpdate(RealmModel object) {
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        store.upsert(object, null);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.checkInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    /** Copies the object in (updating the row with its key) and returns the stored row. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.upsert(object, null);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> rows = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                rows.add(copyToRealmOrUpdate(object));
            }
        }
        return rows;
    }

    /**
     * Reads one object from JSON whose keys are the model's field names and stores it: a stored
     * row with the same primary key gets only the fields the JSON names, otherwise a row is
     * added. Returns the row, or null for null or empty JSON.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        if (clazz == null || json == null || json.isEmpty()) {
            return null;
        }
        store.checkInTransaction();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        Set<String> named = new HashSet<>();
        for (ModelInfo.Prop p : ModelInfo.of(clazz).props) {
            SerializedName alias = p.field.getAnnotation(SerializedName.class);
            if (object.has(p.name) || (alias != null && object.has(alias.value()))) {
                named.add(p.name);
            }
        }
        E parsed = GSON.fromJson(object, clazz);
        return (E) store.upsert(parsed, named);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        store.checkInTransaction();
        store.deleteAll();
    }

    // ---------------------------------------------------------------- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("Class should not be null");
        }
        return new RealmQuery<>(this, clazz);
    }

    /** A deep unmanaged copy of the object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return (E) Store.detach(realmObject, new IdentityHashMap<>());
    }

    /** Deep unmanaged copies, in a new mutable ArrayList (empty for null). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects != null) {
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : realmObjects) {
                copies.add((E) Store.detach(object, done));
            }
        }
        return copies;
    }
}
