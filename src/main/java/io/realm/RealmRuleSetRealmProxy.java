/*
 * Maps RealmRuleSet objects onto rows of the "class_RealmRuleSet" table. Instance accessors read
 * and write a row held in a ProxyState, using column indexes kept in a RealmRuleSetColumnInfo. The
 * integer Id is the primary key, and five list fields link to RealmInt rows. Static methods check
 * an existing table against the expected schema, create or update objects from JSON, copy
 * unmanaged objects in, insert them through native table calls, and build detached copies.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread-local object
 * context before any accessor runs. The static copy, insert and detach paths share a
 * caller-supplied identity cache, so one source object maps to one row even when several lists
 * reach it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;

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
 * Managed view of one RealmRuleSet row. Getters and setters do not use the superclass fields; they
 * go through proxyState to the row. The five RealmList fields hold lazily created list wrappers
 * for the link columns.
 */
public class RealmRuleSetRealmProxy extends RealmRuleSet
        implements RealmObjectProxy, RealmRuleSetRealmProxyInterface {

    /**
     * Holds the table column index of each of the nine persisted fields, resolved by name.
     * Accessors read and write only through these indexes, so a file whose columns sit in a
     * different order still works as long as every name is present.
     */
    static final class RealmRuleSetColumnInfo extends ColumnInfo {
        long IdIndex;
        long NameIndex;
        long EnableOfflineScanIndex;
        long SessionTimeIdsIndex;
        long SectionIdsIndex;
        long DoorIdsIndex;
        long TicketTypeIdsIndex;
        long EventIdsIndex;
        long EventIdIndex;

        /**
         * Looks up each column by its field name and expected type through addColumnDetails. The 9
         * passed to super matches the nine fields listed below; adding a field means changing that
         * count, the FIELD_NAMES list, the expected schema and the column check in validateTable
         * together.
         */
        RealmRuleSetColumnInfo(SharedRealm realm, Table table) {
            super(9);
            this.IdIndex = addColumnDetails(table, "Id", RealmFieldType.INTEGER);
            this.NameIndex = addColumnDetails(table, "Name", RealmFieldType.STRING);
            this.EnableOfflineScanIndex = addColumnDetails(table, "EnableOfflineScan", RealmFieldType.BOOLEAN);
            this.SessionTimeIdsIndex = addColumnDetails(table, "SessionTimeIds", RealmFieldType.LIST);
            this.SectionIdsIndex = addColumnDetails(table, "SectionIds", RealmFieldType.LIST);
            this.DoorIdsIndex = addColumnDetails(table, "DoorIds", RealmFieldType.LIST);
            this.TicketTypeIdsIndex = addColumnDetails(table, "TicketTypeIds", RealmFieldType.LIST);
            this.EventIdsIndex = addColumnDetails(table, "EventIds", RealmFieldType.LIST);
            this.EventIdIndex = addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
        }

        /**
         * Builds a second ColumnInfo that starts from src's indexes; copy(src, this) moves the
         * typed index fields across, which the base constructor cannot do because it does not know
         * them.
         */
        RealmRuleSetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmRuleSetColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmRuleSetColumnInfo src = (RealmRuleSetColumnInfo) rawSrc;
            final RealmRuleSetColumnInfo dst = (RealmRuleSetColumnInfo) rawDst;
            dst.IdIndex = src.IdIndex;
            dst.NameIndex = src.NameIndex;
            dst.EnableOfflineScanIndex = src.EnableOfflineScanIndex;
            dst.SessionTimeIdsIndex = src.SessionTimeIdsIndex;
            dst.SectionIdsIndex = src.SectionIdsIndex;
            dst.DoorIdsIndex = src.DoorIdsIndex;
            dst.TicketTypeIdsIndex = src.TicketTypeIdsIndex;
            dst.EventIdsIndex = src.EventIdsIndex;
            dst.EventIdIndex = src.EventIdIndex;
        }
    }

    /**
     * Built during class initialization, which runs field initializers and static blocks in
     * textual order. This line therefore runs before the block below fills FIELD_NAMES, so
     * createExpectedObjectSchemaInfo must not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in the same order as the columns in RealmRuleSetColumnInfo and the
     * expected schema; wrapped unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Id");
        fieldNames.add("Name");
        fieldNames.add("EnableOfflineScan");
        fieldNames.add("SessionTimeIds");
        fieldNames.add("SectionIds");
        fieldNames.add("DoorIds");
        fieldNames.add("TicketTypeIds");
        fieldNames.add("EventIds");
        fieldNames.add("EventId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext. It is null until then, and every accessor
     * dereferences it.
     */
    private RealmRuleSetColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded field names for this
     * object. Setters branch on its under-construction state.
     */
    private ProxyState<RealmRuleSet> proxyState;
    /**
     * Lazily created wrapper for the SessionTimeIds link list. Once created, the same instance is
     * returned on each later get. The other four list fields below follow the same pattern for
     * their own columns.
     */
    private RealmList<RealmInt> SessionTimeIdsRealmList;
    private RealmList<RealmInt> SectionIdsRealmList;
    private RealmList<RealmInt> DoorIdsRealmList;
    private RealmList<RealmInt> TicketTypeIdsRealmList;
    private RealmList<RealmInt> EventIdsRealmList;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException. Until it runs, setters take their under-construction branch and honour
     * acceptDefaultValue and the excluded fields.
     */
    RealmRuleSetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRuleSetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRuleSet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$Id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IdIndex);
    }

    /**
     * Id is the primary key, so the row gets its key when it is created, through
     * createObjectInternal or createRowWithPrimaryKey. A value assigned during construction is
     * dropped, and any later assignment throws, even if it equals the current key.
     */
    public void realmSet$Id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is not respected.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // This is primary key. Primary key can be set only once.
            throw new RealmException("Primary key field 'Id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null; the Name column is nullable per the expected
     * schema.
     */
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * Two write paths. While the object is under construction, a value is stored only if
     * acceptDefaultValue is set, and it goes through the table with the trailing flag true. After
     * construction the realm is checked first and the plain row setters are used. In both paths
     * null becomes setNull, because setString is not given null.
     */
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameIndex, value);
    }

    /**
     * Reads the non-nullable boolean column; validateTable rejects a nullable one, so no null case
     * arises here.
     */
    public boolean realmGet$EnableOfflineScan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.EnableOfflineScanIndex);
    }

    /**
     * Follows the same construction rules as realmSet$Name but has no null branch, since a
     * primitive boolean cannot be null.
     */
    public void realmSet$EnableOfflineScan(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.EnableOfflineScanIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.EnableOfflineScanIndex, value);
    }

    /**
     * The list wraps the row's LinkView, so it reflects later changes to the links. Caching keeps
     * repeated gets from creating a new wrapper each time; the cache is never reset because the
     * row and column of this proxy do not change.
     */
    public RealmList<RealmInt> realmGet$SessionTimeIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (SessionTimeIdsRealmList != null) {
            return SessionTimeIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.SessionTimeIdsIndex);
            SessionTimeIdsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return SessionTimeIdsRealmList;
        }
    }

    /**
     * Replaces the SessionTimeIds links. During construction it does nothing unless defaults are
     * accepted and the field is not excluded. An unmanaged list is rebuilt first, with each
     * unmanaged item copied into this realm through copyToRealm, while null and already-managed
     * items are kept as they are. The links are then cleared and refilled with row indexes. A null
     * value leaves the list empty.
     */
    public void realmSet$SessionTimeIds(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("SessionTimeIds")) {
                return;
            }
            // A managed list already refers to rows, so only an unmanaged list needs its items
            // copied before their row indexes can be read below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.SessionTimeIdsIndex);
        // The clear happens before the elements are checked, so an element that fails a check
        // below leaves the list holding only the elements that came before it.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a valid managed object, because links store row indexes and
            // only managed objects have one.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares realm instances by identity. An element from another instance throws, even
            // when both instances open the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching as realmGet$SessionTimeIds, over the SectionIds column.
     */
    public RealmList<RealmInt> realmGet$SectionIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (SectionIdsRealmList != null) {
            return SectionIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.SectionIdsIndex);
            SectionIdsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return SectionIdsRealmList;
        }
    }

    /**
     * Same steps as realmSet$SessionTimeIds. The excluded-field key "SectionIds" must match the
     * name that createOrUpdateUsingJsonObject adds, or a default list would be stored and then
     * replaced from JSON.
     */
    public void realmSet$SectionIds(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("SectionIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.SectionIdsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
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
     * Same lazy caching as realmGet$SessionTimeIds, over the DoorIds column.
     */
    public RealmList<RealmInt> realmGet$DoorIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DoorIdsRealmList != null) {
            return DoorIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DoorIdsIndex);
            DoorIdsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return DoorIdsRealmList;
        }
    }

    /**
     * Same steps as realmSet$SessionTimeIds for DoorIds; the key "DoorIds" ties this setter to the
     * exclusion list built from JSON.
     */
    public void realmSet$DoorIds(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DoorIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DoorIdsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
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
     * Same lazy caching as realmGet$SessionTimeIds, over the TicketTypeIds column.
     */
    public RealmList<RealmInt> realmGet$TicketTypeIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (TicketTypeIdsRealmList != null) {
            return TicketTypeIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.TicketTypeIdsIndex);
            TicketTypeIdsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return TicketTypeIdsRealmList;
        }
    }

    /**
     * Same steps as realmSet$SessionTimeIds for TicketTypeIds, with "TicketTypeIds" as the
     * excluded-field key.
     */
    public void realmSet$TicketTypeIds(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("TicketTypeIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.TicketTypeIdsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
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
     * Same lazy caching as realmGet$SessionTimeIds, over the EventIds column.
     */
    public RealmList<RealmInt> realmGet$EventIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (EventIdsRealmList != null) {
            return EventIdsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.EventIdsIndex);
            EventIdsRealmList = new RealmList<RealmInt>(RealmInt.class, linkView, proxyState.getRealm$realm());
            return EventIdsRealmList;
        }
    }

    /**
     * Same steps as realmSet$SessionTimeIds for EventIds, with "EventIds" as the excluded-field
     * key.
     */
    public void realmSet$EventIds(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("EventIds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.EventIdsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$EventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    /**
     * Unlike Id, EventId may change after construction. Under construction the value is kept only
     * when defaults are accepted.
     */
    public void realmSet$EventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.EventIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.EventIdIndex, value);
    }

    /**
     * Describes the table this class expects, under the class name "RealmRuleSet". Name is the
     * only optional scalar. EnableOfflineScan and EventId are required. Each list property links
     * to the "RealmInt" class. Property order matches FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmRuleSet");
        // flags: primary key, indexed, required
        builder.addProperty("Id", RealmFieldType.INTEGER, true, true, true);
        // Flags false, false, false: not a primary key, not indexed, not required, so Name may
        // hold null.
        builder.addProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("EnableOfflineScan", RealmFieldType.BOOLEAN, false, false, true);
        // Links to the "RealmInt" class, whose table validateTable looks up as "class_RealmInt".
        builder.addLinkedProperty("SessionTimeIds", RealmFieldType.LIST, "RealmInt");
        builder.addLinkedProperty("SectionIds", RealmFieldType.LIST, "RealmInt");
        builder.addLinkedProperty("DoorIds", RealmFieldType.LIST, "RealmInt");
        builder.addLinkedProperty("TicketTypeIds", RealmFieldType.LIST, "RealmInt");
        builder.addLinkedProperty("EventIds", RealmFieldType.LIST, "RealmInt");
        builder.addProperty("EventId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks that an existing table matches the fields this proxy accesses, and throws
     * RealmMigrationNeededException at the first mismatch. The checks run in this order: table
     * present, column count, primary key, then each field's presence, type, nullability, index or
     * link target. Only the column count has a lenient mode. On success it returns column indexes
     * resolved by name.
     */
    public static RealmRuleSetColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmRuleSet")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmRuleSet' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmRuleSet");
        final long columnCount = table.getColumnCount();
        // With 9 columns the count check passes. With 8 it throws. With 11 it only logs at debug
        // level when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Maps every column name, extra columns included, to its stored type, so each field check
        // below finds its column by name regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so they can use resolved indexes. Missing names are caught
        // by the containsKey checks that follow.
        final RealmRuleSetColumnInfo columnInfo = new RealmRuleSetColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'Id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must sit on the column resolved as Id. A key on any other column throws, and
            // the message names that column.
            if (table.getPrimaryKey() != columnInfo.IdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field Id");
            }
        }

        if (!columnTypes.containsKey("Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'Id' in existing Realm file.");
        }
        // The Java field is a primitive int, so a nullable Id column is rejected.
        if (table.isColumnNullable(columnInfo.IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Id' does support null values in the existing Realm file. Use corresponding boxed type for field 'Id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key column must carry a search index; the expected schema marks Id as
        // indexed.
        if (!table.hasSearchIndex(table.getColumnIndex("Id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'Id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        // The reverse of the Id rule: Name maps to a String, so its column must allow null.
        if (!table.isColumnNullable(columnInfo.NameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("EnableOfflineScan")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EnableOfflineScan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EnableOfflineScan") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'EnableOfflineScan' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.EnableOfflineScanIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EnableOfflineScan' does support null values in the existing Realm file. Use corresponding boxed type for field 'EnableOfflineScan' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SessionTimeIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SessionTimeIds'");
        }
        if (columnTypes.get("SessionTimeIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'SessionTimeIds'");
        }
        // Each list field needs the RealmInt table to exist, and the column's link target must
        // have the same schema as that table.
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'SessionTimeIds'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmInt");
        // hasSameSchema compares the list's actual link target with class_RealmInt, so a list
        // pointing at another class fails even when its column type is LIST.
        if (!table.getLinkTarget(columnInfo.SessionTimeIdsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'SessionTimeIds': '" + table.getLinkTarget(columnInfo.SessionTimeIdsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        if (!columnTypes.containsKey("SectionIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SectionIds'");
        }
        if (columnTypes.get("SectionIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'SectionIds'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'SectionIds'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.SectionIdsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'SectionIds': '" + table.getLinkTarget(columnInfo.SectionIdsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        if (!columnTypes.containsKey("DoorIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DoorIds'");
        }
        if (columnTypes.get("DoorIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'DoorIds'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'DoorIds'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.DoorIdsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DoorIds': '" + table.getLinkTarget(columnInfo.DoorIdsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        if (!columnTypes.containsKey("TicketTypeIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TicketTypeIds'");
        }
        if (columnTypes.get("TicketTypeIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'TicketTypeIds'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'TicketTypeIds'");
        }
        Table table_5 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.TicketTypeIdsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'TicketTypeIds': '" + table.getLinkTarget(columnInfo.TicketTypeIdsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("EventIds")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventIds'");
        }
        if (columnTypes.get("EventIds") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmInt' for field 'EventIds'");
        }
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmInt' for field 'EventIds'");
        }
        Table table_6 = sharedRealm.getTable("class_RealmInt");
        if (!table.getLinkTarget(columnInfo.EventIdsIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'EventIds': '" + table.getLinkTarget(columnInfo.EventIdsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        if (!columnTypes.containsKey("EventId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EventId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("EventId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'EventId' in existing Realm file.");
        }
        // EventId maps to a primitive int, so its column must not be nullable.
        if (table.isColumnNullable(columnInfo.EventIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EventId' does support null values in the existing Realm file. Use corresponding boxed type for field 'EventId' or migrate using RealmObjectSchema.setNullable().");
        }

        // These indexes are what realm$injectObjectContext later hands to each proxy through the
        // object context.
        return columnInfo;
    }

    /**
     * Table names carry the "class_" prefix seen in validateTable.
     */
    public static String getTableName() {
        return "class_RealmRuleSet";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, the method first looks for a row with the JSON Id and wraps it without
     * applying defaults. Otherwise it creates a new row, using the Id as the key. Only keys
     * present in the JSON are then written, so absent keys keep the row's current or default
     * values. For example, {"Id":4,"Name":null} on an existing row 4 sets only Name to null.
     */
    @SuppressWarnings("cast")
    public static RealmRuleSet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the number of list fields that may be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(5);
        RealmRuleSet obj = null;
        if (update) {
            Table table = realm.getTable(RealmRuleSet.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 means no row was found. It stays -1 when the JSON Id is null, which sends the
            // method down the create path.
            long rowIndex = -1;
            if (!json.isNull("Id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("Id"));
            }
            if (rowIndex != -1) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the setters from writing default values while
                    // the proxy for the existing row is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmRuleSet.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmRuleSetRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from carrying this row
                    // into the next proxy built on the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Lists present in the JSON are excluded from defaults, so no default items are created
        // only to be cleared when the JSON values are applied below.
        if (obj == null) {
            if (json.has("SessionTimeIds")) {
                excludeFields.add("SessionTimeIds");
            }
            if (json.has("SectionIds")) {
                excludeFields.add("SectionIds");
            }
            if (json.has("DoorIds")) {
                excludeFields.add("DoorIds");
            }
            if (json.has("TicketTypeIds")) {
                excludeFields.add("TicketTypeIds");
            }
            if (json.has("EventIds")) {
                excludeFields.add("EventIds");
            }
            // Creating a row needs the Id key; without it the method throws before any row is
            // made.
            if (!json.has("Id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
            if (json.isNull("Id")) {
                obj = realm.createObjectInternal(RealmRuleSet.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(RealmRuleSet.class, json.getInt("Id"), true, excludeFields);
            }
        }

        final RealmRuleSetRealmProxyInterface objProxy = (RealmRuleSetRealmProxyInterface) obj;
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                objProxy.realmSet$Name(null);
            } else {
                objProxy.realmSet$Name((String) json.getString("Name"));
            }
        }
        if (json.has("EnableOfflineScan")) {
            if (json.isNull("EnableOfflineScan")) {
                // EnableOfflineScan is a primitive boolean, so an explicit null cannot be stored
                // and throws; an absent key is simply skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'EnableOfflineScan' to null.");
            } else {
                objProxy.realmSet$EnableOfflineScan((boolean) json.getBoolean("EnableOfflineScan"));
            }
        }
        if (json.has("SessionTimeIds")) {
            if (json.isNull("SessionTimeIds")) {
                objProxy.realmSet$SessionTimeIds(null);
            } else {
                // Clearing first makes the JSON array replace the list rather than append to it.
                // For [{...},{...}] the list ends with exactly two links.
                objProxy.realmGet$SessionTimeIds().clear();
                JSONArray array = json.getJSONArray("SessionTimeIds");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through RealmIntRealmProxy with the same update flag, so
                    // its rows follow that class's own create-or-update rules.
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$SessionTimeIds().add(item);
                }
            }
        }
        if (json.has("SectionIds")) {
            if (json.isNull("SectionIds")) {
                objProxy.realmSet$SectionIds(null);
            } else {
                objProxy.realmGet$SectionIds().clear();
                JSONArray array = json.getJSONArray("SectionIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$SectionIds().add(item);
                }
            }
        }
        if (json.has("DoorIds")) {
            if (json.isNull("DoorIds")) {
                objProxy.realmSet$DoorIds(null);
            } else {
                objProxy.realmGet$DoorIds().clear();
                JSONArray array = json.getJSONArray("DoorIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$DoorIds().add(item);
                }
            }
        }
        if (json.has("TicketTypeIds")) {
            if (json.isNull("TicketTypeIds")) {
                objProxy.realmSet$TicketTypeIds(null);
            } else {
                objProxy.realmGet$TicketTypeIds().clear();
                JSONArray array = json.getJSONArray("TicketTypeIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$TicketTypeIds().add(item);
                }
            }
        }
        if (json.has("EventIds")) {
            if (json.isNull("EventIds")) {
                objProxy.realmSet$EventIds(null);
            } else {
                objProxy.realmGet$EventIds().clear();
                JSONArray array = json.getJSONArray("EventIds");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$EventIds().add(item);
                }
            }
        }
        if (json.has("EventId")) {
            if (json.isNull("EventId")) {
                // EventId is a primitive int, so an explicit null throws, just as for
                // EnableOfflineScan.
                throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
            } else {
                objProxy.realmSet$EventId((int) json.getInt("EventId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmRuleSet, with keys in any
     * order, then copies it into the realm in one step. Because the object is unmanaged, the
     * setters write plain values and the Id setter does not throw. The primary key is checked only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static RealmRuleSet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmRuleSet obj = new RealmRuleSet();
        final RealmRuleSetRealmProxyInterface objProxy = (RealmRuleSetRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // skipValue consumes the null token before the throw, so the reader is not left
                // pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Id' to null.");
                } else {
                    objProxy.realmSet$Id((int) reader.nextInt());
                }
                // Set only after a non-null Id was read; a null Id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Name(null);
                } else {
                    objProxy.realmSet$Name((String) reader.nextString());
                }
            } else if (name.equals("EnableOfflineScan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EnableOfflineScan' to null.");
                } else {
                    objProxy.realmSet$EnableOfflineScan((boolean) reader.nextBoolean());
                }
            } else if (name.equals("SessionTimeIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SessionTimeIds(null);
                } else {
                    // An empty list is installed first so that each realmGet$SessionTimeIds in the
                    // loop appends to it instead of reading null.
                    objProxy.realmSet$SessionTimeIds(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by RealmIntRealmProxy from the same reader,
                        // which leaves the reader at the next element or at the array end.
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$SessionTimeIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("SectionIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SectionIds(null);
                } else {
                    objProxy.realmSet$SectionIds(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$SectionIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("DoorIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$DoorIds(null);
                } else {
                    objProxy.realmSet$DoorIds(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$DoorIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("TicketTypeIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$TicketTypeIds(null);
                } else {
                    objProxy.realmSet$TicketTypeIds(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$TicketTypeIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("EventIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$EventIds(null);
                } else {
                    objProxy.realmSet$EventIds(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$EventIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("EventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    objProxy.realmSet$EventId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, together with any nested value, so extra JSON fields
                // do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // copyToRealm stores the object along with its RealmInt lists and returns the managed
        // object; the unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * If the object is already managed by a realm on the same thread with the same path, it is
     * returned as is. A managed object from another thread throws. Otherwise the cache is checked,
     * then, if update is set, the table is searched for the object's Id. A match becomes a proxy
     * passed to update, and no match falls back to copy. For example, with update true and Id 7
     * stored at row 3, row 3 is overwritten.
     */
    public static RealmRuleSet copyOrUpdate(Realm realm, RealmRuleSet object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A RealmObjectProxy without a realm is not managed, and is copied like a plain
            // object.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one copy yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRuleSet) cachedRealmObject;
        }

        RealmRuleSet realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmRuleSet.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmRuleSet.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.RealmRuleSetRealmProxy();
                    // Cached before update runs, so any later visit to the same source in this
                    // copy reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false when update was not requested or no row has this Id; in both cases a
        // new row is created through copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's Id and copies each field across. Each list element
     * is taken from the cache or sent through RealmIntRealmProxy.copyOrUpdate with the caller's
     * update flag. Lists are appended to, and the new row's lists start empty because defaults are
     * rejected.
     */
    public static RealmRuleSet copy(Realm realm, RealmRuleSet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRuleSet) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        RealmRuleSet realmObject = realm.createObjectInternal(RealmRuleSet.class, ((RealmRuleSetRealmProxyInterface) newObject).realmGet$Id(), false, Collections.<String>emptyList());
        // Cached immediately after creation, before any list is copied, so repeated visits to
        // newObject during list copying return this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmRuleSetRealmProxyInterface realmObjectSource = (RealmRuleSetRealmProxyInterface) newObject;
        RealmRuleSetRealmProxyInterface realmObjectCopy = (RealmRuleSetRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectCopy.realmSet$EnableOfflineScan(realmObjectSource.realmGet$EnableOfflineScan());

        RealmList<RealmInt> SessionTimeIdsList = realmObjectSource.realmGet$SessionTimeIds();
        if (SessionTimeIdsList != null) {
            RealmList<RealmInt> SessionTimeIdsRealmList = realmObjectCopy.realmGet$SessionTimeIds();
            // Indexed access keeps source order. Cache hits are added directly; other items are
            // copied or updated and then linked.
            for (int i = 0; i < SessionTimeIdsList.size(); i++) {
                RealmInt item = SessionTimeIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    SessionTimeIdsRealmList.add(cacheItem);
                } else {
                    SessionTimeIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<RealmInt> SectionIdsList = realmObjectSource.realmGet$SectionIds();
        if (SectionIdsList != null) {
            RealmList<RealmInt> SectionIdsRealmList = realmObjectCopy.realmGet$SectionIds();
            for (int i = 0; i < SectionIdsList.size(); i++) {
                RealmInt item = SectionIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    SectionIdsRealmList.add(cacheItem);
                } else {
                    SectionIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<RealmInt> DoorIdsList = realmObjectSource.realmGet$DoorIds();
        if (DoorIdsList != null) {
            RealmList<RealmInt> DoorIdsRealmList = realmObjectCopy.realmGet$DoorIds();
            for (int i = 0; i < DoorIdsList.size(); i++) {
                RealmInt item = DoorIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    DoorIdsRealmList.add(cacheItem);
                } else {
                    DoorIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<RealmInt> TicketTypeIdsList = realmObjectSource.realmGet$TicketTypeIds();
        if (TicketTypeIdsList != null) {
            RealmList<RealmInt> TicketTypeIdsRealmList = realmObjectCopy.realmGet$TicketTypeIds();
            for (int i = 0; i < TicketTypeIdsList.size(); i++) {
                RealmInt item = TicketTypeIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    TicketTypeIdsRealmList.add(cacheItem);
                } else {
                    TicketTypeIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<RealmInt> EventIdsList = realmObjectSource.realmGet$EventIds();
        if (EventIdsList != null) {
            RealmList<RealmInt> EventIdsRealmList = realmObjectCopy.realmGet$EventIds();
            for (int i = 0; i < EventIdsList.size(); i++) {
                RealmInt item = EventIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    EventIdsRealmList.add(cacheItem);
                } else {
                    EventIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // EventId is written last. Field order does not matter here, since each setter touches
        // only its own column.
        realmObjectCopy.realmSet$EventId(realmObjectSource.realmGet$EventId());
        return realmObject;
    }

    /**
     * Writes one object through native table calls. A managed object from a realm with the same
     * path only returns its row index. A new row is created with the object's Id, and an Id that
     * already exists throws through throwDuplicatePrimaryKeyException. List items are inserted
     * recursively unless already cached. Returns the row index.
     */
    public static long insert(Realm realm, RealmRuleSet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RealmRuleSet.class);
        long tableNativePtr = table.getNativePtr();
        RealmRuleSetColumnInfo columnInfo = (RealmRuleSetColumnInfo) realm.schema.getColumnInfo(RealmRuleSet.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int Id is boxed here, so primaryKeyValue is non-null whenever this line runs.
        Integer primaryKeyValue = ((RealmRuleSetRealmProxyInterface) object).realmGet$Id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
        } else {
            // An insert never overwrites; insertOrUpdate is the path that reuses an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so any item that leads back to this object reuses
        // the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$Name = ((RealmRuleSetRealmProxyInterface) object).realmGet$Name();
        // A null Name is left unwritten. That suffices because the row was just created, which the
        // duplicate check above guarantees.
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableOfflineScanIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EnableOfflineScan(), false);

        RealmList<RealmInt> SessionTimeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SessionTimeIds();
        if (SessionTimeIdsList != null) {
            // Links are appended to the new row's empty list in source order; the same RealmInt
            // object appearing twice adds its row twice, using the cached index the second time.
            long SessionTimeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SessionTimeIdsIndex, rowIndex);
            for (RealmInt SessionTimeIdsItem : SessionTimeIdsList) {
                Long cacheItemIndexSessionTimeIds = cache.get(SessionTimeIdsItem);
                if (cacheItemIndexSessionTimeIds == null) {
                    // Objects not yet in the cache are inserted by RealmIntRealmProxy, which is
                    // expected to record them in the cache too, so later occurrences hit it.
                    cacheItemIndexSessionTimeIds = RealmIntRealmProxy.insert(realm, SessionTimeIdsItem, cache);
                }
                LinkView.nativeAdd(SessionTimeIdsNativeLinkViewPtr, cacheItemIndexSessionTimeIds);
            }
        }

        RealmList<RealmInt> SectionIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SectionIds();
        if (SectionIdsList != null) {
            long SectionIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SectionIdsIndex, rowIndex);
            for (RealmInt SectionIdsItem : SectionIdsList) {
                Long cacheItemIndexSectionIds = cache.get(SectionIdsItem);
                if (cacheItemIndexSectionIds == null) {
                    cacheItemIndexSectionIds = RealmIntRealmProxy.insert(realm, SectionIdsItem, cache);
                }
                LinkView.nativeAdd(SectionIdsNativeLinkViewPtr, cacheItemIndexSectionIds);
            }
        }

        RealmList<RealmInt> DoorIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$DoorIds();
        if (DoorIdsList != null) {
            long DoorIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DoorIdsIndex, rowIndex);
            for (RealmInt DoorIdsItem : DoorIdsList) {
                Long cacheItemIndexDoorIds = cache.get(DoorIdsItem);
                if (cacheItemIndexDoorIds == null) {
                    cacheItemIndexDoorIds = RealmIntRealmProxy.insert(realm, DoorIdsItem, cache);
                }
                LinkView.nativeAdd(DoorIdsNativeLinkViewPtr, cacheItemIndexDoorIds);
            }
        }

        RealmList<RealmInt> TicketTypeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$TicketTypeIds();
        if (TicketTypeIdsList != null) {
            long TicketTypeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketTypeIdsIndex, rowIndex);
            for (RealmInt TicketTypeIdsItem : TicketTypeIdsList) {
                Long cacheItemIndexTicketTypeIds = cache.get(TicketTypeIdsItem);
                if (cacheItemIndexTicketTypeIds == null) {
                    cacheItemIndexTicketTypeIds = RealmIntRealmProxy.insert(realm, TicketTypeIdsItem, cache);
                }
                LinkView.nativeAdd(TicketTypeIdsNativeLinkViewPtr, cacheItemIndexTicketTypeIds);
            }
        }

        RealmList<RealmInt> EventIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$EventIds();
        if (EventIdsList != null) {
            long EventIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.EventIdsIndex, rowIndex);
            for (RealmInt EventIdsItem : EventIdsList) {
                Long cacheItemIndexEventIds = cache.get(EventIdsItem);
                if (cacheItemIndexEventIds == null) {
                    cacheItemIndexEventIds = RealmIntRealmProxy.insert(realm, EventIdsItem, cache);
                }
                LinkView.nativeAdd(EventIdsNativeLinkViewPtr, cacheItemIndexEventIds);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EventId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once for all
     * objects. Objects already in the cache are skipped, and managed objects from a realm with the
     * same path only record their row index. Every other object goes through the same steps as the
     * single insert, including the duplicate-key throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmRuleSet.class);
        long tableNativePtr = table.getNativePtr();
        RealmRuleSetColumnInfo columnInfo = (RealmRuleSetColumnInfo) realm.schema.getColumnInfo(RealmRuleSet.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmRuleSet object = null;
        while (objects.hasNext()) {
            object = (RealmRuleSet) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator, or was
            // already inserted through a list, from reaching the duplicate-key check and throwing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((RealmRuleSetRealmProxyInterface) object).realmGet$Id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$Name = ((RealmRuleSetRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableOfflineScanIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EnableOfflineScan(), false);

                RealmList<RealmInt> SessionTimeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SessionTimeIds();
                if (SessionTimeIdsList != null) {
                    long SessionTimeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SessionTimeIdsIndex, rowIndex);
                    for (RealmInt SessionTimeIdsItem : SessionTimeIdsList) {
                        Long cacheItemIndexSessionTimeIds = cache.get(SessionTimeIdsItem);
                        if (cacheItemIndexSessionTimeIds == null) {
                            cacheItemIndexSessionTimeIds = RealmIntRealmProxy.insert(realm, SessionTimeIdsItem, cache);
                        }
                        LinkView.nativeAdd(SessionTimeIdsNativeLinkViewPtr, cacheItemIndexSessionTimeIds);
                    }
                }

                RealmList<RealmInt> SectionIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SectionIds();
                if (SectionIdsList != null) {
                    long SectionIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SectionIdsIndex, rowIndex);
                    for (RealmInt SectionIdsItem : SectionIdsList) {
                        Long cacheItemIndexSectionIds = cache.get(SectionIdsItem);
                        if (cacheItemIndexSectionIds == null) {
                            cacheItemIndexSectionIds = RealmIntRealmProxy.insert(realm, SectionIdsItem, cache);
                        }
                        LinkView.nativeAdd(SectionIdsNativeLinkViewPtr, cacheItemIndexSectionIds);
                    }
                }

                RealmList<RealmInt> DoorIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$DoorIds();
                if (DoorIdsList != null) {
                    long DoorIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DoorIdsIndex, rowIndex);
                    for (RealmInt DoorIdsItem : DoorIdsList) {
                        Long cacheItemIndexDoorIds = cache.get(DoorIdsItem);
                        if (cacheItemIndexDoorIds == null) {
                            cacheItemIndexDoorIds = RealmIntRealmProxy.insert(realm, DoorIdsItem, cache);
                        }
                        LinkView.nativeAdd(DoorIdsNativeLinkViewPtr, cacheItemIndexDoorIds);
                    }
                }

                RealmList<RealmInt> TicketTypeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$TicketTypeIds();
                if (TicketTypeIdsList != null) {
                    long TicketTypeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketTypeIdsIndex, rowIndex);
                    for (RealmInt TicketTypeIdsItem : TicketTypeIdsList) {
                        Long cacheItemIndexTicketTypeIds = cache.get(TicketTypeIdsItem);
                        if (cacheItemIndexTicketTypeIds == null) {
                            cacheItemIndexTicketTypeIds = RealmIntRealmProxy.insert(realm, TicketTypeIdsItem, cache);
                        }
                        LinkView.nativeAdd(TicketTypeIdsNativeLinkViewPtr, cacheItemIndexTicketTypeIds);
                    }
                }

                RealmList<RealmInt> EventIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$EventIds();
                if (EventIdsList != null) {
                    long EventIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.EventIdsIndex, rowIndex);
                    for (RealmInt EventIdsItem : EventIdsList) {
                        Long cacheItemIndexEventIds = cache.get(EventIdsItem);
                        if (cacheItemIndexEventIds == null) {
                            cacheItemIndexEventIds = RealmIntRealmProxy.insert(realm, EventIdsItem, cache);
                        }
                        LinkView.nativeAdd(EventIdsNativeLinkViewPtr, cacheItemIndexEventIds);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EventId(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same Id is reused instead of rejected.
     * Because the row may already hold data, a null Name is written as null and each list is
     * cleared before refilling, so the row ends up matching the object exactly. List items go
     * through RealmIntRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmRuleSet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RealmRuleSet.class);
        long tableNativePtr = table.getNativePtr();
        RealmRuleSetColumnInfo columnInfo = (RealmRuleSetColumnInfo) realm.schema.getColumnInfo(RealmRuleSet.class);
        long pkColumnIndex = table.getPrimaryKey();
        // NO_MATCH plays the role that -1 plays in insert; a lookup that finds nothing leaves it
        // in place and a new row is created.
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((RealmRuleSetRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
        }
        cache.put(object, rowIndex);
        String realmGet$Name = ((RealmRuleSetRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        } else {
            // Explicitly nulled because a reused row may still hold an old Name.
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableOfflineScanIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EnableOfflineScan(), false);

        long SessionTimeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SessionTimeIdsIndex, rowIndex);
        // Cleared even when the object's list is null, so a null list on the object leaves the
        // stored list empty rather than keeping old links.
        LinkView.nativeClear(SessionTimeIdsNativeLinkViewPtr);
        RealmList<RealmInt> SessionTimeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SessionTimeIds();
        if (SessionTimeIdsList != null) {
            for (RealmInt SessionTimeIdsItem : SessionTimeIdsList) {
                Long cacheItemIndexSessionTimeIds = cache.get(SessionTimeIdsItem);
                if (cacheItemIndexSessionTimeIds == null) {
                    cacheItemIndexSessionTimeIds = RealmIntRealmProxy.insertOrUpdate(realm, SessionTimeIdsItem, cache);
                }
                LinkView.nativeAdd(SessionTimeIdsNativeLinkViewPtr, cacheItemIndexSessionTimeIds);
            }
        }

        long SectionIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SectionIdsIndex, rowIndex);
        LinkView.nativeClear(SectionIdsNativeLinkViewPtr);
        RealmList<RealmInt> SectionIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SectionIds();
        if (SectionIdsList != null) {
            for (RealmInt SectionIdsItem : SectionIdsList) {
                Long cacheItemIndexSectionIds = cache.get(SectionIdsItem);
                if (cacheItemIndexSectionIds == null) {
                    cacheItemIndexSectionIds = RealmIntRealmProxy.insertOrUpdate(realm, SectionIdsItem, cache);
                }
                LinkView.nativeAdd(SectionIdsNativeLinkViewPtr, cacheItemIndexSectionIds);
            }
        }

        long DoorIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DoorIdsIndex, rowIndex);
        LinkView.nativeClear(DoorIdsNativeLinkViewPtr);
        RealmList<RealmInt> DoorIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$DoorIds();
        if (DoorIdsList != null) {
            for (RealmInt DoorIdsItem : DoorIdsList) {
                Long cacheItemIndexDoorIds = cache.get(DoorIdsItem);
                if (cacheItemIndexDoorIds == null) {
                    cacheItemIndexDoorIds = RealmIntRealmProxy.insertOrUpdate(realm, DoorIdsItem, cache);
                }
                LinkView.nativeAdd(DoorIdsNativeLinkViewPtr, cacheItemIndexDoorIds);
            }
        }

        long TicketTypeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketTypeIdsIndex, rowIndex);
        LinkView.nativeClear(TicketTypeIdsNativeLinkViewPtr);
        RealmList<RealmInt> TicketTypeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$TicketTypeIds();
        if (TicketTypeIdsList != null) {
            for (RealmInt TicketTypeIdsItem : TicketTypeIdsList) {
                Long cacheItemIndexTicketTypeIds = cache.get(TicketTypeIdsItem);
                if (cacheItemIndexTicketTypeIds == null) {
                    cacheItemIndexTicketTypeIds = RealmIntRealmProxy.insertOrUpdate(realm, TicketTypeIdsItem, cache);
                }
                LinkView.nativeAdd(TicketTypeIdsNativeLinkViewPtr, cacheItemIndexTicketTypeIds);
            }
        }

        long EventIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.EventIdsIndex, rowIndex);
        LinkView.nativeClear(EventIdsNativeLinkViewPtr);
        RealmList<RealmInt> EventIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$EventIds();
        if (EventIdsList != null) {
            for (RealmInt EventIdsItem : EventIdsList) {
                Long cacheItemIndexEventIds = cache.get(EventIdsItem);
                if (cacheItemIndexEventIds == null) {
                    cacheItemIndexEventIds = RealmIntRealmProxy.insertOrUpdate(realm, EventIdsItem, cache);
                }
                LinkView.nativeAdd(EventIdsNativeLinkViewPtr, cacheItemIndexEventIds);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EventId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. Each remaining
     * object is written over its existing row or a new one, with Name, the lists and EventId fully
     * replaced.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmRuleSet.class);
        long tableNativePtr = table.getNativePtr();
        RealmRuleSetColumnInfo columnInfo = (RealmRuleSetColumnInfo) realm.schema.getColumnInfo(RealmRuleSet.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmRuleSet object = null;
        while (objects.hasNext()) {
            object = (RealmRuleSet) objects.next();
            // Objects handled earlier in the same batch, directly or through a list, are already
            // cached and are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmRuleSetRealmProxyInterface) object).realmGet$Id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((RealmRuleSetRealmProxyInterface) object).realmGet$Id());
                }
                cache.put(object, rowIndex);
                String realmGet$Name = ((RealmRuleSetRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableOfflineScanIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EnableOfflineScan(), false);

                long SessionTimeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SessionTimeIdsIndex, rowIndex);
                LinkView.nativeClear(SessionTimeIdsNativeLinkViewPtr);
                RealmList<RealmInt> SessionTimeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SessionTimeIds();
                if (SessionTimeIdsList != null) {
                    for (RealmInt SessionTimeIdsItem : SessionTimeIdsList) {
                        Long cacheItemIndexSessionTimeIds = cache.get(SessionTimeIdsItem);
                        if (cacheItemIndexSessionTimeIds == null) {
                            cacheItemIndexSessionTimeIds = RealmIntRealmProxy.insertOrUpdate(realm, SessionTimeIdsItem, cache);
                        }
                        LinkView.nativeAdd(SessionTimeIdsNativeLinkViewPtr, cacheItemIndexSessionTimeIds);
                    }
                }

                long SectionIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.SectionIdsIndex, rowIndex);
                LinkView.nativeClear(SectionIdsNativeLinkViewPtr);
                RealmList<RealmInt> SectionIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$SectionIds();
                if (SectionIdsList != null) {
                    for (RealmInt SectionIdsItem : SectionIdsList) {
                        Long cacheItemIndexSectionIds = cache.get(SectionIdsItem);
                        if (cacheItemIndexSectionIds == null) {
                            cacheItemIndexSectionIds = RealmIntRealmProxy.insertOrUpdate(realm, SectionIdsItem, cache);
                        }
                        LinkView.nativeAdd(SectionIdsNativeLinkViewPtr, cacheItemIndexSectionIds);
                    }
                }

                long DoorIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DoorIdsIndex, rowIndex);
                LinkView.nativeClear(DoorIdsNativeLinkViewPtr);
                RealmList<RealmInt> DoorIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$DoorIds();
                if (DoorIdsList != null) {
                    for (RealmInt DoorIdsItem : DoorIdsList) {
                        Long cacheItemIndexDoorIds = cache.get(DoorIdsItem);
                        if (cacheItemIndexDoorIds == null) {
                            cacheItemIndexDoorIds = RealmIntRealmProxy.insertOrUpdate(realm, DoorIdsItem, cache);
                        }
                        LinkView.nativeAdd(DoorIdsNativeLinkViewPtr, cacheItemIndexDoorIds);
                    }
                }

                long TicketTypeIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.TicketTypeIdsIndex, rowIndex);
                LinkView.nativeClear(TicketTypeIdsNativeLinkViewPtr);
                RealmList<RealmInt> TicketTypeIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$TicketTypeIds();
                if (TicketTypeIdsList != null) {
                    for (RealmInt TicketTypeIdsItem : TicketTypeIdsList) {
                        Long cacheItemIndexTicketTypeIds = cache.get(TicketTypeIdsItem);
                        if (cacheItemIndexTicketTypeIds == null) {
                            cacheItemIndexTicketTypeIds = RealmIntRealmProxy.insertOrUpdate(realm, TicketTypeIdsItem, cache);
                        }
                        LinkView.nativeAdd(TicketTypeIdsNativeLinkViewPtr, cacheItemIndexTicketTypeIds);
                    }
                }

                long EventIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.EventIdsIndex, rowIndex);
                LinkView.nativeClear(EventIdsNativeLinkViewPtr);
                RealmList<RealmInt> EventIdsList = ((RealmRuleSetRealmProxyInterface) object).realmGet$EventIds();
                if (EventIdsList != null) {
                    for (RealmInt EventIdsItem : EventIdsList) {
                        Long cacheItemIndexEventIds = cache.get(EventIdsItem);
                        if (cacheItemIndexEventIds == null) {
                            cacheItemIndexEventIds = RealmIntRealmProxy.insertOrUpdate(realm, EventIdsItem, cache);
                        }
                        LinkView.nativeAdd(EventIdsNativeLinkViewPtr, cacheItemIndexEventIds);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmRuleSetRealmProxyInterface) object).realmGet$EventId(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels, with this object at currentDepth. It
     * returns null above maxDepth or for a null object. At exactly maxDepth the scalars are copied
     * but every list is set to null. Below that, each list is rebuilt with items copied at
     * currentDepth + 1. For example, with maxDepth 1 and currentDepth 0, the lists are filled and
     * each RealmInt is copied at depth 1.
     */
    public static RealmRuleSet createDetachedCopy(RealmRuleSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRuleSet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRuleSet();
            // The cache records the depth at which each copy was made, so a later visit can decide
            // whether the copy is deep enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already reaches at least as far, so
                // it is returned unchanged. For example, an object cached at depth 1 and met again
                // at depth 2 is reused.
                return (RealmRuleSet)cachedObject.object;
            }
            // The object was first copied deeper than now, so fewer levels below it were filled.
            // The same instance is refilled from this depth, and minDepth is lowered so the next
            // check sees the deeper copy.
            unmanagedObject = (RealmRuleSet)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RealmRuleSetRealmProxyInterface unmanagedCopy = (RealmRuleSetRealmProxyInterface) unmanagedObject;
        RealmRuleSetRealmProxyInterface realmSource = (RealmRuleSetRealmProxyInterface) realmObject;
        // The copy is unmanaged, so setting Id here stores a plain value; the primary-key rule in
        // the proxy setter does not apply.
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        unmanagedCopy.realmSet$Name(realmSource.realmGet$Name());
        unmanagedCopy.realmSet$EnableOfflineScan(realmSource.realmGet$EnableOfflineScan());

        // Deep copy of SessionTimeIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$SessionTimeIds(null);
        } else {
            RealmList<RealmInt> managedSessionTimeIdsList = realmSource.realmGet$SessionTimeIds();
            RealmList<RealmInt> unmanagedSessionTimeIdsList = new RealmList<RealmInt>();
            // The empty list is installed before it is filled, so the copy already holds it if a
            // nested call reaches this object again through the cache.
            unmanagedCopy.realmSet$SessionTimeIds(unmanagedSessionTimeIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedSessionTimeIdsList.size();
            for (int i = 0; i < size; i++) {
                // Items are fetched by index from the managed list in order. RealmIntRealmProxy
                // applies the same depth and cache rules to each item.
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedSessionTimeIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedSessionTimeIdsList.add(item);
            }
        }

        // Deep copy of SectionIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$SectionIds(null);
        } else {
            RealmList<RealmInt> managedSectionIdsList = realmSource.realmGet$SectionIds();
            RealmList<RealmInt> unmanagedSectionIdsList = new RealmList<RealmInt>();
            unmanagedCopy.realmSet$SectionIds(unmanagedSectionIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedSectionIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedSectionIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedSectionIdsList.add(item);
            }
        }

        // Deep copy of DoorIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$DoorIds(null);
        } else {
            RealmList<RealmInt> managedDoorIdsList = realmSource.realmGet$DoorIds();
            RealmList<RealmInt> unmanagedDoorIdsList = new RealmList<RealmInt>();
            unmanagedCopy.realmSet$DoorIds(unmanagedDoorIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedDoorIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedDoorIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedDoorIdsList.add(item);
            }
        }

        // Deep copy of TicketTypeIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$TicketTypeIds(null);
        } else {
            RealmList<RealmInt> managedTicketTypeIdsList = realmSource.realmGet$TicketTypeIds();
            RealmList<RealmInt> unmanagedTicketTypeIdsList = new RealmList<RealmInt>();
            unmanagedCopy.realmSet$TicketTypeIds(unmanagedTicketTypeIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedTicketTypeIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedTicketTypeIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedTicketTypeIdsList.add(item);
            }
        }

        // Deep copy of EventIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$EventIds(null);
        } else {
            RealmList<RealmInt> managedEventIdsList = realmSource.realmGet$EventIds();
            RealmList<RealmInt> unmanagedEventIdsList = new RealmList<RealmInt>();
            unmanagedCopy.realmSet$EventIds(unmanagedEventIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedEventIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedEventIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedEventIdsList.add(item);
            }
        }

        unmanagedCopy.realmSet$EventId(realmSource.realmGet$EventId());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject except Id, which both
     * already share through the lookup in copyOrUpdate. Each list is cleared and refilled from the
     * source, so a null source list leaves the target list empty. Items come from the cache or
     * from copyOrUpdate with update forced to true, so linked RealmInt rows are updated rather
     * than duplicated.
     */
    static RealmRuleSet update(Realm realm, RealmRuleSet realmObject, RealmRuleSet newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmRuleSetRealmProxyInterface realmObjectTarget = (RealmRuleSetRealmProxyInterface) realmObject;
        RealmRuleSetRealmProxyInterface realmObjectSource = (RealmRuleSetRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectTarget.realmSet$EnableOfflineScan(realmObjectSource.realmGet$EnableOfflineScan());
        RealmList<RealmInt> SessionTimeIdsList = realmObjectSource.realmGet$SessionTimeIds();
        RealmList<RealmInt> SessionTimeIdsRealmList = realmObjectTarget.realmGet$SessionTimeIds();
        // Clearing first makes the result match the source list exactly instead of merging old and
        // new links.
        SessionTimeIdsRealmList.clear();
        if (SessionTimeIdsList != null) {
            for (int i = 0; i < SessionTimeIdsList.size(); i++) {
                RealmInt item = SessionTimeIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    SessionTimeIdsRealmList.add(cacheItem);
                } else {
                    // update is always true here, whatever flag the outer call used, because this
                    // method runs only on the update path.
                    SessionTimeIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        RealmList<RealmInt> SectionIdsList = realmObjectSource.realmGet$SectionIds();
        RealmList<RealmInt> SectionIdsRealmList = realmObjectTarget.realmGet$SectionIds();
        SectionIdsRealmList.clear();
        if (SectionIdsList != null) {
            for (int i = 0; i < SectionIdsList.size(); i++) {
                RealmInt item = SectionIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    SectionIdsRealmList.add(cacheItem);
                } else {
                    SectionIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        RealmList<RealmInt> DoorIdsList = realmObjectSource.realmGet$DoorIds();
        RealmList<RealmInt> DoorIdsRealmList = realmObjectTarget.realmGet$DoorIds();
        DoorIdsRealmList.clear();
        if (DoorIdsList != null) {
            for (int i = 0; i < DoorIdsList.size(); i++) {
                RealmInt item = DoorIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    DoorIdsRealmList.add(cacheItem);
                } else {
                    DoorIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        RealmList<RealmInt> TicketTypeIdsList = realmObjectSource.realmGet$TicketTypeIds();
        RealmList<RealmInt> TicketTypeIdsRealmList = realmObjectTarget.realmGet$TicketTypeIds();
        TicketTypeIdsRealmList.clear();
        if (TicketTypeIdsList != null) {
            for (int i = 0; i < TicketTypeIdsList.size(); i++) {
                RealmInt item = TicketTypeIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    TicketTypeIdsRealmList.add(cacheItem);
                } else {
                    TicketTypeIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        RealmList<RealmInt> EventIdsList = realmObjectSource.realmGet$EventIds();
        RealmList<RealmInt> EventIdsRealmList = realmObjectTarget.realmGet$EventIds();
        EventIdsRealmList.clear();
        if (EventIdsList != null) {
            for (int i = 0; i < EventIdsList.size(); i++) {
                RealmInt item = EventIdsList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    EventIdsRealmList.add(cacheItem);
                } else {
                    EventIdsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        realmObjectTarget.realmSet$EventId(realmObjectSource.realmGet$EventId());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmRuleSetRealmProxy aRealmRuleSet = (RealmRuleSetRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmRuleSet.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a null path never equals a
        // non-null one. The table name is compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmRuleSet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmRuleSet.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
