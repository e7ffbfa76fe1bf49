/*
 * Maps the RealmTicketSold model onto rows of the class_RealmTicketSold table. The proxy holds a
 * ProxyState with its Realm and Row, and each realmGet$/realmSet$ accessor reads or writes one
 * column through the indices kept in RealmTicketSoldColumnInfo. validateTable checks an existing
 * file's table against the six expected fields and returns that column info, while
 * createExpectedObjectSchemaInfo describes the same fields for schema creation. The static helpers
 * move data in and out: JSON parsing, copy/copyOrUpdate/update for object graphs,
 * insert/insertOrUpdate for direct native writes, and createDetachedCopy for unmanaged snapshots.
 * A proxy gets its Realm and row only from the thread-local object context, so callers set that
 * context, construct the proxy and clear the context in a finally block, and the multi-object
 * helpers pass a cache map through nested calls so that an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmTicketDetails;
import com.zendanor.scanapp.model.RealmTicketSold;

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
 * Subclass of the model whose accessors go to the stored row instead of Java fields; EventId is
 * the primary key and TicketDetails is a link list to RealmTicketDetails rows.
 */
public class RealmTicketSoldRealmProxy extends RealmTicketSold
        implements RealmObjectProxy, RealmTicketSoldRealmProxyInterface {

    /**
     * Holds the column index of each of the six persisted fields, resolved against a concrete
     * table so the accessors do not depend on the order of columns in the file.
     */
    static final class RealmTicketSoldColumnInfo extends ColumnInfo {
        long EventIdIndex;
        long TicketDetailsIndex;
        long TotalTicketsIndex;
        long SoldTicketsIndex;
        long GrossSalesIndex;
        long MaxTicketCountIndex;

        /**
         * Registers each field name with its expected type and stores the column index that
         * addColumnDetails resolves for that name in the given table.
         */
        RealmTicketSoldColumnInfo(SharedRealm realm, Table table) {
            // The capacity passed to the base class matches the six columns registered below, so
            // adding a field means changing this count as well.
            super(6);
            this.EventIdIndex = this.addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
            this.TicketDetailsIndex = this.addColumnDetails(table, "TicketDetails", RealmFieldType.LIST);
            this.TotalTicketsIndex = this.addColumnDetails(table, "TotalTickets", RealmFieldType.INTEGER);
            this.SoldTicketsIndex = this.addColumnDetails(table, "SoldTickets", RealmFieldType.INTEGER);
            this.GrossSalesIndex = this.addColumnDetails(table, "GrossSales", RealmFieldType.DOUBLE);
            this.MaxTicketCountIndex = this.addColumnDetails(table, "MaxTicketCount", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then transfers the six index fields.
         */
        RealmTicketSoldColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Supplies the subclass-specific duplicate so that a copy keeps the six index fields,
         * which the base class has no knowledge of.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTicketSoldColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmTicketSoldColumnInfo, or the casts throw ClassCastException.
         * Every index field has to be listed here, because a field left out would keep the long
         * default 0 in the copy and point at column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTicketSoldColumnInfo src = (RealmTicketSoldColumnInfo) rawSrc;
            final RealmTicketSoldColumnInfo dst = (RealmTicketSoldColumnInfo) rawDst;
            dst.EventIdIndex = src.EventIdIndex;
            dst.TicketDetailsIndex = src.TicketDetailsIndex;
            dst.TotalTicketsIndex = src.TotalTicketsIndex;
            dst.SoldTicketsIndex = src.SoldTicketsIndex;
            dst.GrossSalesIndex = src.GrossSalesIndex;
            dst.MaxTicketCountIndex = src.MaxTicketCountIndex;
        }
    }

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo returns this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The names follow the same order as the schema builder and the column info. The list is
        // wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("EventId");
        fieldNames.add("TicketDetails");
        fieldNames.add("TotalTickets");
        fieldNames.add("SoldTickets");
        fieldNames.add("GrossSales");
        fieldNames.add("MaxTicketCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices used by every accessor; they are assigned together with proxyState in
     * realm$injectObjectContext.
     */
    private RealmTicketSoldColumnInfo columnInfo;
    private ProxyState<RealmTicketSold> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by later realmGet$TicketDetails
     * calls on the same proxy.
     */
    private RealmList<RealmTicketDetails> TicketDetailsRealmList;

    /**
     * proxyState has no field initializer, so a value assigned to it during superclass
     * construction is still in place here. setConstructionFinished ends the under-construction
     * phase that every setter checks, so writes made after this point go straight to the row.
     */
    RealmTicketSoldRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call cannot re-point the proxy
        // at a different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller filled with objectContext.set just before constructing
        // the proxy. The helpers below clear it in a finally block, so the proxy must be created
        // between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTicketSoldColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTicketSold>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names decide whether setters called
        // during construction write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$EventId() {
        // checkIfValid runs before every read and write in this class. The INTEGER column is read
        // as a long and narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    public void realmSet$EventId(int value) {
        // During construction the key was already written when the row was created with it, so the
        // call does nothing. After construction the check still runs and the call always throws,
        // since a stored row's primary key is fixed.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field and can only be set once.
        throw new RealmException("Primary key field 'EventId' cannot be changed after object was created.");
    }

    public RealmList<com.zendanor.scanapp.model.RealmTicketDetails> realmGet$TicketDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (TicketDetailsRealmList != null) {
            return TicketDetailsRealmList;
        } else {
            // The first call wraps the row's LinkView in a RealmList bound to this Realm, and
            // changes made through that list go straight to the stored links.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.TicketDetailsIndex);
            TicketDetailsRealmList = new RealmList<com.zendanor.scanapp.model.RealmTicketDetails>(com.zendanor.scanapp.model.RealmTicketDetails.class, linkView, proxyState.getRealm$realm());
            return TicketDetailsRealmList;
        }
    }

    public void realmSet$TicketDetails(RealmList<com.zendanor.scanapp.model.RealmTicketDetails> value) {
        // During construction nothing is written when defaults are refused or when TicketDetails
        // is excluded. createOrUpdateUsingJsonObject excludes it when the JSON carries the list,
        // so no default list is written before the JSON values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("TicketDetails")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first
            if (value != null && !value.isManaged()) {
                // Builds a new list so the caller's unmanaged list stays untouched. Null and
                // already managed items are kept as they are, and unmanaged items are replaced by
                // the managed result of copyToRealm; for example [managedA, unmanagedB] becomes
                // [managedA, managed copy of B].
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zendanor.scanapp.model.RealmTicketDetails> original = value;
                value = new RealmList<com.zendanor.scanapp.model.RealmTicketDetails>();
                for (com.zendanor.scanapp.model.RealmTicketDetails item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((com.zendanor.scanapp.model.RealmTicketDetails) realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the stored list is replaced wholesale. It is cleared first, so passing null or
        // an empty list leaves the row with no links.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.TicketDetailsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element is checked just before its row index is added, so a failure part-way
            // through leaves in place the links that were added before it.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The comparison is by Realm instance rather than by file path, so an object from a
            // different instance of the same file is refused as well.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target row's index.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$TotalTickets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalTicketsIndex);
    }

    public void realmSet$TotalTickets(int value) {
        // During construction a value is written only when defaults are accepted. It goes through
        // the Table with an explicit row index and a trailing true flag that marks it as a
        // default-value write. After construction the row is updated directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.TotalTicketsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.TotalTicketsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$SoldTickets() {
        // Same read pattern as TotalTickets: validity check, then a long narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.SoldTicketsIndex);
    }

    /**
     * Same construction and default handling as realmSet$TotalTickets, applied to the SoldTickets
     * column.
     */
    public void realmSet$SoldTickets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.SoldTicketsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.SoldTicketsIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$GrossSales() {
        proxyState.getRealm$realm().checkIfValid();
        // GrossSales is a DOUBLE column, so the cast changes nothing.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.GrossSalesIndex);
    }

    /**
     * Same construction and default handling as realmSet$TotalTickets, using the double setters.
     */
    public void realmSet$GrossSales(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.GrossSalesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.GrossSalesIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$MaxTicketCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.MaxTicketCountIndex);
    }

    /**
     * Same construction and default handling as realmSet$TotalTickets, applied to the
     * MaxTicketCount column.
     */
    public void realmSet$MaxTicketCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.MaxTicketCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.MaxTicketCountIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class for schema creation. EventId is flagged as primary key, indexed and
        // required; the other scalars are required only; and TicketDetails is a list linking to
        // RealmTicketDetails. validateTable enforces the same rules on an existing file.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTicketSold");
        builder.addProperty("EventId", RealmFieldType.INTEGER, true, true, true);
        builder.addLinkedProperty("TicketDetails", RealmFieldType.LIST, "RealmTicketDetails");
        builder.addProperty("TotalTickets", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("SoldTickets", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("GrossSales", RealmFieldType.DOUBLE, false, false, true);
        builder.addProperty("MaxTicketCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the stored table against this class and returns column info resolved from it. Any
     * mismatch throws RealmMigrationNeededException carrying the file path. The checks run in this
     * order: the table itself, the column count, the primary key, then each field's presence, type
     * and nullability.
     */
    public static RealmTicketSoldColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmTicketSold")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmTicketSold' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmTicketSold");
        final long columnCount = table.getColumnCount();
        // Fewer than six columns always fails. More than six fails unless allowExtraColumns is
        // true, in which case it is only logged. With 7 columns and allowExtraColumns true the
        // method logs and continues; with 5 columns it throws either way.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Maps the name of every stored column, extra ones included, to its type for the per-field
        // checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, before the field checks, because the primary-key
        // comparison needs EventIdIndex.
        final RealmTicketSoldColumnInfo columnInfo = new RealmTicketSoldColumnInfo(sharedRealm, table);

        // The stored primary key must be exactly the EventId column. A table keyed on another
        // column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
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
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }
        // EventId must also carry a search index, which matches the indexed flag in the expected
        // schema.
        if (!table.hasSearchIndex(table.getColumnIndex("EventId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'EventId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("TicketDetails")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TicketDetails'");
        }
        if (columnTypes.get("TicketDetails") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTicketDetails' for field 'TicketDetails'");
        }
        // The list's link target is compared by schema with the RealmTicketDetails table, so a
        // list pointing at any other class is rejected.
        if (!sharedRealm.hasTable("class_RealmTicketDetails")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTicketDetails' for field 'TicketDetails'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmTicketDetails");
        if (!table.getLinkTarget(columnInfo.TicketDetailsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'TicketDetails': '" + table.getLinkTarget(columnInfo.TicketDetailsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // The remaining scalar fields all follow one pattern: the column must be present, of the
        // matching type, and not nullable, because their accessors use primitive int and double.
        if (!columnTypes.containsKey("TotalTickets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TotalTickets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TotalTickets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'TotalTickets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.TotalTicketsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TotalTickets' does support null values in the existing Realm file. Use corresponding boxed type for field 'TotalTickets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SoldTickets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SoldTickets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SoldTickets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'SoldTickets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.SoldTicketsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SoldTickets' does support null values in the existing Realm file. Use corresponding boxed type for field 'SoldTickets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("GrossSales")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'GrossSales' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("GrossSales") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'GrossSales' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.GrossSalesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'GrossSales' does support null values in the existing Realm file. Use corresponding boxed type for field 'GrossSales' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("MaxTicketCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'MaxTicketCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MaxTicketCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'MaxTicketCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.MaxTicketCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'MaxTicketCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'MaxTicketCount' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The stored table name is the class_ prefix plus the model name, the same name that
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_RealmTicketSold";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed object from a JSON object. With update true and a matching
     * EventId, the existing row is wrapped; otherwise a new row is created with the JSON's
     * EventId. Keys missing from the JSON leave their fields untouched, and an explicit null for a
     * non-nullable scalar throws.
     */
    @SuppressWarnings("cast")
    public static RealmTicketSold createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 1 fits the only field that can be excluded here, TicketDetails.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.zendanor.scanapp.model.RealmTicketSold obj = null;
        if (update) {
            Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for a missing key and for a JSON null, so either case skips
            // the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("EventId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false tells setters that run while the existing row is being wrapped not to
                    // write defaults. The context is cleared in finally even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmTicketSoldRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON supplies the list, excluding it stops a default list from being
            // written during row creation, because the list is set from the JSON right after.
            if (json.has("TicketDetails")) {
                excludeFields.add("TicketDetails");
            }
        // This branch runs only when no existing row was found. A new row needs the key, so a JSON
        // object without an EventId entry makes the method throw.
        if (json.has("EventId")) {
            if (json.isNull("EventId")) {
                obj = (io.realm.RealmTicketSoldRealmProxy) realm.createObjectInternal(com.zendanor.scanapp.model.RealmTicketSold.class, null, true, excludeFields);
            } else {
                obj = (io.realm.RealmTicketSoldRealmProxy) realm.createObjectInternal(com.zendanor.scanapp.model.RealmTicketSold.class, json.getInt("EventId"), true, excludeFields);
            }
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        }
        // An explicit null clears the links. An array replaces the current list, and each element
        // is created or updated recursively with the same update flag. For example, a two-element
        // array applied to an object that had three links leaves exactly two.
        if (json.has("TicketDetails")) {
            if (json.isNull("TicketDetails")) {
                ((RealmTicketSoldRealmProxyInterface) obj).realmSet$TicketDetails(null);
            } else {
                ((RealmTicketSoldRealmProxyInterface) obj).realmGet$TicketDetails().clear();
                JSONArray array = json.getJSONArray("TicketDetails");
                for (int i = 0; i < array.length(); i++) {
                    com.zendanor.scanapp.model.RealmTicketDetails item = RealmTicketDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTicketSoldRealmProxyInterface) obj).realmGet$TicketDetails().add(item);
                }
            }
        }
        // Each remaining scalar follows the same rule: absent means unchanged, null throws, and
        // any other value is written through the setter.
        if (json.has("TotalTickets")) {
            if (json.isNull("TotalTickets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TotalTickets' to null.");
            } else {
                ((RealmTicketSoldRealmProxyInterface) obj).realmSet$TotalTickets((int) json.getInt("TotalTickets"));
            }
        }
        if (json.has("SoldTickets")) {
            if (json.isNull("SoldTickets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SoldTickets' to null.");
            } else {
                ((RealmTicketSoldRealmProxyInterface) obj).realmSet$SoldTickets((int) json.getInt("SoldTickets"));
            }
        }
        if (json.has("GrossSales")) {
            if (json.isNull("GrossSales")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'GrossSales' to null.");
            } else {
                ((RealmTicketSoldRealmProxyInterface) obj).realmSet$GrossSales((double) json.getDouble("GrossSales"));
            }
        }
        if (json.has("MaxTicketCount")) {
            if (json.isNull("MaxTicketCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'MaxTicketCount' to null.");
            } else {
                ((RealmTicketSoldRealmProxyInterface) obj).realmSet$MaxTicketCount((int) json.getInt("MaxTicketCount"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmTicketSold and then passes it to copyToRealm.
     * No lookup of existing rows happens here, and keys that are not model fields are skipped.
     */
    @SuppressWarnings("cast")
    public static com.zendanor.scanapp.model.RealmTicketSold createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.zendanor.scanapp.model.RealmTicketSold obj = new com.zendanor.scanapp.model.RealmTicketSold();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("EventId")) {
                // The null token is consumed first and then the call fails, because a primitive
                // key cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$EventId((int) reader.nextInt());
                }
                // Records that the key was seen. The check is made only after the whole object has
                // been read, since keys can arrive in any order.
                jsonHasPrimaryKey = true;
            } else if (name.equals("TicketDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$TicketDetails(null);
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$TicketDetails(new RealmList<com.zendanor.scanapp.model.RealmTicketDetails>());
                    // Each array element is parsed from the same reader by
                    // RealmTicketDetailsRealmProxy.createUsingJsonStream and appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zendanor.scanapp.model.RealmTicketDetails item = RealmTicketDetailsRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTicketSoldRealmProxyInterface) obj).realmGet$TicketDetails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("TotalTickets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'TotalTickets' to null.");
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$TotalTickets((int) reader.nextInt());
                }
            } else if (name.equals("SoldTickets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SoldTickets' to null.");
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$SoldTickets((int) reader.nextInt());
                }
            } else if (name.equals("GrossSales")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'GrossSales' to null.");
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$GrossSales((double) reader.nextDouble());
                }
            } else if (name.equals("MaxTicketCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'MaxTicketCount' to null.");
                } else {
                    ((RealmTicketSoldRealmProxyInterface) obj).realmSet$MaxTicketCount((int) reader.nextInt());
                }
            } else {
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventId'.");
        }
        // The graph assembled from the stream is written in one step and the managed object is
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object, either the object itself, a cached result, an
     * updated existing row or a fresh copy.
     */
    public static com.zendanor.scanapp.model.RealmTicketSold copyOrUpdate(Realm realm, com.zendanor.scanapp.model.RealmTicketSold object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused outright.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm of the same file is returned as it is, and no copy
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already handled earlier in the same operation, for
        // example when two lists point to it.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.zendanor.scanapp.model.RealmTicketSold) realmObject;
        } else {
            com.zendanor.scanapp.model.RealmTicketSold realmObject_1 = null;
            boolean canUpdate = update;
            // With update true, the stored row that has the same EventId is wrapped and
            // overwritten through update. When no row matches, canUpdate drops to false and a
            // fresh copy is made. The wrapper is cached before update runs, so a link back to this
            // object resolves to it.
            if (canUpdate) {
                Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class), false, Collections.<String> emptyList());
                        realmObject_1 = new io.realm.RealmTicketSoldRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject_1);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject_1, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by newObject's EventId with defaults turned off, then fills it field by
     * field. The result is cached right after creation, before the list is walked, so an item
     * linking back to this object gets the new row instead of a second copy.
     */
    public static com.zendanor.scanapp.model.RealmTicketSold copy(Realm realm, com.zendanor.scanapp.model.RealmTicketSold newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.zendanor.scanapp.model.RealmTicketSold) realmObject;
        } else {
            com.zendanor.scanapp.model.RealmTicketSold realmObject_1 = realm.createObjectInternal(com.zendanor.scanapp.model.RealmTicketSold.class, ((RealmTicketSoldRealmProxyInterface) newObject).realmGet$EventId(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject_1);
            RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) newObject).realmGet$TicketDetails();
            if (TicketDetailsList != null) {
                RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsRealmList = ((RealmTicketSoldRealmProxyInterface) realmObject_1).realmGet$TicketDetails();
                // Items are copied in list order. Cached ones are reused, and the rest go through
                // RealmTicketDetailsRealmProxy.copyOrUpdate with the caller's update flag.
                for (int i = 0; i < TicketDetailsList.size(); i++) {
                    com.zendanor.scanapp.model.RealmTicketDetails item = TicketDetailsList.get(i);
                    com.zendanor.scanapp.model.RealmTicketDetails cacheitem = (com.zendanor.scanapp.model.RealmTicketDetails) cache.get(item);
                    if (cacheitem != null) {
                        TicketDetailsRealmList.add((com.zendanor.scanapp.model.RealmTicketDetails) cacheitem);
                    } else {
                        TicketDetailsRealmList.add(RealmTicketDetailsRealmProxy.copyOrUpdate(realm, (com.zendanor.scanapp.model.RealmTicketDetails) item, update, cache));
                    }
                }
            }
            ((RealmTicketSoldRealmProxyInterface) realmObject_1).realmSet$TotalTickets(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$TotalTickets());
            ((RealmTicketSoldRealmProxyInterface) realmObject_1).realmSet$SoldTickets(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$SoldTickets());
            ((RealmTicketSoldRealmProxyInterface) realmObject_1).realmSet$GrossSales(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$GrossSales());
            ((RealmTicketSoldRealmProxyInterface) realmObject_1).realmSet$MaxTicketCount(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$MaxTicketCount());
            return realmObject_1;
        }
    }

    /**
     * Writes the object straight into native storage without creating a proxy and returns its row
     * index. An object already managed by this file only yields its current index.
     */
    public static long insert(Realm realm, com.zendanor.scanapp.model.RealmTicketSold object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketSoldColumnInfo columnInfo = (RealmTicketSoldColumnInfo) realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId();
        // nativeFindFirstInt returns -1 when no row has this EventId, and a row is then created
        // with that key. Otherwise Table.throwDuplicatePrimaryKeyException is called with the key
        // instead of reusing the existing row.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its links are written, so an item whose graph points back here
        // links to this row.
        cache.put(object, rowIndex);
        RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) object).realmGet$TicketDetails();
        if (TicketDetailsList != null) {
            // Items already inserted during this call reuse their cached row index; the others are
            // inserted recursively, and their index is appended to the link list.
            long TicketDetailsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketDetailsIndex, rowIndex);
            for (com.zendanor.scanapp.model.RealmTicketDetails TicketDetailsItem : TicketDetailsList) {
                Long cacheItemIndexTicketDetails = cache.get(TicketDetailsItem);
                if (cacheItemIndexTicketDetails == null) {
                    cacheItemIndexTicketDetails = RealmTicketDetailsRealmProxy.insert(realm, TicketDetailsItem, cache);
                }
                LinkView.nativeAdd(TicketDetailsNativeLinkViewPtr, cacheItemIndexTicketDetails);
            }
        }
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$TotalTickets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.SoldTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$SoldTickets(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.GrossSalesIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$GrossSales(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.MaxTicketCountIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$MaxTicketCount(), false);
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as the single insert, but fetches the table, column info
     * and primary-key column once for the whole iterator. Objects already in the cache are
     * skipped, and managed objects of this file are only recorded with their index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketSoldColumnInfo columnInfo = (RealmTicketSoldColumnInfo) realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zendanor.scanapp.model.RealmTicketSold object = null;
        while (objects.hasNext()) {
            object = (com.zendanor.scanapp.model.RealmTicketSold) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) object).realmGet$TicketDetails();
                if (TicketDetailsList != null) {
                    long TicketDetailsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketDetailsIndex, rowIndex);
                    for (com.zendanor.scanapp.model.RealmTicketDetails TicketDetailsItem : TicketDetailsList) {
                        Long cacheItemIndexTicketDetails = cache.get(TicketDetailsItem);
                        if (cacheItemIndexTicketDetails == null) {
                            cacheItemIndexTicketDetails = RealmTicketDetailsRealmProxy.insert(realm, TicketDetailsItem, cache);
                        }
                        LinkView.nativeAdd(TicketDetailsNativeLinkViewPtr, cacheItemIndexTicketDetails);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$TotalTickets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.SoldTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$SoldTickets(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.GrossSalesIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$GrossSales(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.MaxTicketCountIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$MaxTicketCount(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same EventId is reused and overwritten
     * instead of being rejected.
     */
    public static long insertOrUpdate(Realm realm, com.zendanor.scanapp.model.RealmTicketSold object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketSoldColumnInfo columnInfo = (RealmTicketSoldColumnInfo) realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId();
        // The boxed int is never null, so the lookup runs for every object, and NO_MATCH leads to
        // creating a row with that key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
        }
        cache.put(object, rowIndex);
        // The stored list is cleared before links are re-added, so it ends up matching the
        // object's list exactly, and a null list leaves it empty. Nested items go through
        // insertOrUpdate, so they are upserted too.
        long TicketDetailsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketDetailsIndex, rowIndex);
        LinkView.nativeClear(TicketDetailsNativeLinkViewPtr);
        RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) object).realmGet$TicketDetails();
        if (TicketDetailsList != null) {
            for (com.zendanor.scanapp.model.RealmTicketDetails TicketDetailsItem : TicketDetailsList) {
                Long cacheItemIndexTicketDetails = cache.get(TicketDetailsItem);
                if (cacheItemIndexTicketDetails == null) {
                    cacheItemIndexTicketDetails = RealmTicketDetailsRealmProxy.insertOrUpdate(realm, TicketDetailsItem, cache);
                }
                LinkView.nativeAdd(TicketDetailsNativeLinkViewPtr, cacheItemIndexTicketDetails);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$TotalTickets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.SoldTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$SoldTickets(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.GrossSalesIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$GrossSales(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.MaxTicketCountIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$MaxTicketCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, column info and primary-key column are fetched once,
     * cached objects are skipped, and every other object gets the same upsert steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zendanor.scanapp.model.RealmTicketSold.class);
        long tableNativePtr = table.getNativePtr();
        RealmTicketSoldColumnInfo columnInfo = (RealmTicketSoldColumnInfo) realm.schema.getColumnInfo(com.zendanor.scanapp.model.RealmTicketSold.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zendanor.scanapp.model.RealmTicketSold object = null;
        while (objects.hasNext()) {
            object = (com.zendanor.scanapp.model.RealmTicketSold) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmTicketSoldRealmProxyInterface) object).realmGet$EventId());
                }
                cache.put(object, rowIndex);
                long TicketDetailsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketDetailsIndex, rowIndex);
                // Clearing here keeps the links of a reused row from mixing with the new ones.
                LinkView.nativeClear(TicketDetailsNativeLinkViewPtr);
                RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) object).realmGet$TicketDetails();
                if (TicketDetailsList != null) {
                    for (com.zendanor.scanapp.model.RealmTicketDetails TicketDetailsItem : TicketDetailsList) {
                        Long cacheItemIndexTicketDetails = cache.get(TicketDetailsItem);
                        if (cacheItemIndexTicketDetails == null) {
                            cacheItemIndexTicketDetails = RealmTicketDetailsRealmProxy.insertOrUpdate(realm, TicketDetailsItem, cache);
                        }
                        LinkView.nativeAdd(TicketDetailsNativeLinkViewPtr, cacheItemIndexTicketDetails);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$TotalTickets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.SoldTicketsIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$SoldTickets(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.GrossSalesIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$GrossSales(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.MaxTicketCountIndex, rowIndex, ((RealmTicketSoldRealmProxyInterface) object).realmGet$MaxTicketCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy and follows links down to maxDepth, counting depth from the first
     * call. A null input, or a call beyond maxDepth, yields null. A RealmTicketSold reached
     * exactly at maxDepth gets a null TicketDetails list; with currentDepth 0 and maxDepth 1, its
     * items are copied at depth 1.
     */
    public static com.zendanor.scanapp.model.RealmTicketSold createDetachedCopy(com.zendanor.scanapp.model.RealmTicketSold realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zendanor.scanapp.model.RealmTicketSold standaloneObject;
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied. A visit at the same or greater depth reuses that copy. A visit at a smaller
        // depth refills the copy so it reaches deeper: an object first seen at depth 2 and then at
        // depth 1 is rewritten with minDepth 1.
        if (cachedObject == null) {
            standaloneObject = new com.zendanor.scanapp.model.RealmTicketSold();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zendanor.scanapp.model.RealmTicketSold) cachedObject.object;
            }
            standaloneObject = (com.zendanor.scanapp.model.RealmTicketSold) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$EventId(((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$EventId());
        if (currentDepth == maxDepth) {
            ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$TicketDetails(null);
        } else {
            RealmList<com.zendanor.scanapp.model.RealmTicketDetails> managedTicketDetailsList = ((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$TicketDetails();
            RealmList<com.zendanor.scanapp.model.RealmTicketDetails> standaloneTicketDetailsList = new RealmList<com.zendanor.scanapp.model.RealmTicketDetails>();
            ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$TicketDetails(standaloneTicketDetailsList);
            // Items sit one level deeper than this object, and that level is what limits their own
            // recursion.
            int nextDepth = currentDepth + 1;
            int size = managedTicketDetailsList.size();
            for (int i = 0; i < size; i++) {
                com.zendanor.scanapp.model.RealmTicketDetails item = RealmTicketDetailsRealmProxy.createDetachedCopy(managedTicketDetailsList.get(i), nextDepth, maxDepth, cache);
                standaloneTicketDetailsList.add(item);
            }
        }
        ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$TotalTickets(((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$TotalTickets());
        ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$SoldTickets(((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$SoldTickets());
        ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$GrossSales(((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$GrossSales());
        ((RealmTicketSoldRealmProxyInterface) standaloneObject).realmSet$MaxTicketCount(((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$MaxTicketCount());
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed object with newObject's values and leaves EventId alone,
     * since both already share it. The list is cleared and rebuilt, reusing cached items and
     * upserting the others with update forced to true.
     */
    static com.zendanor.scanapp.model.RealmTicketSold update(Realm realm, com.zendanor.scanapp.model.RealmTicketSold realmObject, com.zendanor.scanapp.model.RealmTicketSold newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsList = ((RealmTicketSoldRealmProxyInterface) newObject).realmGet$TicketDetails();
        RealmList<com.zendanor.scanapp.model.RealmTicketDetails> TicketDetailsRealmList = ((RealmTicketSoldRealmProxyInterface) realmObject).realmGet$TicketDetails();
        TicketDetailsRealmList.clear();
        if (TicketDetailsList != null) {
            for (int i = 0; i < TicketDetailsList.size(); i++) {
                com.zendanor.scanapp.model.RealmTicketDetails TicketDetailsItem = TicketDetailsList.get(i);
                com.zendanor.scanapp.model.RealmTicketDetails cacheTicketDetails = (com.zendanor.scanapp.model.RealmTicketDetails) cache.get(TicketDetailsItem);
                if (cacheTicketDetails != null) {
                    TicketDetailsRealmList.add(cacheTicketDetails);
                } else {
                    TicketDetailsRealmList.add(RealmTicketDetailsRealmProxy.copyOrUpdate(realm, (com.zendanor.scanapp.model.RealmTicketDetails) TicketDetailsItem, true, cache));
                }
            }
        }
        ((RealmTicketSoldRealmProxyInterface) realmObject).realmSet$TotalTickets(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$TotalTickets());
        ((RealmTicketSoldRealmProxyInterface) realmObject).realmSet$SoldTickets(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$SoldTickets());
        ((RealmTicketSoldRealmProxyInterface) realmObject).realmSet$GrossSales(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$GrossSales());
        ((RealmTicketSoldRealmProxyInterface) realmObject).realmSet$MaxTicketCount(((RealmTicketSoldRealmProxyInterface) newObject).realmGet$MaxTicketCount());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like RealmTicketSold =
        // proxy[{EventId:7},{TicketDetails:RealmList<RealmTicketDetails>[2]},...], with one brace
        // group for each field.
        StringBuilder stringBuilder = new StringBuilder("RealmTicketSold = proxy[");
        stringBuilder.append("{EventId:");
        stringBuilder.append(realmGet$EventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TicketDetails:");
        // The list is shown only as its size, not as its elements.
        stringBuilder.append("RealmList<RealmTicketDetails>[").append(realmGet$TicketDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalTickets:");
        stringBuilder.append(realmGet$TotalTickets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SoldTickets:");
        stringBuilder.append(realmGet$SoldTickets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GrossSales:");
        stringBuilder.append(realmGet$GrossSales());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MaxTicketCount:");
        stringBuilder.append(realmGet$MaxTicketCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row this proxy wraps; copyOrUpdate and the insert methods read them
     * from other proxies this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the file path, the table name and the row index, which are the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, and index 2^32 + 1 gives (2^32 + 1)
        // ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged RealmTicketSold
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTicketSoldRealmProxy aRealmTicketSold = (RealmTicketSoldRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTicketSold.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTicketSold.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and same table but a different row means a different stored object.
        if (proxyState.getRow$realm().getIndex() != aRealmTicketSold.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
