/*
 * Binds RealmEventTicketScan objects to rows of the class_RealmEventTicketScan table: an int
 * primary key EventId, three more int columns, a nullable string, a boolean and a list of links to
 * RealmBookingTicketScans rows. A proxy instance reads and writes its row in proxyState through
 * the column indexes in columnInfo, both filled by realm$injectObjectContext from the thread's
 * object context. The static methods build the expected schema, check a file against it, and move
 * data in and out through JSON, copies, updates, native inserts and detached copies. List elements
 * are delegated to RealmBookingTicketScansRealmProxy with the same cache map, so a shared element
 * is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmEventTicketScan;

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

public class RealmEventTicketScanRealmProxy extends RealmEventTicketScan
    implements RealmObjectProxy, RealmEventTicketScanRealmProxyInterface {

    /**
     * Holds the table's column index for each of the seven fields, so accessors address columns by
     * index and never by name at run time.
     */
    static final class RealmEventTicketScanColumnInfo extends ColumnInfo {
        long EventIdIndex;
        long RecordsIncludedIndex;
        long TotalRecordsIndex;
        long ExpectedRecordsIndex;
        long LastRecordIdIndex;
        long IsMoreIndex;
        /**
         * Index of the LIST column whose cells hold row links into the
         * class_RealmBookingTicketScans table, not values.
         */
        long DetaiListIndex;

        /**
         * Resolves each field name to its index in the given table, so the indexes reflect the
         * file's actual column order; super(7) sizes the base for exactly seven columns.
         */
        RealmEventTicketScanColumnInfo(SharedRealm sharedRealm, Table table) {
            super(7);
            EventIdIndex = addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
            RecordsIncludedIndex = addColumnDetails(table, "RecordsIncluded", RealmFieldType.INTEGER);
            TotalRecordsIndex = addColumnDetails(table, "TotalRecords", RealmFieldType.INTEGER);
            ExpectedRecordsIndex = addColumnDetails(table, "ExpectedRecords", RealmFieldType.INTEGER);
            LastRecordIdIndex = addColumnDetails(table, "LastRecordId", RealmFieldType.STRING);
            IsMoreIndex = addColumnDetails(table, "IsMore", RealmFieldType.BOOLEAN);
            DetaiListIndex = addColumnDetails(table, "DetaiList", RealmFieldType.LIST);
        }

        /**
         * Used by copy(boolean): the base constructor receives the mutability flag, then copy(src,
         * this) carries over all seven indexes.
         */
        RealmEventTicketScanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmEventTicketScanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmEventTicketScanColumnInfo; any other ColumnInfo subclass
         * makes the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmEventTicketScanColumnInfo src = (RealmEventTicketScanColumnInfo) rawSrc;
            final RealmEventTicketScanColumnInfo dst = (RealmEventTicketScanColumnInfo) rawDst;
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
     * Built once when the class loads and handed out unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor depends on it, so it must be set
     * before any field is read or written.
     */
    private RealmEventTicketScanColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the default-value flag, the excluded field names and the
     * under-construction state for this proxy.
     */
    private ProxyState<RealmEventTicketScan> proxyState;
    /**
     * Lazily built wrapper over the row's link list; once created it is reused by every later
     * realmGet$DetaiList call on this proxy.
     */
    private RealmList<RealmBookingTicketScans> DetaiListRealmList;

    /**
     * Field names in the same order as the columns registered in the column info; wrapped
     * unmodifiable so callers of getFieldNames cannot alter the shared list.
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
     * proxyState must already be non-null here or this line throws NullPointerException; it is
     * supplied by realm$injectObjectContext from a context that callers such as copyOrUpdate set
     * right before construction. Until this call the setters see isUnderConstruction() as true and
     * treat writes as default values.
     */
    RealmEventTicketScanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps a second call from replacing the realm or row already bound. The
     * context is thread-local, so it must have been set on this same thread;
     * createOrUpdateUsingJsonObject and copyOrUpdate set it and clear it in finally around the
     * constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmEventTicketScanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmEventTicketScan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$EventId() {
        // Validity is checked before the row is touched, so reads on an unusable Realm fail here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast narrows it to int, so a stored 4294967297 is read
        // back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    /**
     * The key is fixed when the row is created, so a write during construction is dropped and any
     * write after construction, even of the same value, throws.
     */
    public void realmSet$EventId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'EventId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$RecordsIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RecordsIncludedIndex);
    }

    /**
     * During construction the write happens only if the context accepted default values, and goes
     * through the table with the trailing true flag marking it as a default write; otherwise the
     * model's initial value is discarded. After construction it is a plain row write.
     */
    public void realmSet$RecordsIncluded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Follows the same construction rule as realmSet$RecordsIncluded.
     */
    public void realmSet$TotalRecords(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Follows the same construction rule as realmSet$RecordsIncluded.
     */
    public void realmSet$ExpectedRecords(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ExpectedRecordsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ExpectedRecordsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$LastRecordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LastRecordIdIndex);
    }

    /**
     * The column is nullable, so null is stored as a null cell on both paths rather than being
     * passed to a string write.
     */
    public void realmSet$LastRecordId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LastRecordIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.LastRecordIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LastRecordIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LastRecordIdIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$IsMore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsMoreIndex);
    }

    /**
     * Follows the same construction rule as realmSet$RecordsIncluded, using boolean writes.
     */
    public void realmSet$IsMore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsMoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsMoreIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<RealmBookingTicketScans> realmGet$DetaiList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DetaiListRealmList != null) {
            return DetaiListRealmList;
        } else {
            // The RealmList wraps the row's live LinkView, so later changes to the links show
            // through the cached list without rebuilding it.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
            DetaiListRealmList = new RealmList<RealmBookingTicketScans>(RealmBookingTicketScans.class, linkView, proxyState.getRealm$realm());
            return DetaiListRealmList;
        }
    }

    /**
     * During construction the list is skipped when default values are not accepted or when
     * DetaiList is in the exclude list, which createOrUpdateUsingJsonObject sets when the JSON
     * supplies the list itself. An unmanaged list is rebuilt with each unmanaged element copied
     * into this Realm through copyToRealm; null and managed elements are kept as they are.
     */
    public void realmSet$DetaiList(RealmList<RealmBookingTicketScans> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DetaiList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmBookingTicketScans> original = value;
                value = new RealmList<RealmBookingTicketScans>();
                for (RealmBookingTicketScans item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The existing links are cleared before the new elements are checked, so an element that
        // fails a check leaves the links added before it in place; with three elements where the
        // second is unmanaged, one link remains and the call throws.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
        links.clear();
        // A null value leaves the list empty after the clear above.
        if (value == null) {
            // Delete all links
            return;
        }
        // Each element must be a valid managed object of the same Realm instance, compared by
        // identity rather than by path, and is linked by its row index in list order.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the shape validateTable enforces: EventId is the primary key, indexed and
     * non-null, the other scalars are non-null except LastRecordId, and DetaiList links to
     * RealmBookingTicketScans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmEventTicketScan");
        builder.addProperty("EventId", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("RecordsIncluded", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("TotalRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("ExpectedRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("LastRecordId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("IsMore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addLinkedProperty("DetaiList", RealmFieldType.LIST, "RealmBookingTicketScans");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Compares the existing table with this class and throws RealmMigrationNeededException on the
     * first mismatch it finds. It returns column info built from the table's real indexes, which
     * the accessors later use.
     */
    public static RealmEventTicketScanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmEventTicketScan")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmEventTicketScan' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmEventTicketScan");
        final long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails; more than seven is only logged at debug level
        // when allowExtraColumns is true and throws otherwise, so eight columns with
        // allowExtraColumns false throws.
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
        // Maps every column name to its type, extra columns included, so each field below is
        // checked by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so the nullability and primary key checks can use
        // resolved indexes.
        final RealmEventTicketScanColumnInfo columnInfo = new RealmEventTicketScanColumnInfo(sharedRealm, table);

        // Primary Key
        if (!table.hasPrimaryKey()) {
            // A table without a primary key cannot hold this class, since EventId is looked up and
            // created by key everywhere else.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'EventId' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.EventIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field EventId");
        }

        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        // Primitive int and boolean fields cannot hold null, so their columns must be
        // non-nullable; the check for LastRecordId below is the reverse and requires a nullable
        // column.
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // EventId must also carry a search index, matching the indexed flag in the expected
        // schema.
        if (!table.hasSearchIndex(table.getColumnIndex("EventId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'EventId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("RecordsIncluded")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RecordsIncluded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RecordsIncluded") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'RecordsIncluded' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RecordsIncludedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RecordsIncluded' does support null values in the existing Realm file. Use corresponding boxed type for field 'RecordsIncluded' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TotalRecords")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TotalRecords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TotalRecords") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'TotalRecords' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TotalRecordsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TotalRecords' does support null values in the existing Realm file. Use corresponding boxed type for field 'TotalRecords' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ExpectedRecords")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ExpectedRecords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ExpectedRecords") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ExpectedRecords' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ExpectedRecordsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ExpectedRecords' does support null values in the existing Realm file. Use corresponding boxed type for field 'ExpectedRecords' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("LastRecordId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'LastRecordId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LastRecordId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'LastRecordId' in existing Realm file.");
        }
        // LastRecordId is a String that may be null in Java, so a non-nullable column is rejected.
        if (!table.isColumnNullable(columnInfo.LastRecordIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LastRecordId' is required. Either set @Required to field 'LastRecordId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("IsMore")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsMore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsMore") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsMore' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsMoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsMore' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsMore' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the link list three things must hold: the column exists, its type is LIST, and its
        // link target has the same schema as class_RealmBookingTicketScans.
        if (!columnTypes.containsKey("DetaiList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DetaiList'");
        }
        if (columnTypes.get("DetaiList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmBookingTicketScans' for field 'DetaiList'");
        }
        // The target table must exist before its schema can be compared with the link target.
        if (!sharedRealm.hasTable("class_RealmBookingTicketScans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmBookingTicketScans' for field 'DetaiList'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmBookingTicketScans");
        if (!table.getLinkTarget(columnInfo.DetaiListIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DetaiList': '" + table.getLinkTarget(columnInfo.DetaiListIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a managed object from a JSON object; with update true an existing row matching EventId
     * is reused, otherwise a new row is created. Fields present in the JSON are written, absent
     * fields keep their existing or default values, and a JSON null on a non-nullable field throws
     * after the object already exists.
     */
    @SuppressWarnings("cast")
    public static RealmEventTicketScan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmEventTicketScanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmEventTicketScan.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as a null value, so either case
            // skips the lookup and falls through to row creation.
            if (!json.isNull("EventId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue keeps the model's initial values from
                    // overwriting the columns of the existing row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmEventTicketScan.class), false, Collections.<String> emptyList());
                    obj = new RealmEventTicketScanRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeps construction from writing a default DetaiList when the JSON supplies the list,
            // which is filled below.
            if (json.has("DetaiList")) {
                excludeFields.add("DetaiList");
            }
            if (json.has("EventId")) {
                if (json.isNull("EventId")) {
                    // A JSON null key is passed to createObjectInternal as null.
                    obj = (RealmEventTicketScanRealmProxy) realm.createObjectInternal(RealmEventTicketScan.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt, while the lookup above used getLong.
                    obj = (RealmEventTicketScanRealmProxy) realm.createObjectInternal(RealmEventTicketScan.class, json.getInt("EventId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
            }
        }
        // getInt accepts a JSON number or numeric string and truncates a fraction, so 3.9 becomes
        // 3.
        if (json.has("RecordsIncluded")) {
            if (json.isNull("RecordsIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$RecordsIncluded((int) json.getInt("RecordsIncluded"));
            }
        }
        if (json.has("TotalRecords")) {
            if (json.isNull("TotalRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$TotalRecords((int) json.getInt("TotalRecords"));
            }
        }
        if (json.has("ExpectedRecords")) {
            if (json.isNull("ExpectedRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$ExpectedRecords((int) json.getInt("ExpectedRecords"));
            }
        }
        if (json.has("LastRecordId")) {
            if (json.isNull("LastRecordId")) {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$LastRecordId(null);
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$LastRecordId((String) json.getString("LastRecordId"));
            }
        }
        if (json.has("IsMore")) {
            if (json.isNull("IsMore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$IsMore((boolean) json.getBoolean("IsMore"));
            }
        }
        // A JSON null clears the links; an array replaces them, with each element created or
        // updated recursively using the same update flag and appended in array order.
        if (json.has("DetaiList")) {
            if (json.isNull("DetaiList")) {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$DetaiList(null);
            } else {
                ((RealmEventTicketScanRealmProxyInterface) obj).realmGet$DetaiList().clear();
                JSONArray array = json.getJSONArray("DetaiList");
                for (int i = 0; i < array.length(); i++) {
                    RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RealmEventTicketScan and copies it
     * into the Realm with copyToRealm only after the closing brace, so this object's row is
     * created last.
     */
    @SuppressWarnings("cast")
    public static RealmEventTicketScan createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmEventTicketScan obj = new RealmEventTicketScan();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EventId")) {
                // The null token is consumed before the throw so the reader stands past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$EventId((int) reader.nextInt());
                    // Recorded so the check after the loop can reject an object without a key.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("RecordsIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$RecordsIncluded((int) reader.nextInt());
                }
            } else if (name.equals("TotalRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$TotalRecords((int) reader.nextInt());
                }
            } else if (name.equals("ExpectedRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$ExpectedRecords((int) reader.nextInt());
                }
            } else if (name.equals("LastRecordId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$LastRecordId(null);
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$LastRecordId((String) reader.nextString());
                }
            } else if (name.equals("IsMore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$IsMore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("DetaiList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$DetaiList(null);
                } else {
                    ((RealmEventTicketScanRealmProxyInterface) obj).realmSet$DetaiList(new RealmList<RealmBookingTicketScans>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as one nested object by the
                        // RealmBookingTicketScans reader.
                        RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmEventTicketScanRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object is read, so key position within the object
        // does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed one in this Realm. A managed object of another thread is
     * rejected; one already in this Realm file is returned as is; a source seen earlier in this
     * pass returns its cached copy. With update true and EventId 5 already stored, row 5 is
     * updated in place; with no row 5 a new row is copied, and update stays true for the list
     * elements.
     */
    public static RealmEventTicketScan copyOrUpdate(Realm realm, RealmEventTicketScan object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Files are compared by path, so a managed object of another Realm instance on the same
        // file is also returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched here but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmEventTicketScan) realmObject;
        }

        RealmEventTicketScan realmObject_1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmEventTicketScan.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmEventTicketScan.class), false, Collections.<String> emptyList());
                    realmObject_1 = new RealmEventTicketScanRealmProxy();
                    // The proxy is cached before update runs, so a list element that points back
                    // to this object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject_1);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, realmObject_1, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's EventId and copies every field into it; the cached
     * copy is returned for a source already handled in this pass.
     */
    public static RealmEventTicketScan copy(Realm realm, RealmEventTicketScan newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmEventTicketScan) realmObject;
        }

        // false for acceptDefaultValue stops the model's initial values from being written; the
        // fields are set explicitly below.
        RealmEventTicketScan realmObject_1 = realm.createObjectInternal(RealmEventTicketScan.class, ((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$EventId(), false, Collections.<String>emptyList());
        // Cached right after the row exists and before the list is copied, so a cycle back to this
        // object links to the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject_1);
        ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmSet$RecordsIncluded(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmSet$TotalRecords(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmSet$ExpectedRecords(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmSet$LastRecordId(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmSet$IsMore(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$IsMore());

        RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$DetaiList();
        // A null source list leaves the new row's list empty; otherwise elements are linked in
        // order, each from the cache or from copyOrUpdate with the same update flag.
        if (DetaiListList != null) {
            RealmList<RealmBookingTicketScans> DetaiListRealmList = ((RealmEventTicketScanRealmProxyInterface) realmObject_1).realmGet$DetaiList();
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTicketScans DetaiListItem = DetaiListList.get(i);
                RealmBookingTicketScans cacheDetaiList = (RealmBookingTicketScans) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketScansRealmProxy.copyOrUpdate(realm, DetaiListItem, update, cache));
                }
            }
        }

        return realmObject_1;
    }

    /**
     * Writes the object straight into the table through native calls, with no proxy objects, and
     * returns its row index. A managed object of the same file is not written; its own row index
     * is returned. An existing row with the same EventId raises a duplicate primary key exception.
     */
    public static long insert(Realm realm, RealmEventTicketScan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmEventTicketScan.class);
        long tableNativePtr = table.getNativePtr();
        RealmEventTicketScanColumnInfo columnInfo = (RealmEventTicketScanColumnInfo) realm.schema.getColumnInfo(RealmEventTicketScan.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
        } else {
            // A match means the key is taken; insert never overwrites, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written so elements that refer back to this object reuse this
        // row index.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        String realmGet$LastRecordId = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$LastRecordId();
        // A null LastRecordId writes nothing, leaving the new row's cell as created.
        if (realmGet$LastRecordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, realmGet$LastRecordId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$IsMore(), false);

        RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            // Link targets come from the cache or are inserted recursively, then appended in
            // source list order.
            long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
            for (RealmBookingTicketScans DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    cacheItemIndexDetaiList =RealmBookingTicketScansRealmProxy.insert(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts many objects while looking up the table, native pointer, column info and key column
     * only once. An object already in the cache is skipped, so the same object repeated in the
     * iterator is written once. Each element must be a RealmEventTicketScan or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmEventTicketScan.class);
        long tableNativePtr = table.getNativePtr();
        RealmEventTicketScanColumnInfo columnInfo = (RealmEventTicketScanColumnInfo) realm.schema.getColumnInfo(RealmEventTicketScan.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmEventTicketScan) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is only recorded with its row index so
                    // later links to it resolve without writing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
                } else {
                    // As in the single-object insert, an existing key throws instead of
                    // overwriting.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                String realmGet$LastRecordId = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$LastRecordId();
                if (realmGet$LastRecordId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, realmGet$LastRecordId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$IsMore(), false);

                RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                    for (RealmBookingTicketScans DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList =RealmBookingTicketScansRealmProxy.insert(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same EventId is overwritten instead of rejected,
     * and every column is written so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RealmEventTicketScan object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmEventTicketScan.class);
        long tableNativePtr = table.getNativePtr();
        RealmEventTicketScanColumnInfo columnInfo = (RealmEventTicketScanColumnInfo) realm.schema.getColumnInfo(RealmEventTicketScan.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row carries the key; otherwise the found row is
            // reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        String realmGet$LastRecordId = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$LastRecordId();
        if (realmGet$LastRecordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, realmGet$LastRecordId, false);
        } else {
            // The null is written explicitly because a reused row may still hold an earlier
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$IsMore(), false);

        // The links are cleared whether or not the source list is null, so a row with three links
        // and a null source list ends with none.
        long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
        LinkView.nativeClear(DetaiListNativeLinkViewPtr);
        RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            for (RealmBookingTicketScans DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    // Missing targets go through insertOrUpdate too, so elements with keys already
                    // stored are overwritten rather than rejected.
                    cacheItemIndexDetaiList =RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table lookups across the loop; cached objects are
     * skipped, and each object's list is cleared and rebuilt as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmEventTicketScan.class);
        long tableNativePtr = table.getNativePtr();
        RealmEventTicketScanColumnInfo columnInfo = (RealmEventTicketScanColumnInfo) realm.schema.getColumnInfo(RealmEventTicketScan.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmEventTicketScan) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$EventId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                String realmGet$LastRecordId = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$LastRecordId();
                if (realmGet$LastRecordId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, realmGet$LastRecordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmEventTicketScanRealmProxyInterface) object).realmGet$IsMore(), false);

                long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                LinkView.nativeClear(DetaiListNativeLinkViewPtr);
                RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    for (RealmBookingTicketScans DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList =RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that goes at most maxDepth links deep; past that depth, or for null
     * input, it returns null. The cache keeps the copy of each managed object with the shallowest
     * depth it was reached at, so shared and cyclic references map to one copy.
     */
    public static RealmEventTicketScan createDetachedCopy(RealmEventTicketScan realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEventTicketScan standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmEventTicketScan();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // An object already copied at this depth or shallower is reused as is; when it is now
            // reached at a shallower depth, the same copy is refilled so its list can go deeper.
            // With maxDepth 1, an object first copied at depth 1 with a null list and met again at
            // depth 0 gets its list filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEventTicketScan)cachedObject.object;
            }
            standaloneObject = (RealmEventTicketScan) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$EventId(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$EventId());
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$RecordsIncluded(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$RecordsIncluded());
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$TotalRecords(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$TotalRecords());
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$ExpectedRecords(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$ExpectedRecords());
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$LastRecordId(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$LastRecordId());
        ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$IsMore(((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$IsMore());

        // Deep copy of DetaiList
        if (currentDepth == maxDepth) {
            ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$DetaiList(null);
        } else {
            RealmList<RealmBookingTicketScans> managedDetaiListList = ((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$DetaiList();
            RealmList<RealmBookingTicketScans> standaloneDetaiListList = new RealmList<RealmBookingTicketScans>();
            ((RealmEventTicketScanRealmProxyInterface) standaloneObject).realmSet$DetaiList(standaloneDetaiListList);
            // Elements are copied one level deeper, each resolved through the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedDetaiListList.size();
            for (int i = 0; i < size; i++) {
                RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createDetachedCopy(managedDetaiListList.get(i), nextDepth, maxDepth, cache);
                standaloneDetaiListList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject and
     * returns realmObject. The link list is cleared and rebuilt; each element comes from the cache
     * or from copyOrUpdate with update forced to true, so nested objects with stored keys are
     * updated as well. A null source list leaves the list empty.
     */
    static RealmEventTicketScan update(Realm realm, RealmEventTicketScan realmObject, RealmEventTicketScan newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmEventTicketScanRealmProxyInterface) realmObject).realmSet$RecordsIncluded(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmEventTicketScanRealmProxyInterface) realmObject).realmSet$TotalRecords(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmEventTicketScanRealmProxyInterface) realmObject).realmSet$ExpectedRecords(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmEventTicketScanRealmProxyInterface) realmObject).realmSet$LastRecordId(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmEventTicketScanRealmProxyInterface) realmObject).realmSet$IsMore(((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$IsMore());
        RealmList<RealmBookingTicketScans> DetaiListList = ((RealmEventTicketScanRealmProxyInterface) newObject).realmGet$DetaiList();
        RealmList<RealmBookingTicketScans> DetaiListRealmList = ((RealmEventTicketScanRealmProxyInterface) realmObject).realmGet$DetaiList();
        DetaiListRealmList.clear();
        if (DetaiListList != null) {
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTicketScans DetaiListItem = DetaiListList.get(i);
                RealmBookingTicketScans cacheDetaiList = (RealmBookingTicketScans) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketScansRealmProxy.copyOrUpdate(realm, DetaiListItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object yields a fixed string instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEventTicketScan = proxy[");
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
        stringBuilder.append(realmGet$LastRecordId() != null ? realmGet$LastRecordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsMore:");
        stringBuilder.append(realmGet$IsMore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DetaiList:");
        // The list is shown only by its size, e.g. RealmList<RealmBookingTicketScans>[3], not
        // element by element.
        stringBuilder.append("RealmList<RealmBookingTicketScans>[").append(realmGet$DetaiList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to find the owning Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, table name and row index, the same three values equals
     * compares, so proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long row index into the low ones; for row 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same file path, even if they come from different Realm instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmEventTicketScanRealmProxy aRealmEventTicketScan = (RealmEventTicketScanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmEventTicketScan.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEventTicketScan.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmEventTicketScan.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same internal table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_RealmEventTicketScan";
    }

}
