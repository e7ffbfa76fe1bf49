/*
 * Backs the RealmTicketVoidedDataGram model with a row of the class_RealmTicketVoidedDataGram
 * table. Its getters and setters read and write that row through ProxyState, and static helpers
 * check a stored schema, build objects from JSON, copy unmanaged objects in, bulk-insert them and
 * make detached copies. The row has six scalar columns, with the integer EventId as indexed
 * primary key, and a list of links to RealmBookingTickets rows. A proxy is filled by
 * realm$injectObjectContext from the thread's object context, which callers set right before
 * constructing it and clear afterward. Nested tickets go to RealmBookingTicketsRealmProxy's
 * matching helpers, and a cache map passed through each helper makes an object met twice resolve
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;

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

/**
 * Within this code new proxies are constructed directly only in the update paths of
 * createOrUpdateUsingJsonObject and copyOrUpdate, each inside a set and clear of the object
 * context; other managed instances come back from realm.createObjectInternal.
 */
public class RealmTicketVoidedDataGramRealmProxy extends RealmTicketVoidedDataGram
    implements RealmObjectProxy, RealmTicketVoidedDataGramRealmProxyInterface {

    /**
     * Maps each of the seven model fields to its column index in the table, so accessors use a
     * stored index instead of looking up a column name on every call.
     */
    static final class RealmTicketVoidedDataGramColumnInfo extends ColumnInfo {
        long EventIdIndex;
        long RecordsIncludedIndex;
        long TotalRecordsIndex;
        long ExpectedRecordsIndex;
        long LastRecordIdIndex;
        long IsMoreIndex;
        long DetaiListIndex;

        RealmTicketVoidedDataGramColumnInfo(SharedRealm realm, Table table) {
            // Seven matches the number of addColumnDetails calls below; each call records the
            // named column's index in table along with the type this model expects for it.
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
         * super records the mutability flag, then copy fills in the seven indices from src.
         */
        RealmTicketVoidedDataGramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTicketVoidedDataGramColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTicketVoidedDataGramColumnInfo src = (RealmTicketVoidedDataGramColumnInfo) rawSrc;
            final RealmTicketVoidedDataGramColumnInfo dst = (RealmTicketVoidedDataGramColumnInfo) rawDst;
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
     * Built once when the class loads and then handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Names in the same order as the schema properties and column indices; wrapped read-only
        // below so callers of getFieldNames share one list they cannot change.
        List<String> fieldNames = new ArrayList<String>();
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
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor finds its column through these.
     */
    private RealmTicketVoidedDataGramColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RealmTicketVoidedDataGram> proxyState;
    /**
     * Wrapper over the row's link list, created on the first realmGet$DetaiList call and returned
     * again on later calls.
     */
    private RealmList<RealmBookingTickets> DetaiListRealmList;

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * run for this instance. Ending construction switches every setter from its under-construction
     * branch to writing the row directly.
     */
    RealmTicketVoidedDataGramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call returns here and keeps the state from the
        // first.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled with realm, row, column info and flags just before the
        // proxy is constructed, so reading it here binds this instance to that row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTicketVoidedDataGramColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTicketVoidedDataGram>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$EventId() {
        // The realm is checked before the row is touched, so a realm that is no longer usable
        // fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // INTEGER columns are read as long and narrowed to int by the cast; for example a stored
        // 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    @Override
    public void realmSet$EventId(int value) {
        // While under construction the call returns without writing; on the creation paths here
        // the key value is passed to createObjectInternal, so the row already holds it.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // This is primary key, and it can only be set during model creation
            throw new RealmException("Primary key field 'EventId' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$RecordsIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RecordsIncludedIndex);
    }

    @Override
    public void realmSet$RecordsIncluded(int value) {
        // During setup the value is written only when the context's acceptDefaultValue flag is
        // true; copyOrUpdate and createOrUpdateUsingJsonObject set that flag false when wrapping
        // an existing row, so calls then have no effect.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Writes through the table with a final argument of true, marking the value as a
            // default, and without the realm check the normal path below does.
            row.getTable().setLong(columnInfo.RecordsIncludedIndex, row.getIndex(), value, true);
            return;
        }
        // After construction each write checks the realm first, then goes straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.RecordsIncludedIndex, value);
    }

    @Override
    public int realmGet$TotalRecords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalRecordsIndex);
    }

    @Override
    public void realmSet$TotalRecords(int value) {
        // Same under-construction rules as realmSet$RecordsIncluded: ignored unless default values
        // are accepted, then written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TotalRecordsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.TotalRecordsIndex, value);
    }

    @Override
    public int realmGet$ExpectedRecords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ExpectedRecordsIndex);
    }

    @Override
    public void realmSet$ExpectedRecords(int value) {
        // Same under-construction rules as the other scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ExpectedRecordsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.ExpectedRecordsIndex, value);
    }

    @Override
    public long realmGet$LastRecordId() {
        proxyState.getRealm$realm().checkIfValid();
        // LastRecordId keeps the full long range, so unlike the int fields no narrowing happens.
        return (long) proxyState.getRow$realm().getLong(columnInfo.LastRecordIdIndex);
    }

    @Override
    public void realmSet$LastRecordId(long value) {
        // Same under-construction rules as the other scalar setters, with a long value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.LastRecordIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.LastRecordIdIndex, value);
    }

    @Override
    public boolean realmGet$IsMore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsMoreIndex);
    }

    @Override
    public void realmSet$IsMore(boolean value) {
        // Same under-construction rules as the integer setters, using setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsMoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.IsMoreIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmBookingTickets> realmGet$DetaiList() {
        // The cached wrapper is returned after the realm check without reading the row again, so
        // every call on one proxy yields the same RealmList object.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DetaiListRealmList != null) {
            return DetaiListRealmList;
        } else {
            // The LinkView is the row's stored list of links; the RealmList built on it reads and
            // changes that stored list directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
            DetaiListRealmList = new RealmList<RealmBookingTickets>(RealmBookingTickets.class, linkView, proxyState.getRealm$realm());
            return DetaiListRealmList;
        }
    }

    @Override
    public void realmSet$DetaiList(RealmList<RealmBookingTickets> value) {
        // During setup the write is skipped when default values are not accepted or when DetaiList
        // is listed as excluded, as createOrUpdateUsingJsonObject does when the JSON carries that
        // key so the list is filled later.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DetaiList")) {
                return;
            }
            // An unmanaged list is rebuilt so every element is managed by this realm: nulls and
            // managed items are kept as they are, and each other item becomes a row through
            // copyToRealm; a list of two new tickets yields two new rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmBookingTickets> original = value;
                value = new RealmList<RealmBookingTickets>();
                for (RealmBookingTickets item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the setup path that did not return and a normal call reach this point; the stored
        // list is emptied before links are added, so the call replaces the whole list rather than
        // appending.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
        links.clear();
        // A null value leaves the stored list empty instead of failing.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked one by one; if one fails, links already added for earlier
            // elements remain after the clear above.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so a managed object from a different
            // instance, even of the same file, is refused.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link is stored as the target object's row index.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The three boolean flags are all true for EventId and only the last is true for the other
     * scalars; validateTable checks the matching facts on an existing file, with EventId as
     * primary key, indexed and non-nullable, and the rest non-nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTicketVoidedDataGram");
        builder.addProperty("EventId", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("RecordsIncluded", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("TotalRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("ExpectedRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("LastRecordId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("IsMore", RealmFieldType.BOOLEAN, false, false, true);
        // The list names RealmBookingTickets as its target class, which validateTable compares
        // against class_RealmBookingTickets.
        builder.addLinkedProperty("DetaiList", RealmFieldType.LIST, "RealmBookingTickets");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's table against this model and returns the column indices to use;
     * any mismatch throws RealmMigrationNeededException with the file path. The order is table
     * present, column count, primary key, then for each field presence, type and nullability,
     * EventId's search index, and last the list's link target.
     */
    public static RealmTicketVoidedDataGramColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Table names carry the class_ prefix, the same name getTableName returns.
        if (!sharedRealm.hasTable("class_RealmTicketVoidedDataGram")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmTicketVoidedDataGram' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmTicketVoidedDataGram");
        final long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails; more than seven fails unless allowExtraColumns is
        // true, in which case it is only logged. For example 8 columns with allowExtraColumns
        // false throws, and with it true logs and continues.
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
        // The name-to-type map lets each field be checked by name, whatever its position in the
        // table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so the primary key, nullability and link target checks
        // below can use its indices.
        final RealmTicketVoidedDataGramColumnInfo columnInfo = new RealmTicketVoidedDataGramColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'EventId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must be on the EventId column; a key on any other column fails, naming that
            // column in the message.
            if (table.getPrimaryKey() != columnInfo.EventIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field EventId");
            }
        }

        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // EventId is the only column that must have a search index; the others are not checked for
        // one.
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
        if (columnTypes.get("LastRecordId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'LastRecordId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.LastRecordIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LastRecordId' does support null values in the existing Realm file. Use corresponding boxed type for field 'LastRecordId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("DetaiList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DetaiList'");
        }
        if (columnTypes.get("DetaiList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmBookingTickets' for field 'DetaiList'");
        }
        if (!sharedRealm.hasTable("class_RealmBookingTickets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmBookingTickets' for field 'DetaiList'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmBookingTickets");
        // The link column's target must have the same schema as class_RealmBookingTickets, not
        // merely exist.
        if (!table.getLinkTarget(columnInfo.DetaiListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DetaiList': '" + table.getLinkTarget(columnInfo.DetaiListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmTicketVoidedDataGram";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmTicketVoidedDataGram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since DetaiList is the only field ever excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmTicketVoidedDataGram obj = null;
        if (update) {
            Table table = realm.getTable(RealmTicketVoidedDataGram.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true both for a missing key and for JSON null, so either leaves rowIndex
            // at -1 and the code falls through to creating a row.
            if (!json.isNull("EventId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally so a failed construction does not leave this
                // row in the thread's context for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmTicketVoidedDataGramRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Excluding DetaiList at creation stops realmSet$DetaiList from writing during setup;
            // the list is filled from the JSON further down.
            if (json.has("DetaiList")) {
                excludeFields.add("DetaiList");
            }
            // has is true for a key holding JSON null, so that case takes the first branch and
            // passes a null key to createObjectInternal; a key absent altogether throws below.
            if (json.has("EventId")) {
                if (json.isNull("EventId")) {
                    obj = (io.realm.RealmTicketVoidedDataGramRealmProxy) realm.createObjectInternal(RealmTicketVoidedDataGram.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmTicketVoidedDataGramRealmProxy) realm.createObjectInternal(RealmTicketVoidedDataGram.class, json.getInt("EventId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
            }
        }

        // The interface cast covers both a proxy wrapping a found row and a newly created object.
        final RealmTicketVoidedDataGramRealmProxyInterface objProxy = (RealmTicketVoidedDataGramRealmProxyInterface) obj;
        if (json.has("RecordsIncluded")) {
            if (json.isNull("RecordsIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
            } else {
                // The object is no longer under construction here, so each setter writes straight
                // to the row.
                objProxy.realmSet$RecordsIncluded((int) json.getInt("RecordsIncluded"));
            }
        }
        if (json.has("TotalRecords")) {
            if (json.isNull("TotalRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
            } else {
                objProxy.realmSet$TotalRecords((int) json.getInt("TotalRecords"));
            }
        }
        if (json.has("ExpectedRecords")) {
            if (json.isNull("ExpectedRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
            } else {
                objProxy.realmSet$ExpectedRecords((int) json.getInt("ExpectedRecords"));
            }
        }
        if (json.has("LastRecordId")) {
            if (json.isNull("LastRecordId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
            } else {
                objProxy.realmSet$LastRecordId((long) json.getLong("LastRecordId"));
            }
        }
        if (json.has("IsMore")) {
            if (json.isNull("IsMore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
            } else {
                objProxy.realmSet$IsMore((boolean) json.getBoolean("IsMore"));
            }
        }
        if (json.has("DetaiList")) {
            if (json.isNull("DetaiList")) {
                // JSON null for the list goes through realmSet$DetaiList(null), which empties the
                // stored list.
                objProxy.realmSet$DetaiList(null);
            } else {
                // The existing list is cleared first, so on update the JSON array replaces it
                // rather than adding to it, and an empty array leaves it empty.
                objProxy.realmGet$DetaiList().clear();
                JSONArray array = json.getJSONArray("DetaiList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated through the ticket proxy with the same
                    // update flag and appended in array order.
                    RealmBookingTickets item = RealmBookingTicketsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$DetaiList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmTicketVoidedDataGram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmTicketVoidedDataGram obj = new RealmTicketVoidedDataGram();
        final RealmTicketVoidedDataGramRealmProxyInterface objProxy = (RealmTicketVoidedDataGramRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EventId")) {
                // skipValue consumes the null so the reader is past this value when the exception
                // leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    objProxy.realmSet$EventId((int) reader.nextInt());
                }
                // Set only after a value was read, because the null branch throws before reaching
                // here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("RecordsIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
                } else {
                    objProxy.realmSet$RecordsIncluded((int) reader.nextInt());
                }
            } else if (name.equals("TotalRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
                } else {
                    objProxy.realmSet$TotalRecords((int) reader.nextInt());
                }
            } else if (name.equals("ExpectedRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
                } else {
                    objProxy.realmSet$ExpectedRecords((int) reader.nextInt());
                }
            } else if (name.equals("LastRecordId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
                } else {
                    objProxy.realmSet$LastRecordId((long) reader.nextLong());
                }
            } else if (name.equals("IsMore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
                } else {
                    objProxy.realmSet$IsMore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("DetaiList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$DetaiList(null);
                } else {
                    // A fresh unmanaged list is attached first so the appends below have a list to
                    // go into.
                    objProxy.realmSet$DetaiList(new RealmList<RealmBookingTickets>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader by the ticket proxy's
                        // stream method with this realm.
                        RealmBookingTickets item = RealmBookingTicketsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$DetaiList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until the whole object has been read, so the position of EventId
        // within the JSON does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        // Nothing reaches the realm before this point; the returned object is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies a model into this realm. An object from a realm on another thread is refused, an
     * object managed by a realm with the same path is returned as it is, and an object already in
     * cache returns its earlier result. With update true a row with the same EventId is reused and
     * overwritten through update; otherwise copy makes a new row.
     */
    public static RealmTicketVoidedDataGram copyOrUpdate(Realm realm, RealmTicketVoidedDataGram object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm ref = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before any field of the source object is read.
                if (ref.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm ref = proxy.realmGet$proxyState().getRealm$realm();
                // A matching path counts as the same realm even for a different instance, so no
                // copy is made.
                if (ref.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results within one top-level call, so shared
        // or cyclic references resolve to one row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (RealmTicketVoidedDataGram) realmObject;
        }

        RealmTicketVoidedDataGram realmObject_ = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmTicketVoidedDataGram.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the interface, so both plain and managed source objects can
            // be looked up.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
            if (rowIndex == -1L) {
                // No row has this key, so copy creates one instead.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class), false, Collections.<String> emptyList());
                    realmObject_ = new io.realm.RealmTicketVoidedDataGramRealmProxy();
                    // Cached before update runs, so a reference back to this object during the
                    // ticket copy resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject_);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example update true with EventId 42 already stored goes to update; update false, or
        // 42 not stored, goes to copy.
        return (canUpdate) ? update(realm, realmObject_, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's EventId, caches it, copies the five scalars, then
     * links each list element, taking a cached copy if there is one and otherwise passing the
     * element to the ticket proxy's copyOrUpdate with the same update flag.
     */
    public static RealmTicketVoidedDataGram copy(Realm realm, RealmTicketVoidedDataGram newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (RealmTicketVoidedDataGram) realmObject;
        }

        // rejecting default values
        RealmTicketVoidedDataGram realmObject_ = (RealmTicketVoidedDataGram) realm.createObjectInternal(RealmTicketVoidedDataGram.class, ((RealmTicketVoidedDataGramRealmProxyInterface) newObject).realmGet$EventId(), false, Collections.<String>emptyList());
        // Cached right after creation and before the list is walked, so a cycle through the
        // tickets leads back to this row instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject_);

        RealmTicketVoidedDataGramRealmProxyInterface realmObjectSource = (RealmTicketVoidedDataGramRealmProxyInterface) newObject;
        RealmTicketVoidedDataGramRealmProxyInterface realmObjectCopy = (RealmTicketVoidedDataGramRealmProxyInterface) realmObject_;

        // realmObject_ has finished construction, so each setter here writes to its row at once.
        realmObjectCopy.realmSet$RecordsIncluded(realmObjectSource.realmGet$RecordsIncluded());
        realmObjectCopy.realmSet$TotalRecords(realmObjectSource.realmGet$TotalRecords());
        realmObjectCopy.realmSet$ExpectedRecords(realmObjectSource.realmGet$ExpectedRecords());
        realmObjectCopy.realmSet$LastRecordId(realmObjectSource.realmGet$LastRecordId());
        realmObjectCopy.realmSet$IsMore(realmObjectSource.realmGet$IsMore());

        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketVoidedDataGramRealmProxyInterface) newObject).realmGet$DetaiList();
        // A null source list leaves the new row's list as created.
        if (DetaiListList != null) {
            RealmList<RealmBookingTickets> DetaiListRealmList = ((RealmTicketVoidedDataGramRealmProxyInterface) realmObject_).realmGet$DetaiList();
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTickets DetaiListItem = DetaiListList.get(i);
                // A ticket already copied earlier in this call maps in cache to its managed copy,
                // which is linked again instead of being copied twice.
                RealmBookingTickets cachebookingTickets = (RealmBookingTickets) cache.get(DetaiListItem);
                if (cachebookingTickets != null) {
                    DetaiListRealmList.add(cachebookingTickets);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmBookingTickets) DetaiListList.get(i), update, cache));
                }
            }
        }

        return realmObject_;
    }

    /**
     * Writes one object to the table with native calls and returns its row index, without creating
     * proxies for the row. An object managed by a realm with the same path is not rewritten; its
     * own row index is returned. A key already present throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RealmTicketVoidedDataGram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTicketVoidedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketVoidedDataGramColumnInfo columnInfo = (RealmTicketVoidedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The key is boxed here so it can be passed to throwDuplicatePrimaryKeyException for the
        // message.
        Object primaryKeyValue = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
        } else {
            // insert does not overwrite: for example inserting EventId 7 when a row keyed 7 exists
            // throws here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the ticket list is written, so a nested insert that reaches this object
        // again maps to this row.
        cache.put(object, rowIndex);
        // The final false marks each of these writes as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$DetaiList();
        // Links are appended without clearing first, unlike insertOrUpdate; tickets already in
        // cache reuse their row index and the rest are inserted by the ticket proxy's insert.
        if (DetaiListList != null) {
            long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
            for (RealmBookingTickets DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    cacheItemIndexDetaiList = RealmBookingTicketsRealmProxy.insert(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object, with table, native pointer, column
     * info and key column looked up once for the whole batch. An object already in cache is
     * skipped, and an object managed by a realm with the same path only has its row index recorded
     * in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTicketVoidedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketVoidedDataGramColumnInfo columnInfo = (RealmTicketVoidedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTicketVoidedDataGram object = null;
        while (objects.hasNext()) {
            object = (RealmTicketVoidedDataGram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
                } else {
                    // A duplicate key throws here and ends the loop at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

                RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                    for (RealmBookingTickets DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList = RealmBookingTicketsRealmProxy.insert(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same EventId is overwritten instead of causing an error, and
     * its list is cleared and refilled. For example two calls with the same EventId leave one row
     * whose list holds only the second call's tickets.
     */
    public static long insertOrUpdate(Realm realm, RealmTicketVoidedDataGram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTicketVoidedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketVoidedDataGramColumnInfo columnInfo = (RealmTicketVoidedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

        // The list is cleared even when the source list is null, so a null list empties an
        // existing row's links.
        long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
        LinkView.nativeClear(DetaiListNativeLinkViewPtr);
        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            for (RealmBookingTickets DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    // Nested tickets also go through insertOrUpdate, so existing ticket rows are
                    // overwritten rather than rejected.
                    cacheItemIndexDetaiList = RealmBookingTicketsRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table lookups done once; cached objects are skipped
     * and objects managed by a realm with the same path only get their row index cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTicketVoidedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketVoidedDataGramColumnInfo columnInfo = (RealmTicketVoidedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketVoidedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTicketVoidedDataGram object = null;
        while (objects.hasNext()) {
            object = (RealmTicketVoidedDataGram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

                long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                LinkView.nativeClear(DetaiListNativeLinkViewPtr);
                RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketVoidedDataGramRealmProxyInterface) object).realmGet$DetaiList();
                if (DetaiListList != null) {
                    for (RealmBookingTickets DetaiListItem : DetaiListList) {
                        Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                        if (cacheItemIndexDetaiList == null) {
                            cacheItemIndexDetaiList = RealmBookingTicketsRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                        }
                        LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
                    }
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following the ticket list down to maxDepth; a
     * null object or a depth beyond maxDepth returns null. The cache keeps one copy per source
     * object together with the smallest depth at which it was filled. For example with maxDepth 1
     * a call at depth 0 copies the scalars and passes each ticket to the ticket proxy at depth 1.
     */
    public static RealmTicketVoidedDataGram createDetachedCopy(RealmTicketVoidedDataGram realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmTicketVoidedDataGram standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTicketVoidedDataGram)cachedObject.object;
            } else {
                standaloneObject = (RealmTicketVoidedDataGram)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmTicketVoidedDataGram();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        RealmTicketVoidedDataGramRealmProxyInterface standaloneObjectProxy = (RealmTicketVoidedDataGramRealmProxyInterface) standaloneObject;
        RealmTicketVoidedDataGramRealmProxyInterface realmObjectProxy = (RealmTicketVoidedDataGramRealmProxyInterface) realmObject;

        // The copy is an unmanaged instance, so EventId is written like any other field here.
        standaloneObjectProxy.realmSet$EventId(realmObjectProxy.realmGet$EventId());
        standaloneObjectProxy.realmSet$RecordsIncluded(realmObjectProxy.realmGet$RecordsIncluded());
        standaloneObjectProxy.realmSet$TotalRecords(realmObjectProxy.realmGet$TotalRecords());
        standaloneObjectProxy.realmSet$ExpectedRecords(realmObjectProxy.realmGet$ExpectedRecords());
        standaloneObjectProxy.realmSet$LastRecordId(realmObjectProxy.realmGet$LastRecordId());
        standaloneObjectProxy.realmSet$IsMore(realmObjectProxy.realmGet$IsMore());

        // Deep copy of DetaiList
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$DetaiList(null);
        } else {
            RealmList<RealmBookingTickets> manageddetaiListList = realmObjectProxy.realmGet$DetaiList();
            RealmList<RealmBookingTickets> standalonedetaiListList = new RealmList<RealmBookingTickets>();
            // The new list is attached before it is filled; items are appended in the source
            // order.
            standaloneObjectProxy.realmSet$DetaiList(standalonedetaiListList);
            int nextDepth = currentDepth + 1;
            int size = manageddetaiListList.size();
            for (int i = 0; i < size; i++) {
                RealmBookingTickets item = RealmBookingTicketsRealmProxy.createDetachedCopy(manageddetaiListList.get(i), nextDepth, maxDepth, cache);
                standalonedetaiListList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites an existing managed object's scalars and replaces its ticket list with
     * newObject's, leaving EventId alone since it is the matched key. Tickets come from cache or
     * go through the ticket proxy's copyOrUpdate with update true.
     */
    static RealmTicketVoidedDataGram update(Realm realm, RealmTicketVoidedDataGram realmObject, RealmTicketVoidedDataGram newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmTicketVoidedDataGramRealmProxyInterface realmObjectTarget = (RealmTicketVoidedDataGramRealmProxyInterface) realmObject;
        RealmTicketVoidedDataGramRealmProxyInterface realmObjectSource = (RealmTicketVoidedDataGramRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$RecordsIncluded(realmObjectSource.realmGet$RecordsIncluded());
        realmObjectTarget.realmSet$TotalRecords(realmObjectSource.realmGet$TotalRecords());
        realmObjectTarget.realmSet$ExpectedRecords(realmObjectSource.realmGet$ExpectedRecords());
        realmObjectTarget.realmSet$LastRecordId(realmObjectSource.realmGet$LastRecordId());
        realmObjectTarget.realmSet$IsMore(realmObjectSource.realmGet$IsMore());
        RealmList<RealmBookingTickets> DetaiListList = realmObjectSource.realmGet$DetaiList();
        RealmList<RealmBookingTickets> DetaiListRealmList = realmObjectTarget.realmGet$DetaiList();
        // Cleared before newObject's items are read, so a null source list leaves the target's
        // list empty.
        DetaiListRealmList.clear();
        if (DetaiListList != null) {
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTickets DetaiListItem = DetaiListList.get(i);
                RealmBookingTickets cacheDetaiList = (RealmBookingTickets) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmBookingTickets) DetaiListList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints as Invalid object
        // without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTicketVoidedDataGram = proxy[");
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
        // The list is shown only by its size, for example RealmList<RealmBookingTickets>[3], not
        // by its contents.
        stringBuilder.append("RealmList<RealmBookingTickets>[").append(realmGet$DetaiList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, the same three things equals compares,
        // so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: index 5 gives 5, since 5 >>> 32 is 0, while an index
        // of 2^32 or more mixes its high half in through the xor.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they refer to the same row index of the same table in a realm
        // with the same path, whatever their field values; objects of any other class, plain model
        // objects included, are never equal to a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealmTicketVoidedDataGramRealmProxy otherProxy = (RealmTicketVoidedDataGramRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
