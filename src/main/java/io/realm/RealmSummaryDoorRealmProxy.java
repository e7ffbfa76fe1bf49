/*
 * Maps the RealmSummaryDoor model onto a Realm table of eight columns keyed by an integer Id, and
 * supplies the static helpers the Realm runtime calls to check, create, copy, insert and detach
 * such objects. Each proxy instance reads and writes through a row and a map of column indexes
 * held in its proxy state. realm$injectObjectContext pulls that state from the thread's object
 * context before the constructor marks construction finished. Setters behave one way while the
 * object is under construction, when only default-value writes reach the table, and another way
 * afterwards, when each write first checks that the realm is still valid. The static write paths
 * share one pattern: find the row by primary key, create it if it is absent, then copy the seven
 * non-key fields across, with an identity map so a repeated source object resolves to the same row
 * or proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmSummaryDoor;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so an instance can stand wherever a RealmSummaryDoor is expected. It
 * also implements the accessor interface that the static helpers below cast to, both for managed
 * proxies and for plain model objects, so one set of calls reads either kind.
 */
public class RealmSummaryDoorRealmProxy extends RealmSummaryDoor implements RealmObjectProxy,
        RealmSummaryDoorRealmProxyInterface {
    /**
     * Schema this class expects in the file, built once in the static block and returned as the
     * same instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Property names in declaration order, wrapped as unmodifiable in the static block so callers
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Column indexes for this table, taken from the object context. Every getter and setter
     * indexes the row through it, so it must be set before any field access.
     */
    private RealmSummaryDoorColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<RealmSummaryDoor> proxyState;

    /**
     * Caches the table column index of each of the eight properties, so field access does not look
     * a column up by name on every call.
     */
    static final class RealmSummaryDoorColumnInfo extends ColumnInfo {
        long EventDateIdIndex;
        long EventIdIndex;
        long IdIndex;
        long NameIndex;
        long RowNameIndex;
        long SeatFromIndex;
        long SeatToIndex;
        long SectionIdIndex;

        /**
         * Resolves each index by name and expected type from the live table. The base is given a
         * count of eight, so adding a property means changing that count as well as adding a line
         * here.
         */
        RealmSummaryDoorColumnInfo(SharedRealm sharedRealm, Table table) {
            super(8);
            this.IdIndex = addColumnDetails(table, "Id", RealmFieldType.INTEGER);
            this.NameIndex = addColumnDetails(table, "Name", RealmFieldType.STRING);
            this.RowNameIndex = addColumnDetails(table, "RowName", RealmFieldType.STRING);
            this.SeatFromIndex = addColumnDetails(table, "SeatFrom", RealmFieldType.INTEGER);
            this.SeatToIndex = addColumnDetails(table, "SeatTo", RealmFieldType.INTEGER);
            this.EventDateIdIndex = addColumnDetails(table, "EventDateId", RealmFieldType.INTEGER);
            this.SectionIdIndex = addColumnDetails(table, "SectionId", RealmFieldType.INTEGER);
            this.EventIdIndex = addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor used by copy(boolean). The base handles the flag z, then the eight
         * indexes are copied field by field from the source.
         */
        RealmSummaryDoorColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Returns a fresh column info with the same indexes, so the copy can be changed without
         * touching this one.
         */
        protected final ColumnInfo copy(boolean z) {
            return new RealmSummaryDoorColumnInfo(this, z);
        }

        /**
         * Copies every index from the first argument into the second. Both must be this subclass
         * or the casts throw ClassCastException. A new column needs a line here as well as in the
         * table constructor, or copies would keep a zero index for it.
         */
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RealmSummaryDoorColumnInfo source = (RealmSummaryDoorColumnInfo) columnInfo;
            RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = (RealmSummaryDoorColumnInfo) columnInfo2;
            realmSummaryDoorColumnInfo.IdIndex = source.IdIndex;
            realmSummaryDoorColumnInfo.NameIndex = source.NameIndex;
            realmSummaryDoorColumnInfo.RowNameIndex = source.RowNameIndex;
            realmSummaryDoorColumnInfo.SeatFromIndex = source.SeatFromIndex;
            realmSummaryDoorColumnInfo.SeatToIndex = source.SeatToIndex;
            realmSummaryDoorColumnInfo.EventDateIdIndex = source.EventDateIdIndex;
            realmSummaryDoorColumnInfo.SectionIdIndex = source.SectionIdIndex;
            realmSummaryDoorColumnInfo.EventIdIndex = source.EventIdIndex;
        }
    }

    /**
     * The proxy state must already exist when this body runs. Marking construction finished
     * switches every setter from the default-value branch to the checked write branch, and makes
     * realmSet$Id start throwing.
     */
    RealmSummaryDoorRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info prepared in the thread's object context.
    public void realm$injectObjectContext() {
        // The null check makes the call idempotent: an already bound proxy keeps its realm, row
        // and column info if the call happens again.
        if (this.proxyState == null) {
            // The context is per thread. createOrUpdateUsingJsonObject and copyOrUpdate fill it
            // with set(...) just before constructing a proxy and clear it in finally right after.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RealmSummaryDoorColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs first, so a closed realm
     * fails before the native read.
     */
    public long realmGet$Id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.IdIndex);
    }

    /**
     * Rejects any change once construction is done. During construction the call writes nothing,
     * because the key is already given to createObjectInternal or createRowWithPrimaryKey when the
     * row is made.
     */
    public void realmSet$Id(long j) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'Id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null, since Name is a nullable string column.
     */
    public String realmGet$Name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.NameIndex);
    }

    /**
     * During construction a write happens only when the default-value flag is on. It then goes
     * through the table with a last argument of true, which marks it as a default value. After
     * construction the realm is checked and the row is set directly. In both branches null becomes
     * setNull rather than setString.
     */
    public void realmSet$Name(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.NameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.NameIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.NameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.NameIndex, str);
            }
        }
    }

    /**
     * Same read path as Name. RowName is also nullable, so null comes back as null.
     */
    public String realmGet$RowName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.RowNameIndex);
    }

    /**
     * Same two-branch rule as realmSet$Name: during construction it writes only when default
     * values are accepted, otherwise it checks the realm and writes the row.
     */
    public void realmSet$RowName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.RowNameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.RowNameIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.RowNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.RowNameIndex, str);
            }
        }
    }

    /**
     * SeatFrom is stored as a 64-bit integer and narrowed to int on read. Values written through
     * realmSet$SeatFrom start as int, so the cast gives them back unchanged.
     */
    public int realmGet$SeatFrom() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.SeatFromIndex);
    }

    /**
     * Widens the int to long for the row's long setters. The construction branch follows the same
     * default-value rule as the string setters.
     */
    public void realmSet$SeatFrom(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.SeatFromIndex, row$realm.getIndex(), (long) i, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.SeatFromIndex, (long) i);
        }
    }

    /**
     * Narrowed to int on read like SeatFrom, since the column is a 64-bit integer.
     */
    public int realmGet$SeatTo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.SeatToIndex);
    }

    /**
     * Same widening and two-branch rule as realmSet$SeatFrom.
     */
    public void realmSet$SeatTo(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.SeatToIndex, row$realm.getIndex(), (long) i, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.SeatToIndex, (long) i);
        }
    }

    /**
     * Returned as a full long, with no narrowing, since the model field is long.
     */
    public long realmGet$EventDateId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.EventDateIdIndex);
    }

    /**
     * Written without conversion. The construction branch writes only when default values are
     * accepted.
     */
    public void realmSet$EventDateId(long j) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.EventDateIdIndex, row$realm.getIndex(), j, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.EventDateIdIndex, j);
        }
    }

    /**
     * Read as a full long like EventDateId.
     */
    public long realmGet$SectionId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.SectionIdIndex);
    }

    /**
     * Same rule as realmSet$EventDateId: a default write during construction if allowed, otherwise
     * a checked row write.
     */
    public void realmSet$SectionId(long j) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.SectionIdIndex, row$realm.getIndex(), j, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.SectionIdIndex, j);
        }
    }

    /**
     * EventId is held in an INTEGER column but read back as int, like SeatFrom and SeatTo.
     */
    public int realmGet$EventId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.EventIdIndex);
    }

    /**
     * Widens the int before writing. The branches match the other integer setters.
     */
    public void realmSet$EventId(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.EventIdIndex, row$realm.getIndex(), (long) i, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.EventIdIndex, (long) i);
        }
    }

    /**
     * Describes the eight properties in the order of FIELD_NAMES. The three flags after the type
     * mark primary key, indexed and required. So Id is all three, the two strings are optional,
     * and the other integers are required but not indexed, which is what validateTable checks
     * against the file.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSummaryDoor");
        builder.addProperty("Id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("RowName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("SeatFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("SeatTo", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("EventDateId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("SectionId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("EventId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built in the static block, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Checks that the stored table matches this model; z allows extra columns.
    public static RealmSummaryDoorColumnInfo validateTable(SharedRealm sharedRealm, boolean z) {
        // A missing table means the file has no class for this model yet, so every access is
        // refused until a migration adds it.
        if (!sharedRealm.hasTable("class_RealmSummaryDoor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmSummaryDoor' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmSummaryDoor");
        long columnCount = table.getColumnCount();
        // Fewer than eight columns always fails; more passes only when z is true, and then is just
        // logged. For example, nine columns with z false throws, nine with z true logs and
        // continues, and seven throws either way.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (!z) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", Long.valueOf(columnCount));
        }
        // Builds a name-to-type map of every column in the file. The presence and type checks
        // below then work whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long j = 0; j < columnCount; j++) {
            columnTypes.put(table.getColumnName(j), table.getColumnType(j));
        }
        // Resolves the indexes now, so the primary-key and nullability checks below can address
        // columns by index.
        RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = new RealmSummaryDoorColumnInfo(sharedRealm, table);
        // The file must declare a primary key at all before its column is compared with Id.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'Id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key must sit on the Id column. If another column holds it, the message names that
        // column as the old key.
        if (table.getPrimaryKey() != realmSummaryDoorColumnInfo.IdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field Id");
        }
        // Each field goes through the same order of checks: present, right type, then right
        // nullability. So the first mismatch found decides the message.
        if (!columnTypes.containsKey("Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'Id' in existing Realm file.");
        }
        // A primitive long cannot hold null, so a nullable Id column is rejected.
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Id' does support null values in the existing Realm file. Use corresponding boxed type for field 'Id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Id must carry a search index, which matches the indexed flag in the expected schema.
        if (!table.hasSearchIndex(table.getColumnIndex("Id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'Id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields must exist, be STRING and be nullable, because the model's String fields
        // accept null and the setters write it.
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        if (!table.isColumnNullable(realmSummaryDoorColumnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("RowName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RowName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RowName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'RowName' in existing Realm file.");
        }
        if (!table.isColumnNullable(realmSummaryDoorColumnInfo.RowNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RowName' is required. Either set @Required to field 'RowName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each int or long field must exist, be INTEGER and not be nullable. The same three checks
        // repeat below for SeatTo, EventDateId, SectionId and EventId.
        if (!columnTypes.containsKey("SeatFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SeatFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SeatFrom") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'SeatFrom' in existing Realm file.");
        }
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.SeatFromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SeatFrom' does support null values in the existing Realm file. Use corresponding boxed type for field 'SeatFrom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SeatTo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SeatTo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SeatTo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'SeatTo' in existing Realm file.");
        }
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.SeatToIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SeatTo' does support null values in the existing Realm file. Use corresponding boxed type for field 'SeatTo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("EventDateId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventDateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventDateId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'EventDateId' in existing Realm file.");
        }
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.EventDateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventDateId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventDateId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SectionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SectionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SectionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'SectionId' in existing Realm file.");
        }
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.SectionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SectionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'SectionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        if (table.isColumnNullable(realmSummaryDoorColumnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // All checks passed. The returned indexes are the ones later row access on this table
        // relies on.
        return realmSummaryDoorColumnInfo;
    }

    /**
     * Returns the shared unmodifiable list from the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed object filled from JSON. When z is true and a row with the same Id exists,
     * that row is changed in place; otherwise a new row is created.
     */
    public static RealmSummaryDoor createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        List<String> emptyList = Collections.emptyList();
        RealmSummaryDoorRealmProxy copyToRealmOrUpdate = null;
        if (z) {
            Table table = realm.getTable(RealmSummaryDoor.class);
            long primaryKey = table.getPrimaryKey();
            long findFirstLong;
            // org.json's isNull is also true when the key is absent. So a missing Id skips the
            // lookup and reaches the create path below, where the has check throws.
            if (!jSONObject.isNull("Id")) {
                findFirstLong = table.findFirstLong(primaryKey, jSONObject.getLong("Id"));
            } else {
                findFirstLong = -1;
            }
            // -1 means no row has this key. Otherwise a proxy is bound to the found row through
            // the object context, and the context is cleared in finally so a failed construction
            // does not leave it set for the next object.
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row with default values off and no excluded fields. Only
                    // the setters below change its columns.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.schema.getColumnInfo(RealmSummaryDoor.class), false, Collections.<String>emptyList());
                    copyToRealmOrUpdate = new RealmSummaryDoorRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Reached when z is false or no row matched. A present but null Id creates the row with a
        // null key; any other Id is read as a long.
        if (copyToRealmOrUpdate == null) {
            if (!jSONObject.has("Id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
            if (jSONObject.isNull("Id")) {
                // The true flag lets default values through while the new proxy is being built.
                copyToRealmOrUpdate = (RealmSummaryDoorRealmProxy) realm.createObjectInternal(RealmSummaryDoor.class, null, true, emptyList);
            } else {
                copyToRealmOrUpdate = (RealmSummaryDoorRealmProxy) realm.createObjectInternal(RealmSummaryDoor.class, Long.valueOf(jSONObject.getLong("Id")), true, emptyList);
            }
        }
        // A key absent from the JSON leaves its column untouched, which matters on update: a
        // partial object keeps the row's old values. An explicit null clears the string.
        if (jSONObject.has("Name")) {
            if (jSONObject.isNull("Name")) {
                ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$Name(null);
            } else {
                ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$Name(jSONObject.getString("Name"));
            }
        }
        if (jSONObject.has("RowName")) {
            if (jSONObject.isNull("RowName")) {
                ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$RowName(null);
            } else {
                ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$RowName(jSONObject.getString("RowName"));
            }
        }
        // Integer columns reject an explicit null. By then the row already exists and the earlier
        // fields have been written to it.
        if (jSONObject.has("SeatFrom")) {
            if (jSONObject.isNull("SeatFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SeatFrom' to null.");
            }
            ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$SeatFrom(jSONObject.getInt("SeatFrom"));
        }
        if (jSONObject.has("SeatTo")) {
            if (jSONObject.isNull("SeatTo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SeatTo' to null.");
            }
            ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$SeatTo(jSONObject.getInt("SeatTo"));
        }
        if (jSONObject.has("EventDateId")) {
            if (jSONObject.isNull("EventDateId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EventDateId' to null.");
            }
            ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$EventDateId(jSONObject.getLong("EventDateId"));
        }
        if (jSONObject.has("SectionId")) {
            if (jSONObject.isNull("SectionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SectionId' to null.");
            }
            ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$SectionId(jSONObject.getLong("SectionId"));
        }
        if (jSONObject.has("EventId")) {
            if (jSONObject.isNull("EventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
            }
            ((RealmSummaryDoorRealmProxyInterface) copyToRealmOrUpdate).realmSet$EventId(jSONObject.getInt("EventId"));
        }
        // Returns either the updated existing row or the newly created one, already managed.
        return copyToRealmOrUpdate;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged model, then copies it into the realm
     * through copyToRealm, so this path has no update mode.
     */
    public static RealmSummaryDoor createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        RealmSummaryDoor realmSummaryDoor = new RealmSummaryDoor();
        jsonReader.beginObject();
        // Records whether an Id key was seen. It is checked only after the whole object has been
        // read.
        boolean z = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("Id")) {
                // A null Id is rejected because the key column is a required long. skipValue
                // consumes the null token before the throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Id' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$Id(jsonReader.nextLong());
                z = true;
                continue;
            }
            // Name and RowName accept null. skipValue consumes the null token so the reader moves
            // on to the next name.
            if (nextName.equals("Name")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$Name(null);
                    continue;
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$Name(jsonReader.nextString());
                continue;
            }
            if (nextName.equals("RowName")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$RowName(null);
                    continue;
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$RowName(jsonReader.nextString());
                continue;
            }
            // The integer fields reject null the same way Id does, before any value is stored for
            // them.
            if (nextName.equals("SeatFrom")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SeatFrom' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$SeatFrom(jsonReader.nextInt());
                continue;
            }
            if (nextName.equals("SeatTo")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SeatTo' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$SeatTo(jsonReader.nextInt());
                continue;
            }
            if (nextName.equals("EventDateId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventDateId' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$EventDateId(jsonReader.nextLong());
                continue;
            }
            if (nextName.equals("SectionId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SectionId' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$SectionId(jsonReader.nextLong());
                continue;
            }
            if (nextName.equals("EventId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                }
                ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmSet$EventId(jsonReader.nextInt());
                continue;
            }
            // The value of any unknown key is skipped, nested objects or arrays included, so extra
            // JSON fields are ignored.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // An object with no Id key is rejected only after it has been fully consumed, so the
        // reader is past its end.
        if (!z) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        return realm.copyToRealm(realmSummaryDoor);
    }

    /**
     * Returns a managed object for the given one. That is the object itself, a cached proxy, an
     * existing row updated from it (z true and the Id found), or a new copy.
     */
    public static RealmSummaryDoor copyOrUpdate(Realm realm, RealmSummaryDoor realmSummaryDoor, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        // An object owned by a realm on another thread is refused before any other check.
        if (realmSummaryDoor instanceof RealmObjectProxy && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path needs no copy and is returned as
        // it is.
        if (realmSummaryDoor instanceof RealmObjectProxy && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return realmSummaryDoor;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map holds source-to-managed results for the whole operation, so a source met earlier
        // gets the same proxy back.
        RealmObjectProxy cachedProxy = map.get(realmSummaryDoor);
        if (cachedProxy != null) {
            return (RealmSummaryDoor) cachedProxy;
        }
        RealmSummaryDoorRealmProxy realmSummaryDoorRealmProxy = null;
        boolean update;
        // Looks up the source's Id. With a match, a proxy is bound to that row and cached in the
        // map before update runs.
        if (z) {
            Table table = realm.getTable(RealmSummaryDoor.class);
            long findFirstLong = table.findFirstLong(table.getPrimaryKey(), ((RealmSummaryDoorRealmProxyInterface) realmSummaryDoor).realmGet$Id());
            if (findFirstLong == -1) {
                update = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.schema.getColumnInfo(RealmSummaryDoor.class), false, Collections.<String>emptyList());
                    realmSummaryDoorRealmProxy = new RealmSummaryDoorRealmProxy();
                    map.put(realmSummaryDoor, realmSummaryDoorRealmProxy);
                } finally {
                    realmObjectContext.clear();
                }
                update = z;
            }
        } else {
            update = z;
        }
        // update is true only when z is true and a row matched. In every other case the object
        // goes to copy and gets a new row.
        if (update) {
            return update(realm, realmSummaryDoorRealmProxy, realmSummaryDoor, map);
        }
        return copy(realm, realmSummaryDoor, z, map);
    }

    /**
     * Creates a new row keyed by the source's Id and copies the seven other fields into it. A
     * source already in the map returns its earlier result.
     */
    public static RealmSummaryDoor copy(Realm realm, RealmSummaryDoor realmSummaryDoor, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(realmSummaryDoor);
        if (realmObjectProxy != null) {
            return (RealmSummaryDoor) realmObjectProxy;
        }
        Class<RealmSummaryDoor> cls = RealmSummaryDoor.class;
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor;
        // Default values are off, so besides the key the new row gets only the values the setters
        // write below.
        RealmSummaryDoor realmSummaryDoor3 = realm.createObjectInternal(cls, Long.valueOf(realmSummaryDoorRealmProxyInterface.realmGet$Id()), false, Collections.<String>emptyList());
        // The map entry goes in before the fields are copied, so the same source met again later
        // returns this object from the lookup above.
        map.put(realmSummaryDoor, (RealmObjectProxy) realmSummaryDoor3);
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface2 = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor3;
        realmSummaryDoorRealmProxyInterface2.realmSet$Name(realmSummaryDoorRealmProxyInterface.realmGet$Name());
        realmSummaryDoorRealmProxyInterface2.realmSet$RowName(realmSummaryDoorRealmProxyInterface.realmGet$RowName());
        realmSummaryDoorRealmProxyInterface2.realmSet$SeatFrom(realmSummaryDoorRealmProxyInterface.realmGet$SeatFrom());
        realmSummaryDoorRealmProxyInterface2.realmSet$SeatTo(realmSummaryDoorRealmProxyInterface.realmGet$SeatTo());
        realmSummaryDoorRealmProxyInterface2.realmSet$EventDateId(realmSummaryDoorRealmProxyInterface.realmGet$EventDateId());
        realmSummaryDoorRealmProxyInterface2.realmSet$SectionId(realmSummaryDoorRealmProxyInterface.realmGet$SectionId());
        realmSummaryDoorRealmProxyInterface2.realmSet$EventId(realmSummaryDoorRealmProxyInterface.realmGet$EventId());
        return realmSummaryDoor3;
    }

    /**
     * Writes one object straight to the table through native calls, with no proxy, and returns its
     * row index.
     */
    public static long insert(Realm realm, RealmSummaryDoor realmSummaryDoor, Map<RealmModel, Long> map) {
        // An object already managed in this realm is not written; only its row index is reported.
        if ((realmSummaryDoor instanceof RealmObjectProxy) && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmSummaryDoor.class);
        long nativePtr = table.getNativePtr();
        RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = (RealmSummaryDoorColumnInfo) realm.schema.getColumnInfo(RealmSummaryDoor.class);
        long primaryKey = table.getPrimaryKey();
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor;
        Long id = realmSummaryDoorRealmProxyInterface.realmGet$Id();
        long nativeFindFirstInt = id != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, realmSummaryDoorRealmProxyInterface.realmGet$Id()) : -1;
        // A miss creates the row with the key. A hit means an object with this Id already exists,
        // and this insert reports it through throwDuplicatePrimaryKeyException instead of reusing
        // the row.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, realmSummaryDoorRealmProxyInterface.realmGet$Id());
        } else {
            Table.throwDuplicatePrimaryKeyException(id);
        }
        long j = nativeFindFirstInt;
        // Records the row index for this source, so batch callers can skip it later.
        map.put(realmSummaryDoor, Long.valueOf(j));
        String realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$Name();
        // A null string is skipped, so the new row's column keeps its initial value.
        if (realmGet$Name != null) {
            Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, realmGet$Name, false);
        }
        realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$RowName();
        if (realmGet$Name != null) {
            Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, realmGet$Name, false);
        }
        // Integers are always written. The final false on these native setters marks a normal
        // write, not a default.
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatFromIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatFrom(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatToIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatTo(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventDateIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$EventDateId(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SectionIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$SectionId(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventIdIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$EventId(), false);
        return j;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer, column info and key column once
     * and reuses them for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RealmSummaryDoor.class);
        long nativePtr = table.getNativePtr();
        RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = (RealmSummaryDoorColumnInfo) realm.schema.getColumnInfo(RealmSummaryDoor.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            long nativeFindFirstInt;
            RealmSummaryDoor realmModel = (RealmSummaryDoor) it.next();
            // An object already in the map was handled earlier in this call and is skipped.
            if (!map.containsKey(realmModel)) {
                // Only unmanaged objects or ones from another realm are written. One from this
                // realm just has its row index recorded in the else branch.
                if (!(realmModel instanceof RealmObjectProxy) || ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmModel;
                    Long id = realmSummaryDoorRealmProxyInterface.realmGet$Id();
                    nativeFindFirstInt = id != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, realmSummaryDoorRealmProxyInterface.realmGet$Id()) : -1;
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, realmSummaryDoorRealmProxyInterface.realmGet$Id());
                    } else {
                        // A key that already exists is reported as a duplicate, as in the single
                        // insert.
                        Table.throwDuplicatePrimaryKeyException(id);
                    }
                    long j = nativeFindFirstInt;
                    map.put(realmModel, Long.valueOf(j));
                    String realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$Name();
                    if (realmGet$Name != null) {
                        Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, realmGet$Name, false);
                    }
                    realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$RowName();
                    if (realmGet$Name != null) {
                        Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, realmGet$Name, false);
                    }
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatFromIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatFrom(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatToIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatTo(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventDateIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$EventDateId(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SectionIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$SectionId(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventIdIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$EventId(), false);
                } else {
                    // Managed in this realm already: its own row index is recorded without
                    // writing.
                    map.put(realmModel, Long.valueOf(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Like insert, but a found key reuses that row and overwrites it instead of reporting a
     * duplicate.
     */
    public static long insertOrUpdate(Realm realm, RealmSummaryDoor realmSummaryDoor, Map<RealmModel, Long> map) {
        if ((realmSummaryDoor instanceof RealmObjectProxy) && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) realmSummaryDoor).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmSummaryDoor.class);
        long nativePtr = table.getNativePtr();
        RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = (RealmSummaryDoorColumnInfo) realm.schema.getColumnInfo(RealmSummaryDoor.class);
        long primaryKey = table.getPrimaryKey();
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor;
        long nativeFindFirstInt = Long.valueOf(realmSummaryDoorRealmProxyInterface.realmGet$Id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, realmSummaryDoorRealmProxyInterface.realmGet$Id()) : -1;
        // Only a missing key creates a row. Otherwise the found row index is used for all writes
        // below.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, Long.valueOf(realmSummaryDoorRealmProxyInterface.realmGet$Id()));
        }
        long j = nativeFindFirstInt;
        map.put(realmSummaryDoor, Long.valueOf(j));
        String realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$Name();
        // Unlike insert, a null string is written as null, so an update clears a string the source
        // no longer has.
        if (realmGet$Name != null) {
            Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, realmGet$Name, false);
        } else {
            Table.nativeSetNull(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, false);
        }
        realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$RowName();
        if (realmGet$Name != null) {
            Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, realmGet$Name, false);
        } else {
            Table.nativeSetNull(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, false);
        }
        // Every integer field is overwritten from the source, whether the row is new or existing.
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatFromIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatFrom(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatToIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatTo(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventDateIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$EventDateId(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SectionIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$SectionId(), false);
        Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventIdIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$EventId(), false);
        return j;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the same null
     * handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RealmSummaryDoor.class);
        long nativePtr = table.getNativePtr();
        RealmSummaryDoorColumnInfo realmSummaryDoorColumnInfo = (RealmSummaryDoorColumnInfo) realm.schema.getColumnInfo(RealmSummaryDoor.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            long nativeFindFirstInt;
            RealmSummaryDoor realmModel = (RealmSummaryDoor) it.next();
            if (!map.containsKey(realmModel)) {
                if (!(realmModel instanceof RealmObjectProxy) || ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmModel;
                    nativeFindFirstInt = Long.valueOf(realmSummaryDoorRealmProxyInterface.realmGet$Id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, realmSummaryDoorRealmProxyInterface.realmGet$Id()) : -1;
                    // An existing key reuses its row, so repeated Ids in one batch update the same
                    // row rather than failing.
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, realmSummaryDoorRealmProxyInterface.realmGet$Id());
                    }
                    long j = nativeFindFirstInt;
                    map.put(realmModel, Long.valueOf(j));
                    String realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$Name();
                    // Null strings clear the column here too, for the same reason as in the single
                    // form.
                    if (realmGet$Name != null) {
                        Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, realmGet$Name, false);
                    } else {
                        Table.nativeSetNull(nativePtr, realmSummaryDoorColumnInfo.NameIndex, j, false);
                    }
                    realmGet$Name = realmSummaryDoorRealmProxyInterface.realmGet$RowName();
                    if (realmGet$Name != null) {
                        Table.nativeSetString(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, realmGet$Name, false);
                    } else {
                        Table.nativeSetNull(nativePtr, realmSummaryDoorColumnInfo.RowNameIndex, j, false);
                    }
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatFromIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatFrom(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SeatToIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$SeatTo(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventDateIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$EventDateId(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.SectionIdIndex, j, realmSummaryDoorRealmProxyInterface.realmGet$SectionId(), false);
                    Table.nativeSetLong(nativePtr, realmSummaryDoorColumnInfo.EventIdIndex, j, (long) realmSummaryDoorRealmProxyInterface.realmGet$EventId(), false);
                } else {
                    // Already managed in this realm: only its row index is recorded.
                    map.put(realmModel, Long.valueOf(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of an object. i is the current depth and i2 the limit, so a call
     * deeper than the limit, or on null, returns null.
     */
    public static RealmSummaryDoor createDetachedCopy(RealmSummaryDoor realmSummaryDoor, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmSummaryDoor realmSummaryDoor2;
        if (i > i2 || realmSummaryDoor == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmSummaryDoor);
        // The cache keeps, per source, the copy and the smallest depth it was made at. A copy made
        // at a depth no deeper than i is returned as it is. One made deeper is reused, its fields
        // refilled and its depth lowered: cached at depth 2 and asked for at depth 1, the same
        // object is refilled and minDepth becomes 1.
        if (cacheData == null) {
            realmSummaryDoor2 = new RealmSummaryDoor();
            map.put(realmSummaryDoor, new RealmObjectProxy.CacheData<RealmModel>(i, realmSummaryDoor2));
        } else if (i >= cacheData.minDepth) {
            return (RealmSummaryDoor) cacheData.object;
        } else {
            realmSummaryDoor2 = (RealmSummaryDoor) cacheData.object;
            cacheData.minDepth = i;
        }
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor2;
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface2 = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor;
        // The copy is a new RealmSummaryDoor, not this proxy class, so this class's primary-key
        // guard does not run and Id can be set.
        realmSummaryDoorRealmProxyInterface.realmSet$Id(realmSummaryDoorRealmProxyInterface2.realmGet$Id());
        realmSummaryDoorRealmProxyInterface.realmSet$Name(realmSummaryDoorRealmProxyInterface2.realmGet$Name());
        realmSummaryDoorRealmProxyInterface.realmSet$RowName(realmSummaryDoorRealmProxyInterface2.realmGet$RowName());
        realmSummaryDoorRealmProxyInterface.realmSet$SeatFrom(realmSummaryDoorRealmProxyInterface2.realmGet$SeatFrom());
        realmSummaryDoorRealmProxyInterface.realmSet$SeatTo(realmSummaryDoorRealmProxyInterface2.realmGet$SeatTo());
        realmSummaryDoorRealmProxyInterface.realmSet$EventDateId(realmSummaryDoorRealmProxyInterface2.realmGet$EventDateId());
        realmSummaryDoorRealmProxyInterface.realmSet$SectionId(realmSummaryDoorRealmProxyInterface2.realmGet$SectionId());
        realmSummaryDoorRealmProxyInterface.realmSet$EventId(realmSummaryDoorRealmProxyInterface2.realmGet$EventId());
        return realmSummaryDoor2;
    }

    /**
     * Copies every non-key field from the second object onto the managed first one and returns the
     * first. Id is left out because both share it and the managed setter would throw.
     */
    static RealmSummaryDoor update(Realm realm, RealmSummaryDoor realmSummaryDoor, RealmSummaryDoor realmSummaryDoor2, Map<RealmModel, RealmObjectProxy> map) {
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor;
        RealmSummaryDoorRealmProxyInterface realmSummaryDoorRealmProxyInterface2 = (RealmSummaryDoorRealmProxyInterface) realmSummaryDoor2;
        realmSummaryDoorRealmProxyInterface.realmSet$Name(realmSummaryDoorRealmProxyInterface2.realmGet$Name());
        realmSummaryDoorRealmProxyInterface.realmSet$RowName(realmSummaryDoorRealmProxyInterface2.realmGet$RowName());
        realmSummaryDoorRealmProxyInterface.realmSet$SeatFrom(realmSummaryDoorRealmProxyInterface2.realmGet$SeatFrom());
        realmSummaryDoorRealmProxyInterface.realmSet$SeatTo(realmSummaryDoorRealmProxyInterface2.realmGet$SeatTo());
        realmSummaryDoorRealmProxyInterface.realmSet$EventDateId(realmSummaryDoorRealmProxyInterface2.realmGet$EventDateId());
        realmSummaryDoorRealmProxyInterface.realmSet$SectionId(realmSummaryDoorRealmProxyInterface2.realmGet$SectionId());
        realmSummaryDoorRealmProxyInterface.realmSet$EventId(realmSummaryDoorRealmProxyInterface2.realmGet$EventId());
        return realmSummaryDoor;
    }

    /**
     * Lists all eight fields in schema order, for example RealmSummaryDoor =
     * proxy[{Id:3},{Name:null},...]. An object that is no longer valid returns fixed text and does
     * not touch its row.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RealmSummaryDoor = proxy[");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        // A null string prints as the text null.
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RowName:");
        stringBuilder.append(realmGet$RowName() != null ? realmGet$RowName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SeatFrom:");
        stringBuilder.append(realmGet$SeatFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SeatTo:");
        stringBuilder.append(realmGet$SeatTo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EventDateId:");
        stringBuilder.append(realmGet$EventDateId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SectionId:");
        stringBuilder.append(realmGet$SectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EventId:");
        stringBuilder.append(realmGet$EventId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that the static helpers read to find the realm and row of a
     * managed object.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The long index is folded to int by xor with its upper half. For
     * example, if path and name were both null, row 5 gives (527*31)*31+5 = 506452.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return (((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a realm at the
     * same path. Field values are not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match, so a plain RealmSummaryDoor never equals a proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RealmSummaryDoorRealmProxy realmSummaryDoorRealmProxy = (RealmSummaryDoorRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = realmSummaryDoorRealmProxy.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = realmSummaryDoorRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == realmSummaryDoorRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * The internal table name, the same one validateTable looks up in the file.
     */
    public static String getTableName() {
        return "class_RealmSummaryDoor";
    }

    static {
        // The schema is built before FIELD_NAMES. Both describe the same eight properties in the
        // same order, so a new field must be added to each of them, to the column info and to
        // validateTable.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        List<String> arrayList = new ArrayList<>();
        arrayList.add("Id");
        arrayList.add("Name");
        arrayList.add("RowName");
        arrayList.add("SeatFrom");
        arrayList.add("SeatTo");
        arrayList.add("EventDateId");
        arrayList.add("SectionId");
        arrayList.add("EventId");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }
}
