/*
 * Binds the RealmBookings model to a row of the Realm table "class_RealmBookings". Each getter and
 * setter reads or writes one column of the row held in proxyState, using column indexes cached in
 * a RealmBookingsColumnInfo. Static helpers check an existing file's table against the expected
 * schema, build or update managed objects from a JSONObject or from streamed JSON, copy unmanaged
 * object graphs in (copyOrUpdate, copy, update), write rows directly through native table calls
 * (insert, insertOrUpdate), and make unmanaged detached copies. Proxies take their Realm, row and
 * column info from the thread-local BaseRealm.objectContext, so callers fill that context before
 * constructing a proxy and clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookings;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealmBookingsRealmProxy extends RealmBookings
        implements RealmObjectProxy, RealmBookingsRealmProxyInterface {

    /**
     * Holds the column index of each of the seven RealmBookings columns inside its table; the
     * count 7 handed to the superclass matches the seven addColumnDetails calls. Proxies receive
     * an instance through the object context, so indexes are resolved once per schema rather than
     * on every row access.
     */
    static final class RealmBookingsColumnInfo extends ColumnInfo {
        long EventIdIndex;
        long RecordsIncludedIndex;
        long TotalRecordsIndex;
        long ExpectedRecordsIndex;
        long LastRecordIdIndex;
        long IsMoreIndex;
        long DetaiListIndex;

        /**
         * Resolves each index by column name in the given table, so a file whose columns sit in a
         * different order still maps each field to the right column.
         */
        RealmBookingsColumnInfo(SharedRealm sharedRealm, Table table) {
            super(7);
            this.EventIdIndex = addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
            this.RecordsIncludedIndex = addColumnDetails(table, "RecordsIncluded", RealmFieldType.INTEGER);
            this.TotalRecordsIndex = addColumnDetails(table, "TotalRecords", RealmFieldType.INTEGER);
            this.ExpectedRecordsIndex = addColumnDetails(table, "ExpectedRecords", RealmFieldType.INTEGER);
            this.LastRecordIdIndex = addColumnDetails(table, "LastRecordId", RealmFieldType.INTEGER);
            this.IsMoreIndex = addColumnDetails(table, "IsMore", RealmFieldType.BOOLEAN);
            this.DetaiListIndex = addColumnDetails(table, "DetaiList", RealmFieldType.LIST);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutable flag, then
         * copy(src, this) fills the seven index fields declared in this class.
         */
        RealmBookingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmBookingsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmBookingsColumnInfo instances, or the casts throw
         * ClassCastException. Every index field is copied here, so a column added to this class
         * needs a line in this method as well as in the table constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmBookingsColumnInfo src = (RealmBookingsColumnInfo) rawSrc;
            final RealmBookingsColumnInfo dst = (RealmBookingsColumnInfo) rawDst;
            dst.EventIdIndex = src.EventIdIndex;
            dst.RecordsIncludedIndex = src.RecordsIncludedIndex;
            dst.TotalRecordsIndex = src.TotalRecordsIndex;
            dst.ExpectedRecordsIndex = src.ExpectedRecordsIndex;
            dst.LastRecordIdIndex = src.LastRecordIdIndex;
            dst.IsMoreIndex = src.IsMoreIndex;
            dst.DetaiListIndex = src.DetaiListIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table this proxy expects, while validateTable checks an existing file against the same
     * shape field by field.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until that method runs.
     */
    private RealmBookingsColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row and the construction-time flags; every accessor goes
     * through it, so it must be set before any getter or setter is called.
     */
    private ProxyState<RealmBookings> proxyState;
    /**
     * Lazy wrapper around the DetaiList link view, created on the first realmGet$DetaiList call
     * and reused afterwards, so repeated reads return the same RealmList instance.
     */
    private RealmList<RealmBookingDetailList> DetaiListRealmList;

    /**
     * Names of the model's fields in the same order used by the schema builder and the column
     * info; wrapped unmodifiable so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("EventId");
        fieldNames.add("RecordsIncluded");
        fieldNames.add("TotalRecords");
        fieldNames.add("ExpectedRecords");
        fieldNames.add("LastRecordId");
        fieldNames.add("IsMore");
        fieldNames.add("DetaiList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor body dereferences proxyState, so realm$injectObjectContext must already have
     * run for this instance, with a filled object context, before this line, or it throws
     * NullPointerException. Marking construction finished switches the setters from default-value
     * handling to direct row writes.
     */
    RealmBookingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The early return makes repeated
     * calls harmless and keeps the first Realm and row. The caller must have filled the context
     * with objectContext.set(...), as createOrUpdateUsingJsonObject and copyOrUpdate do inside
     * try/finally blocks.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; a context set up
        // for another model class fails here with ClassCastException.
        this.columnInfo = (RealmBookingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmBookings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values matter only while the object is under construction: they decide whether
        // setters write default values at all and which fields they skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks through checkIfValid that the Realm is still usable, then reads the
     * column at the cached index. INTEGER columns are read as long, so the int fields narrow with
     * a cast; a stored 42L comes back as 42.
     */
    @SuppressWarnings("cast")
    public int realmGet$EventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal.
     * During construction any value, such as a field initializer's default, is dropped; afterwards
     * the call validates the Realm and then always throws, even when the value equals the current
     * key.
     */
    public void realmSet$EventId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'EventId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$RecordsIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RecordsIncludedIndex);
    }

    /**
     * While under construction this writes only when the context allowed default values; once
     * construction is finished it checks the Realm and writes the value straight to the row.
     * TotalRecords, ExpectedRecords, LastRecordId and IsMore follow the same pattern.
     */
    public void realmSet$RecordsIncluded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the row's table and passes true for the final flag, unlike the direct
            // row write used after construction, so the value is stored as a default rather than
            // as an explicit assignment.
            row.getTable().setLong(columnInfo.RecordsIncludedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RecordsIncludedIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$TotalRecords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalRecordsIndex);
    }

    public void realmSet$TotalRecords(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TotalRecordsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.TotalRecordsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$ExpectedRecords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ExpectedRecordsIndex);
    }

    public void realmSet$ExpectedRecords(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ExpectedRecordsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ExpectedRecordsIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$LastRecordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.LastRecordIdIndex);
    }

    public void realmSet$LastRecordId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.LastRecordIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.LastRecordIdIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$IsMore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsMoreIndex);
    }

    public void realmSet$IsMore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsMoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsMoreIndex, value);
    }

    /**
     * Returns a RealmList bound to the row's link view. The wrapper is built on the first call and
     * kept in DetaiListRealmList, so later reads, and lists returned earlier, all see the same
     * live contents. The validity check still runs on every call, including the cached ones.
     */
    public RealmList<RealmBookingDetailList> realmGet$DetaiList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DetaiListRealmList != null) {
            return DetaiListRealmList;
        } else {
            // getLinkList gives the link view of this row's DetaiList column; the RealmList wraps
            // it together with the element class and the owning Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
            DetaiListRealmList = new RealmList<RealmBookingDetailList>(RealmBookingDetailList.class, linkView, proxyState.getRealm$realm());
            return DetaiListRealmList;
        }
    }

    /**
     * Replaces the whole DetaiList link list with value. During construction the call is skipped
     * when defaults are not accepted or when DetaiList is in the exclude list, which
     * createOrUpdateUsingJsonObject arranges when the JSON carries its own list. An unmanaged list
     * is first rebuilt so that its unmanaged items are copied into this Realm; then the links are
     * cleared and refilled by row index.
     */
    public void realmSet$DetaiList(RealmList<RealmBookingDetailList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DetaiList")) {
                return;
            }
            // Example: an unmanaged list [a, b] where a is managed and b is not becomes [a,
            // copyToRealm(b)]; the caller's list object stays as it was, and only the local
            // variable points at the rebuilt list.
            if (value != null && !value.isManaged()) {
                // The cast assumes construction runs in a typed Realm rather than in another
                // BaseRealm subclass.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmBookingDetailList> original = value;
                value = new RealmList<RealmBookingDetailList>();
                for (RealmBookingDetailList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction and also during it when not skipped above, so a list assigned
        // while constructing is written to the links directly instead of being marked as a
        // default.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
        // Clearing comes before the null test, so passing null leaves an empty list rather than
        // keeping the old links.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, still valid and owned by this very Realm instance,
        // compared by identity rather than by path. The first element that fails throws, after the
        // links have already been cleared and the earlier elements added.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target's row index in the RealmBookingDetailList table.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the expected table. EventId gets true for all three flags, matching
     * validateTable's primary-key, search-index and non-null checks, while the other scalar fields
     * set only the last flag, matching their non-null checks. DetaiList is a LIST link to
     * RealmBookingDetailList.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmBookings");
        builder.addProperty("EventId", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("RecordsIncluded", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("TotalRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("ExpectedRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("LastRecordId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("IsMore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addLinkedProperty("DetaiList", RealmFieldType.LIST, "RealmBookingDetailList");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's class_RealmBookings table against this model and returns the
     * column info to use for it, throwing RealmMigrationNeededException at the first mismatch.
     * Order: table present, column count, primary key on EventId, then for each field its
     * presence, type and nullability (plus the search index for EventId), and last the DetaiList
     * link target.
     */
    public static RealmBookingsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmBookings")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmBookings' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmBookings");
        // The column count is checked before anything else, so a table with too few columns fails
        // here without naming which field is missing.
        final long columnCount = table.getColumnCount();
        // Example: 6 columns always throws; 8 columns logs a debug line and continues when
        // allowExtraColumns is true, and throws otherwise; exactly 7 skips this block.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type, so the per-field checks below work by name
        // and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because the primary-key and nullability tests need indexes
        // already resolved by name.
        final RealmBookingsColumnInfo columnInfo = new RealmBookingsColumnInfo(sharedRealm, table);

        // A table with no primary key, or one keyed on a different column, fails here; when the
        // key sits on another column, the message names that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'EventId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.EventIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field EventId");
            }
        }

        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") !=  RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // EventId also needs a search index, found here by looking the column up by name.
        if (!table.hasSearchIndex(table.getColumnIndex("EventId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'EventId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("RecordsIncluded")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RecordsIncluded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RecordsIncluded") !=  RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'RecordsIncluded' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RecordsIncludedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RecordsIncluded' does support null values in the existing Realm file. Use corresponding boxed type for field 'RecordsIncluded' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("TotalRecords")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TotalRecords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TotalRecords") !=  RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'TotalRecords' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TotalRecordsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TotalRecords' does support null values in the existing Realm file. Use corresponding boxed type for field 'TotalRecords' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ExpectedRecords")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ExpectedRecords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExpectedRecords") !=  RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ExpectedRecords' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ExpectedRecordsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ExpectedRecords' does support null values in the existing Realm file. Use corresponding boxed type for field 'ExpectedRecords' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("LastRecordId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'LastRecordId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LastRecordId") !=  RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'LastRecordId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LastRecordIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LastRecordId' does support null values in the existing Realm file. Use corresponding boxed type for field 'LastRecordId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("IsMore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsMore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsMore") !=  RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsMore' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsMoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsMore' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsMore' or migrate using RealmObjectSchema.setNullable().");
        }

        // The link list column has no nullability check: it must be of type LIST, its target class
        // table must exist, and the column must point at a table with that table's schema.
        if (!columnTypes.containsKey("DetaiList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DetaiList'");
        }
        if (columnTypes.get("DetaiList") !=  RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmBookingDetailList' for field 'DetaiList'");
        }
        if (!sharedRealm.hasTable("class_RealmBookingDetailList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmBookingDetailList' for field 'DetaiList'");
        }
        // table_10 is the linked class's own table; hasSameSchema compares it with the table the
        // DetaiList column actually links to.
        Table table_10 = sharedRealm.getTable("class_RealmBookingDetailList");
        if (!table.getLinkTarget(columnInfo.DetaiListIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DetaiList': '" + table.getLinkTarget(columnInfo.DetaiListIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }

        // Returned only after every check passed, so the indexes it holds match the file's
        // columns.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed RealmBookings from a JSONObject. With update true and a non-null
     * EventId matching a row, that row is wrapped in a new proxy; otherwise a new object is
     * created with EventId as primary key, and a JSON object lacking the EventId key throws. Only
     * keys present in the JSON are written: absent keys keep their current or default values,
     * while an explicit null throws for a scalar field and empties DetaiList.
     */
    public static RealmBookings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds field names that the creation step must not fill with defaults; a capacity of 1
        // suffices because only DetaiList is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmBookingsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmBookings.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null EventId skips the lookup and leaves NO_MATCH, so control falls through
            // to creation with a null key.
            if (!json.isNull("EventId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy picks up realm, row and column info from the thread-local context
                // while it is constructed; clearing in finally stops a failed construction from
                // leaking this row into the next proxy built on this thread. Passing false and an
                // empty list means no defaults are written over the existing row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmBookings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmBookingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. DetaiList is excluded from
        // construction-time defaults when the JSON supplies it, since it is filled from the JSON
        // below.
        if (obj == null) {
            if (json.has("DetaiList")) {
                excludeFields.add("DetaiList");
            }
            if (json.has("EventId")) {
                if (json.isNull("EventId")) {
                    // A JSON null key is passed on as a null primary key; the true argument lets
                    // construction write default values for the fields not excluded.
                    obj = (io.realm.RealmBookingsRealmProxy) realm.createObjectInternal(RealmBookings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmBookingsRealmProxy) realm.createObjectInternal(RealmBookings.class, json.getInt("EventId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
            }
        }
        // Each scalar is set only when its key is present. An explicit JSON null throws, and
        // getInt, getLong and getBoolean throw JSONException when the value cannot be converted,
        // such as "abc" for RecordsIncluded. A failure midway leaves the fields written before it
        // in place.
        if (json.has("RecordsIncluded")) {
            if (json.isNull("RecordsIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$RecordsIncluded((int) json.getInt("RecordsIncluded"));
            }
        }
        if (json.has("TotalRecords")) {
            if (json.isNull("TotalRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$TotalRecords((int) json.getInt("TotalRecords"));
            }
        }
        if (json.has("ExpectedRecords")) {
            if (json.isNull("ExpectedRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$ExpectedRecords((int) json.getInt("ExpectedRecords"));
            }
        }
        if (json.has("LastRecordId")) {
            if (json.isNull("LastRecordId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$LastRecordId((long) json.getLong("LastRecordId"));
            }
        }
        if (json.has("IsMore")) {
            if (json.isNull("IsMore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$IsMore((boolean) json.getBoolean("IsMore"));
            }
        }
        // A JSON array replaces the list: it is cleared first, then each element is created or
        // updated through RealmBookingDetailListRealmProxy with the same update flag and appended,
        // so an empty array leaves an empty list. realmGet$DetaiList returns the cached wrapper,
        // so every append goes to the same list.
        if (json.has("DetaiList")) {
            if (json.isNull("DetaiList")) {
                ((RealmBookingsRealmProxyInterface) obj).realmSet$DetaiList(null);
            } else {
                ((RealmBookingsRealmProxyInterface) obj).realmGet$DetaiList().clear();
                JSONArray array = json.getJSONArray("DetaiList");
                for (int i = 0; i < array.length(); i++) {
                    RealmBookingDetailList item = RealmBookingDetailListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmBookingsRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmBookings, then copies it into
     * the Realm with copyToRealm at the end. Because obj is a plain model instance rather than
     * this proxy, the setters called here do not run this class's overrides, so setting EventId
     * does not throw. The primary key's presence is checked only after the whole object has been
     * consumed.
     */
    @SuppressWarnings("cast")
    public static RealmBookings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmBookings obj = new RealmBookings();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EventId")) {
                // skipValue consumes the null token before throwing, leaving the reader past this
                // value; nothing has been written to the Realm yet, since the copy happens only at
                // the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$EventId((int) reader.nextInt());
                }
                // Set only after a non-null key was read, since a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("RecordsIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$RecordsIncluded((int) reader.nextInt());
                }
            } else if (name.equals("TotalRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$TotalRecords((int) reader.nextInt());
                }
            } else if (name.equals("ExpectedRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$ExpectedRecords((int) reader.nextInt());
                }
            } else if (name.equals("LastRecordId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$LastRecordId((long) reader.nextLong());
                }
            } else if (name.equals("IsMore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$IsMore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("DetaiList")) {
                // A null DetaiList sets the field to null on the unmanaged object; otherwise a
                // fresh unmanaged list is installed and filled by reading each nested object with
                // RealmBookingDetailListRealmProxy.createUsingJsonStream until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$DetaiList(null);
                } else {
                    ((RealmBookingsRealmProxyInterface) obj).realmSet$DetaiList(new RealmList<RealmBookingDetailList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBookingDetailList item = RealmBookingDetailListRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmBookingsRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Fields this model does not know are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"IsMore":true} parses without error but throws here, because EventId never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        // copyToRealm turns the unmanaged object, with the items gathered in its DetaiList, into
        // managed objects and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies a possibly unmanaged object into realm. An object managed by a Realm on another
     * thread throws; one managed by a Realm with the same file path is returned unchanged; one
     * already copied in this operation comes back from cache. With update true and a row whose
     * EventId matches, that row is overwritten by update; otherwise copy creates a new row.
     */
    public static RealmBookings copyOrUpdate(Realm realm, RealmBookings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation, so shared or cyclic references end up pointing at one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmBookings) cachedRealmObject;
        }
        io.realm.RealmBookingsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmBookings.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up by the source's EventId; no match turns canUpdate off so the object is
            // created instead, e.g. EventId 7 absent from the table leads to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmBookings.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmBookingsRealmProxy();
                    // Cached before update runs, so a reference back to this object from inside
                    // DetaiList resolves to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy still receives the original update flag, so nested DetaiList items are copied
            // in update mode even when this object itself is new.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's EventId and copies each field through the managed
     * setters. Passing false means no defaults are written during construction; since the proxy is
     * fully constructed when returned, the setters write straight to the row.
     */
    public static RealmBookings copy(Realm realm, RealmBookings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmBookings) cachedRealmObject;
        }
        RealmBookings realmObject = realm.createObjectInternal(RealmBookings.class, ((RealmBookingsRealmProxyInterface) newObject).realmGet$EventId(), false, Collections.<String>emptyList());
        // Registered in the cache before the list is copied, so a cycle back to newObject maps to
        // this new row instead of creating another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$RecordsIncluded(((RealmBookingsRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$TotalRecords(((RealmBookingsRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$ExpectedRecords(((RealmBookingsRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$LastRecordId(((RealmBookingsRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$IsMore(((RealmBookingsRealmProxyInterface) newObject).realmGet$IsMore());
        // A null source list leaves the new row's list empty; otherwise items are appended in
        // order, using an already copied counterpart from the cache when present and copyOrUpdate
        // for the rest.
        RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) newObject).realmGet$DetaiList();
        if (DetaiListList != null) {
            RealmList<RealmBookingDetailList> DetaiListRealmList = ((RealmBookingsRealmProxyInterface) realmObject).realmGet$DetaiList();
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingDetailList DetaiListItem = DetaiListList.get(i);
                RealmBookingDetailList cacheDetaiList = (RealmBookingDetailList) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingDetailListRealmProxy.copyOrUpdate(realm, DetaiListItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object straight into the table with native calls, without creating a proxy, and
     * returns its row index. An object managed by a Realm with the same path just returns its
     * current row. If a row with the same EventId already exists,
     * throwDuplicatePrimaryKeyException is called instead of writing.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, RealmBookings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmBookings.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingsColumnInfo columnInfo = (RealmBookingsColumnInfo) realm.schema.getColumnInfo(RealmBookings.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Boxed so the key can be handed to throwDuplicatePrimaryKeyException when it is already
        // taken.
        Integer primaryKeyValue = ((RealmBookingsRealmProxyInterface) object).realmGet$EventId();
        long rowIndex = -1;
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
        }
        // -1 means no row holds this key, so a new row is created with it; inserting EventId 5
        // twice throws on the second call.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so a DetaiList item that leads back to this object
        // links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The false flag writes these as regular values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$IsMore(), false);
        RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) object).realmGet$DetaiList();
        // A null list leaves the new row's link list as created. For each item, a row index
        // already in cache is reused; otherwise the item is inserted recursively and its new index
        // is added.
        if (DetaiListList != null) {
            long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
            for (RealmBookingDetailList DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    cacheItemIndexDetaiList = RealmBookingDetailListRealmProxy.insert(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator, sharing one table pointer and one column info across
     * all objects. Objects already in cache are skipped entirely, and objects managed by a Realm
     * with the same path are only recorded with their current row index. Every other object goes
     * through the steps of the single-object insert, including the duplicate-key failure.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmBookings.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingsColumnInfo columnInfo = (RealmBookingsColumnInfo) realm.schema.getColumnInfo(RealmBookings.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            // The iterator may yield any RealmModel, but the casts below require each one to be a
            // RealmBookings.
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((RealmBookingsRealmProxyInterface) object).realmGet$EventId();
                long rowIndex = -1;
                if(primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$IsMore(), false);
                RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                    for (RealmBookingDetailList DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList = RealmBookingDetailListRealmProxy.insert(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same EventId is reused and overwritten instead of
     * raising a duplicate-key error. The DetaiList link list is always cleared before being
     * refilled, so a source with a null list ends up with an empty list rather than keeping the
     * old links.
     */
    public static long insertOrUpdate(Realm realm, RealmBookings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmBookings.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingsColumnInfo columnInfo = (RealmBookingsColumnInfo) realm.schema.getColumnInfo(RealmBookings.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Integer primaryKeyValue = ((RealmBookingsRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$IsMore(), false);
        long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
        // Clearing happens before the null check on the source list, which is why a null list
        // empties the stored one.
        LinkView.nativeClear(DetaiListNativeLinkViewPtr);
        RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            for (RealmBookingDetailList DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    // Nested items go through insertOrUpdate as well, so they are also written
                    // with update semantics.
                    cacheItemIndexDetaiList = RealmBookingDetailListRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: the same cache skipping and same-path shortcut as the bulk
     * insert, then for each remaining object the update-or-create steps of the single-object
     * version, including clearing DetaiList before refilling it.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmBookings.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingsColumnInfo columnInfo = (RealmBookingsColumnInfo) realm.schema.getColumnInfo(RealmBookings.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1;
                Integer primaryKeyValue = ((RealmBookingsRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmBookingsRealmProxyInterface) object).realmGet$EventId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmBookingsRealmProxyInterface) object).realmGet$IsMore(), false);
                long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                LinkView.nativeClear(DetaiListNativeLinkViewPtr);
                RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    for (RealmBookingDetailList DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList = RealmBookingDetailListRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its DetaiList items down to maxDepth, with depth
     * 0 for the starting object; returns null past maxDepth or for a null input. The cache
     * remembers the shallowest depth at which each object was copied, so an object met again at
     * the same or a deeper level returns the existing copy, while one met at a shallower level is
     * refilled to include more of its links.
     */
    public static RealmBookings createDetachedCopy(RealmBookings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmBookings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmBookings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled at
            // depth 1, and minDepth becomes 1; met again at depth 3, the existing copy is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmBookings) cachedObject.object;
            }
            unmanagedObject = (RealmBookings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$EventId(((RealmBookingsRealmProxyInterface) realmObject).realmGet$EventId());
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$RecordsIncluded(((RealmBookingsRealmProxyInterface) realmObject).realmGet$RecordsIncluded());
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$TotalRecords(((RealmBookingsRealmProxyInterface) realmObject).realmGet$TotalRecords());
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$ExpectedRecords(((RealmBookingsRealmProxyInterface) realmObject).realmGet$ExpectedRecords());
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$LastRecordId(((RealmBookingsRealmProxyInterface) realmObject).realmGet$LastRecordId());
        ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$IsMore(((RealmBookingsRealmProxyInterface) realmObject).realmGet$IsMore());
        // At maxDepth the list is set to null rather than to an empty list, so a detached copy
        // made with maxDepth 0 has a null DetaiList. Below it, items are copied at currentDepth +
        // 1; with maxDepth 1 the root's items are copied at depth 1, which is their maxDepth.
        if (currentDepth == maxDepth) {
            ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$DetaiList(null);
        } else {
            RealmList<RealmBookingDetailList> managedDetaiListList = ((RealmBookingsRealmProxyInterface) realmObject).realmGet$DetaiList();
            RealmList<RealmBookingDetailList> unmanagedDetaiListList = new RealmList<RealmBookingDetailList>();
            ((RealmBookingsRealmProxyInterface) unmanagedObject).realmSet$DetaiList(unmanagedDetaiListList);
            // Items are copied one level deeper and share the cache, so an item reached twice
            // becomes a single unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedDetaiListList.size();
            for (int i = 0; i < size; i++) {
                RealmBookingDetailList item = RealmBookingDetailListRealmProxy.createDetachedCopy(managedDetaiListList.get(i), nextDepth, maxDepth, cache);
                unmanagedDetaiListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites a managed realmObject with newObject's field values, leaving EventId alone since
     * both already share it. The list is cleared and rebuilt from newObject's items, reusing cache
     * hits and passing true to copyOrUpdate so nested items are also copied in update mode; a null
     * source list leaves the managed list empty.
     */
    static RealmBookings update(Realm realm, RealmBookings realmObject, RealmBookings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$RecordsIncluded(((RealmBookingsRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$TotalRecords(((RealmBookingsRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$ExpectedRecords(((RealmBookingsRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$LastRecordId(((RealmBookingsRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmBookingsRealmProxyInterface) realmObject).realmSet$IsMore(((RealmBookingsRealmProxyInterface) newObject).realmGet$IsMore());
        RealmList<RealmBookingDetailList> DetaiListList = ((RealmBookingsRealmProxyInterface) newObject).realmGet$DetaiList();
        RealmList<RealmBookingDetailList> DetaiListRealmList = ((RealmBookingsRealmProxyInterface) realmObject).realmGet$DetaiList();
        DetaiListRealmList.clear();
        if (DetaiListList != null) {
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingDetailList DetaiListItem = DetaiListList.get(i);
                RealmBookingDetailList cacheDetaiList = (RealmBookingDetailList) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingDetailListRealmProxy.copyOrUpdate(realm, DetaiListItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading the row;
     * otherwise lists each scalar and only the size of DetaiList, e.g. RealmBookings =
     * proxy[{EventId:7},...,{DetaiList:RealmList<RealmBookingDetailList>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmBookings = proxy[");
        stringBuilder.append("{EventId:");
        stringBuilder.append(realmGet$EventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RecordsIncluded:");
        stringBuilder.append(realmGet$RecordsIncluded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalRecords:");
        stringBuilder.append(realmGet$TotalRecords());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ExpectedRecords:");
        stringBuilder.append(realmGet$ExpectedRecords());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastRecordId:");
        stringBuilder.append(realmGet$LastRecordId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsMore:");
        stringBuilder.append(realmGet$IsMore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DetaiList:");
        stringBuilder.append("RealmList<RealmBookingDetailList>[").append(realmGet$DetaiList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to library code and to the static helpers in this class, which read it on
     * other proxies to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the file path, table name and row index, so two proxies for the same row
     * hash equally whatever their field values. The row index is folded into an int by XORing its
     * high and low 32 bits: index 5 contributes 5, and index 4294967297 contributes 0 because both
     * halves are 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and refer to the same row index of the
     * same-named table in a Realm file with the same path; field values are not compared, and a
     * plain unmanaged RealmBookings is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmBookingsRealmProxy aRealmBookings = (RealmBookingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmBookings.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmBookings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmBookings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Internal table name, the class name behind a "class_" prefix; it is the same name that
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_RealmBookings";
    }
}
