/*
 * Maps the RealmTicketMovedDataGram model onto one row of a Realm table, so that each getter and
 * setter of the model reads or writes that row instead of a Java field. A nested holder stores the
 * column index of each of the seven properties. The proxy's realm, row and column info are
 * injected from the thread-local BaseRealm.objectContext before construction finishes, and setters
 * behave differently while construction is still under way. Static helpers do the rest of the
 * work: they check an existing file's table against the expected schema, build objects from JSON
 * trees or streams, and copy unmanaged objects in through copyOrUpdate, copy and update. They also
 * bulk-insert through native table calls and make depth-limited detached copies. Two proxies count
 * as equal when they share the same realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;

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
 * The proxy subclasses the model so that every accessor goes to the backing row. An instance can
 * be used only after realm$injectObjectContext has filled proxyState and columnInfo, because each
 * accessor dereferences both.
 */
@SuppressWarnings("all")
public class RealmTicketMovedDataGramRealmProxy extends RealmTicketMovedDataGram
    implements RealmObjectProxy, RealmTicketMovedDataGramRealmProxyInterface {

    /**
     * Caches the column index of each property so accessors never look a column up by name on each
     * call; super(7) sizes the holder for seven columns.
     */
    static final class RealmTicketMovedDataGramColumnInfo extends ColumnInfo {
        long EventIdIndex;
        long RecordsIncludedIndex;
        long TotalRecordsIndex;
        long ExpectedRecordsIndex;
        long LastRecordIdIndex;
        long IsMoreIndex;
        long DetaiListIndex;

        /**
         * Looks each index up by name in the given table, recording the name and expected type
         * with it. A file whose columns sit in a different physical order still maps correctly,
         * because nothing here assumes positions.
         */
        RealmTicketMovedDataGramColumnInfo(SharedRealm realm, Table table) {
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
         * Copy constructor behind copy(boolean): the superclass records the mutability flag, then
         * copy(src, this) pulls the seven indices across.
         */
        RealmTicketMovedDataGramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same indices, either a mutable working copy or a frozen
         * snapshot, depending on the flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTicketMovedDataGramColumnInfo(this, mutable);
        }

        /**
         * Copies field by field. A new property needs its index copied here as well as resolved in
         * the constructor; otherwise copies keep the default index 0 and read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTicketMovedDataGramColumnInfo src = (RealmTicketMovedDataGramColumnInfo) rawSrc;
            final RealmTicketMovedDataGramColumnInfo dst = (RealmTicketMovedDataGramColumnInfo) rawDst;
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
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; it is the snapshot of indices that the schema
     * hands out for this class.
     */
    private RealmTicketMovedDataGramColumnInfo columnInfo;
    /**
     * The constructor calls setConstructionFinished on this field, so it must already be non-null
     * when the constructor body runs. realm$injectObjectContext fills it from the thread-local
     * context that the caller set up.
     */
    private ProxyState<RealmTicketMovedDataGram> proxyState;
    /**
     * Lazily created by realmGet$DetaiList and then reused, so repeated calls on one proxy return
     * the same RealmList instance.
     */
    private RealmList<RealmBookingTickets> DetaiListRealmList;
    /**
     * Property names in schema order, wrapped read-only so that callers of getFieldNames cannot
     * change them.
     */
    private static final List<String> FIELD_NAMES;
    static {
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
     * Until this call, isUnderConstruction is true, and setters either write defaults straight
     * into the table or do nothing. After it, every setter checks the Realm's validity and writes
     * normally.
     */
    RealmTicketMovedDataGramRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless. The first call copies the realm, row, column
     * info, accept-default flag and excluded field names out of BaseRealm.objectContext, so the
     * caller must set that context before creating the proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTicketMovedDataGramColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RealmTicketMovedDataGram>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid first, so reading through a closed or otherwise unusable
     * Realm throws instead of touching the row. Integers are stored as 64-bit values, and the cast
     * keeps only the low 32 bits: a stored 4294967297 comes back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$EventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    /**
     * EventId is the primary key, which goes into the row when the row is created. During
     * construction the call therefore returns without writing. Once construction is over, any call
     * throws a RealmException after the validity check, even if the value is unchanged.
     */
    public void realmSet$EventId(int value) {
        if (proxyState.isUnderConstruction()) {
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
     * The scalar setters share this pattern. During construction, the value is written only when
     * the accept-default flag is set. It goes through the table, and the final true marks it as a
     * default value. With the flag off, the value is dropped and the row keeps what it holds.
     * Outside construction, the setter checks validity and then writes to the row.
     */
    public void realmSet$RecordsIncluded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time writes go through the table using the row's index rather than
            // through the row accessor.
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
     * Same construction-time and validity rules as realmSet$RecordsIncluded; only the target
     * column differs.
     */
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

    /**
     * Same rules again, writing to the ExpectedRecords column.
     */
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

    /**
     * The full 64-bit value is returned, so unlike the int getters nothing is cut off.
     */
    @SuppressWarnings("cast")
    public long realmGet$LastRecordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.LastRecordIdIndex);
    }

    /**
     * Stores the whole long. The validateTable check reads the INTEGER column type, which does not
     * tell int from long.
     */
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

    /**
     * Reads the BOOLEAN column after the same validity check as the integer getters.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$IsMore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsMoreIndex);
    }

    /**
     * Same construction-time rules as the integer setters, but writes through setBoolean.
     */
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
     * The list wraps the row's LinkView and stays live, so adding to or removing from it changes
     * the stored links directly. The cached instance means that all callers on this proxy share
     * one view.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmBookingTickets> realmGet$DetaiList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DetaiListRealmList != null) {
            return DetaiListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
            DetaiListRealmList = new RealmList<RealmBookingTickets>(RealmBookingTickets.class, linkView, proxyState.getRealm$realm());
            return DetaiListRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given elements. During construction it does nothing
     * unless defaults are accepted and DetaiList is not excluded. Outside construction it copies
     * nothing: each element must already be managed and valid and must belong to this proxy's
     * Realm instance, or an IllegalArgumentException is thrown.
     */
    public void realmSet$DetaiList(RealmList<RealmBookingTickets> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DetaiList")) {
                return;
            }
            // Only an unmanaged list is rebuilt here. A managed list is linked as it is, and a
            // null list just empties the links below.
            if (value != null && !value.isManaged()) {
                // The cast assumes that the proxy belongs to a typed Realm, since copyToRealm is
                // called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmBookingTickets> original = value;
                value = new RealmList<RealmBookingTickets>();
                for (RealmBookingTickets item : original) {
                    // Null items and items already in a Realm go in unchanged; every other item is
                    // first copied into this Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point: the construction path with its possibly rebuilt list, and
        // the normal path with the caller's list.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DetaiListIndex);
        // The clear comes before any checks on the elements. If the third element fails
        // validation, the list is left holding only the first two.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // A deleted or unmanaged element fails here, because a link needs a row index in this
            // Realm.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so an element taken from another instance of
            // the same file is rejected too.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the schema this class expects. The three flags mark EventId as primary key,
     * indexed and required, and the other scalars as required only. These match the checks in
     * validateTable; DetaiList is declared as a list of RealmBookingTickets.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTicketMovedDataGram");
        builder.addProperty("EventId", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("RecordsIncluded", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("TotalRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("ExpectedRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("LastRecordId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("IsMore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addLinkedProperty("DetaiList", RealmFieldType.LIST, "RealmBookingTickets");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an already existing table against the model and returns the resolved column indices.
     * It fails with RealmMigrationNeededException on the first mismatch, in this order: missing
     * table, column count, primary key, then each field. With 8 columns and allowExtraColumns
     * true, it only logs a debug line and goes on; with 6 columns it always fails.
     */
    public static RealmTicketMovedDataGramColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmTicketMovedDataGram")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmTicketMovedDataGram' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmTicketMovedDataGram");
        final long columnCount = table.getColumnCount();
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
        // The name-to-type map includes any extra columns and lets each field be checked by name,
        // wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Created before the per-field checks, because the primary-key and nullability checks
        // below use its resolved indices.
        final RealmTicketMovedDataGramColumnInfo columnInfo = new RealmTicketMovedDataGramColumnInfo(sharedRealm, table);

        // The table fails if it has no primary key, or if its key is on a column other than
        // EventId. In the second case the message names the current key column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'EventId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.EventIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field EventId");
            }
        }

        // Each scalar field goes through the same three checks: the column exists, it has the
        // INTEGER or BOOLEAN type, and it is not nullable. EventId must also carry a search index.
        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Finds the column by name again rather than using columnInfo, though both lookups resolve
        // the same name.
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

        // The list field needs three things: a column of type LIST, an existing
        // RealmBookingTickets table, and a link target whose schema matches that table.
        if (!columnTypes.containsKey("DetaiList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DetaiList'");
        }
        if (columnTypes.get("DetaiList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmBookingTickets' for field 'DetaiList'");
        }
        if (!sharedRealm.hasTable("class_RealmBookingTickets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmBookingTickets' for field 'DetaiList'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmBookingTickets");
        // hasSameSchema compares the column's actual link target with the RealmBookingTickets
        // table, so a link to any other table fails.
        if (!table.getLinkTarget(columnInfo.DetaiListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DetaiList': '" + table.getLinkTarget(columnInfo.DetaiListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        // This holder is what the accessors later receive through the object context.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one object from a JSON tree. With update set, a row whose EventId matches
     * is wrapped in a proxy with defaults off; otherwise a new object is created with defaults on.
     * Only the keys present are written: a missing key leaves the stored or default value, and an
     * explicit null on a scalar throws IllegalArgumentException. A missing EventId also throws
     * when a new object has to be created.
     */
    public static RealmTicketMovedDataGram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmTicketMovedDataGram obj = null;
        if (update) {
            Table table = realm.getTable(RealmTicketMovedDataGram.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // With update set but a JSON null EventId, no lookup happens and control falls through
            // to the create branch.
            if (!json.isNull("EventId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds only the target row and column info. Exclusions are empty and
                // defaults are off, so the setters used during construction leave the existing
                // values alone.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmTicketMovedDataGram.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmTicketMovedDataGramRealmProxy();
                } finally {
                    // Cleared in finally, so a later construction on this thread cannot pick up
                    // this row, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding DetaiList makes realmSet$DetaiList return early during construction; the
            // list is filled from the array further down.
            if (json.has("DetaiList")) {
                excludeFields.add("DetaiList");
            }
            if (json.has("EventId")) {
                if (json.isNull("EventId")) {
                    // A JSON null key is handed to createObjectInternal as null.
                    obj = (io.realm.RealmTicketMovedDataGramRealmProxy) realm.createObjectInternal(RealmTicketMovedDataGram.class, null, true, excludeFields);
                } else {
                    // org.json's getInt converts numbers and numeric strings, and drops any
                    // fraction: 12.9 becomes 12.
                    obj = (io.realm.RealmTicketMovedDataGramRealmProxy) realm.createObjectInternal(RealmTicketMovedDataGram.class, json.getInt("EventId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
            }
        }
        // With update set, an absent key keeps the stored value; on a new object it keeps whatever
        // value was set during construction.
        if (json.has("RecordsIncluded")) {
            if (json.isNull("RecordsIncluded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$RecordsIncluded((int) json.getInt("RecordsIncluded"));
            }
        }
        if (json.has("TotalRecords")) {
            if (json.isNull("TotalRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$TotalRecords((int) json.getInt("TotalRecords"));
            }
        }
        if (json.has("ExpectedRecords")) {
            if (json.isNull("ExpectedRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$ExpectedRecords((int) json.getInt("ExpectedRecords"));
            }
        }
        if (json.has("LastRecordId")) {
            if (json.isNull("LastRecordId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$LastRecordId((long) json.getLong("LastRecordId"));
            }
        }
        if (json.has("IsMore")) {
            if (json.isNull("IsMore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$IsMore((boolean) json.getBoolean("IsMore"));
            }
        }
        // JSON null empties the links through the setter; an array replaces the current contents.
        if (json.has("DetaiList")) {
            if (json.isNull("DetaiList")) {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$DetaiList(null);
            } else {
                ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmGet$DetaiList().clear();
                // The list was cleared just above, so the array replaces the links instead of
                // adding to them. Each element is created or updated with the same update flag and
                // appended in array order.
                JSONArray array = json.getJSONArray("DetaiList");
                for (int i = 0; i < array.length(); i++) {
                    // Child objects are built before they are linked, so each item is already
                    // managed when add runs.
                    RealmBookingTickets item = RealmBookingTicketsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged model and then copies it into the
     * Realm with copyToRealm. Unknown names are skipped. Every scalar, EventId included, rejects
     * null with IllegalArgumentException. Unlike the JSONObject variant, there is no update mode
     * here.
     */
    @SuppressWarnings("cast")
    public static RealmTicketMovedDataGram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below are ordinary field writes, and
        // setting EventId is not blocked.
        final RealmTicketMovedDataGram obj = new RealmTicketMovedDataGram();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader does not sit on
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$EventId((int) reader.nextInt());
                }
                // Set only after a non-null key has been read; a null key has already thrown
                // above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("RecordsIncluded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RecordsIncluded' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$RecordsIncluded((int) reader.nextInt());
                }
            } else if (name.equals("TotalRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalRecords' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$TotalRecords((int) reader.nextInt());
                }
            } else if (name.equals("ExpectedRecords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ExpectedRecords' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$ExpectedRecords((int) reader.nextInt());
                }
            } else if (name.equals("LastRecordId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'LastRecordId' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$LastRecordId((long) reader.nextLong());
                }
            } else if (name.equals("IsMore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsMore' to null.");
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$IsMore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("DetaiList")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null leaves the unmanaged model with a null list.
                    reader.skipValue();
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$DetaiList(null);
                } else {
                    ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmSet$DetaiList(new RealmList<RealmBookingTickets>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the RealmBookingTickets proxy's own stream
                        // parser, which leaves the reader positioned after that element.
                        RealmBookingTickets item = RealmBookingTicketsRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTicketMovedDataGramRealmProxyInterface) obj).realmGet$DetaiList().add(item);
                    }
                    // Closes the array so the loop can read the next name.
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        // The missing-key check waits until the whole object is consumed, because the key may
        // appear after the other fields.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        // The copy is only made after the whole object has been read; if anything throws first,
        // nothing is added to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting an object into this Realm. An object owned by a Realm on another
     * thread is rejected, and an object already managed by a Realm with the same path is returned
     * unchanged. The cache maps source objects to their managed counterparts, so an object reached
     * twice in one call is handled once. With update set, a matching EventId leads to update();
     * otherwise copy() runs.
     */
    public static RealmTicketMovedDataGram copyOrUpdate(Realm realm, RealmTicketMovedDataGram object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or matched earlier in the same call, for
        // example as a shared child.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTicketMovedDataGram) cachedRealmObject;
        }
        RealmTicketMovedDataGram realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmTicketMovedDataGram.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
            if (rowIndex == Table.NO_MATCH) {
                // With update set and no row for, say, EventId 5, the object falls back to copy().
                // update stays true there, so its children are still copied or updated.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmTicketMovedDataGram.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmTicketMovedDataGramRealmProxy();
                    // Registered before update runs, so a reference back to this object from its
                    // children resolves to this proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's EventId, with defaults off and nothing excluded,
     * then copies the scalars and links the children. The cache entry is added before the children
     * are processed, so a cycle back to newObject reuses this row. A null source list leaves the
     * new list empty.
     */
    public static RealmTicketMovedDataGram copy(Realm realm, RealmTicketMovedDataGram newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTicketMovedDataGram) cachedRealmObject;
        }
        RealmTicketMovedDataGram realmObject = realm.createObjectInternal(RealmTicketMovedDataGram.class, ((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$EventId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$RecordsIncluded(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$TotalRecords(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$ExpectedRecords(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$LastRecordId(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$IsMore(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$IsMore());

        // For an unmanaged source, this is simply the model's own list field, which may be null.
        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$DetaiList();
        if (DetaiListList != null) {
            RealmList<RealmBookingTickets> DetaiListRealmList = ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$DetaiList();
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTickets DetaiListItem = DetaiListList.get(i);
                // A cached item is linked directly; otherwise it is copied or updated with the
                // same update flag, which also adds it to the cache.
                RealmBookingTickets cacheDetaiList = (RealmBookingTickets) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmBookingTickets) DetaiListItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object with raw native calls and returns its row index, without creating a proxy.
     * An object already managed in a Realm with the same path returns its own index, and nothing
     * is written. A row that already holds the EventId makes throwDuplicatePrimaryKeyException
     * throw. Children are inserted recursively unless the cache already holds their row index.
     */
    public static long insert(Realm realm, RealmTicketMovedDataGram object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTicketMovedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketMovedDataGramColumnInfo columnInfo = (RealmTicketMovedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketMovedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // The lookup uses the table's primary-key column from the schema, not an index
            // computed here.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$EventId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the children, so a child that refers back to this object finds its row
        // index.
        cache.put(object, rowIndex);
        // The final false means these are ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$IsMore(), false);

        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            // The row is brand new, so its link list starts empty and the items are simply
            // appended.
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
     * Bulk form of insert. The table, native pointer, column info and key column are looked up
     * once for the whole run. An object already present in the cache is skipped entirely, so a
     * repeat in the iterator is written once. Objects managed in a Realm with the same path are
     * only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTicketMovedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketMovedDataGramColumnInfo columnInfo = (RealmTicketMovedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketMovedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTicketMovedDataGram object = null;
        while (objects.hasNext()) {
            object = (RealmTicketMovedDataGram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$EventId());
                } else {
                    // As in the single-object insert, an existing row with the same EventId makes
                    // this throw.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface)object).realmGet$IsMore(), false);

                RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$DetaiList();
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
     * Same as insert, except that an existing row with the same EventId is overwritten instead of
     * rejected. The scalars are rewritten and the link list is cleared and rebuilt, so a null
     * source list leaves the row with no links. Children go through insertOrUpdate, so they are
     * also updated in place.
     */
    public static long insertOrUpdate(Realm realm, RealmTicketMovedDataGram object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTicketMovedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketMovedDataGramColumnInfo columnInfo = (RealmTicketMovedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketMovedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
                    ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when the lookup finds no match; otherwise the found row is
            // reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

        long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
        // Cleared before re-adding, otherwise the links from an earlier write to this row would
        // stay in front of the new ones.
        LinkView.nativeClear(DetaiListNativeLinkViewPtr);
        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$DetaiList();
        if (DetaiListList != null) {
            for (RealmBookingTickets DetaiListItem : DetaiListList) {
                Long cacheItemIndexDetaiList = cache.get(DetaiListItem);
                if (cacheItemIndexDetaiList == null) {
                    cacheItemIndexDetaiList = RealmBookingTicketsRealmProxy.insertOrUpdate(realm, DetaiListItem, cache);
                }
                LinkView.nativeAdd(DetaiListNativeLinkViewPtr, cacheItemIndexDetaiList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same lookups done once. Cached objects are skipped, and
     * objects already managed in a Realm with the same path only have their index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTicketMovedDataGram.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketMovedDataGramColumnInfo columnInfo = (RealmTicketMovedDataGramColumnInfo) realm.schema.getColumnInfo(RealmTicketMovedDataGram.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmTicketMovedDataGram object = null;
        while (objects.hasNext()) {
            object = (RealmTicketMovedDataGram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex,
                            ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$EventId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RecordsIncludedIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$RecordsIncluded(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$TotalRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ExpectedRecordsIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$ExpectedRecords(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.LastRecordIdIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$LastRecordId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsMoreIndex, rowIndex, ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$IsMore(), false);

                long DetaiListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DetaiListIndex, rowIndex);
                // Same clear-then-append as in the single-object form; each object in the run
                // rebuilds its own link list.
                LinkView.nativeClear(DetaiListNativeLinkViewPtr);
                RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) object).realmGet$DetaiList();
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
     * Builds an unmanaged copy limited to maxDepth levels of links. It returns null for null input
     * or when currentDepth exceeds maxDepth. The cache keeps, for each managed object, its
     * unmanaged copy and the smallest depth at which it was reached. With maxDepth 0, the root's
     * scalars are copied and its list is set to null.
     */
    public static RealmTicketMovedDataGram createDetachedCopy(RealmTicketMovedDataGram realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTicketMovedDataGram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTicketMovedDataGram();
            // Registered before the fields are filled, so a cycle that returns to this object gets
            // the same partly built copy back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds at least as many
                // levels, so it is reused as it is.
                return (RealmTicketMovedDataGram)cachedObject.object;
            }
            unmanagedObject = (RealmTicketMovedDataGram)cachedObject.object;
            // Reached first at depth 2 and now at depth 1, the same copy is filled again so that
            // it holds one more level of links.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$EventId(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$EventId());
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$RecordsIncluded(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$RecordsIncluded());
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$TotalRecords(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$TotalRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$ExpectedRecords(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$ExpectedRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$LastRecordId(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$LastRecordId());
        ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$IsMore(((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$IsMore());

        // Deep copy of DetaiList
        if (currentDepth == maxDepth) {
            ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$DetaiList(null);
        } else {
            // The managed list is read straight from the row, so it is never null here.
            RealmList<RealmBookingTickets> managedDetaiList = ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$DetaiList();
            RealmList<RealmBookingTickets> unmanagedDetaiList = new RealmList<RealmBookingTickets>();
            ((RealmTicketMovedDataGramRealmProxyInterface) unmanagedObject).realmSet$DetaiList(unmanagedDetaiList);
            // Children are one level deeper. Once nextDepth passes maxDepth, their copies come
            // back null and are added to the list as nulls.
            int nextDepth = currentDepth + 1;
            int size = managedDetaiList.size();
            for (int i = 0; i < size; i++) {
                RealmBookingTickets item = RealmBookingTicketsRealmProxy.createDetachedCopy(managedDetaiList.get(i), nextDepth, maxDepth, cache);
                unmanagedDetaiList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the source's values. EventId is not touched,
     * since the row was found by it. The link list is cleared and rebuilt: cached children are
     * reused, and the rest go through copyOrUpdate with update true, so a null source list leaves
     * the list empty.
     */
    static RealmTicketMovedDataGram update(Realm realm, RealmTicketMovedDataGram realmObject, RealmTicketMovedDataGram newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$RecordsIncluded(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$RecordsIncluded());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$TotalRecords(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$TotalRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$ExpectedRecords(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$ExpectedRecords());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$LastRecordId(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$LastRecordId());
        ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmSet$IsMore(((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$IsMore());
        RealmList<RealmBookingTickets> DetaiListList = ((RealmTicketMovedDataGramRealmProxyInterface) newObject).realmGet$DetaiList();
        RealmList<RealmBookingTickets> DetaiListRealmList = ((RealmTicketMovedDataGramRealmProxyInterface) realmObject).realmGet$DetaiList();
        // The clear runs before any child is copied, so children that fail partway leave only
        // those already added.
        DetaiListRealmList.clear();
        if (DetaiListList != null) {
            for (int i = 0; i < DetaiListList.size(); i++) {
                RealmBookingTickets DetaiListItem = DetaiListList.get(i);
                RealmBookingTickets cacheDetaiList = (RealmBookingTickets) cache.get(DetaiListItem);
                if (cacheDetaiList != null) {
                    DetaiListRealmList.add(cacheDetaiList);
                } else {
                    DetaiListRealmList.add(RealmBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmBookingTickets) DetaiListItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * A deleted object, or one whose Realm is closed, prints as "Invalid object". Otherwise the
     * list shows only its size, so an object with three tickets prints
     * "{DetaiList:RealmList<RealmBookingTickets>[3]}" after its scalar fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form "RealmTicketMovedDataGram =
        // proxy[{EventId:7},{RecordsIncluded:...}]", with fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("RealmTicketMovedDataGram = proxy[");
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
        stringBuilder.append("RealmList<RealmBookingTickets>[").append(realmGet$DetaiList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the same three values that equals compares, so objects that are equal always
     * hash alike, and field values play no part. The row index is folded to 32 bits by XOR-ing its
     * high half into its low half: index 5 gives 5.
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
     * Equal means the same class, realm path, table name and row index. Two proxies for one row
     * obtained from different instances of the same file are therefore equal, even though each has
     * its own state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmTicketMovedDataGramRealmProxy aRealmTicketMovedDataGram = (RealmTicketMovedDataGramRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTicketMovedDataGram.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTicketMovedDataGram.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmTicketMovedDataGram.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same "class_" table name that validateTable looks up in the shared Realm.
     */
    public static String getTableName() {
        return "class_RealmTicketMovedDataGram";
    }

}
