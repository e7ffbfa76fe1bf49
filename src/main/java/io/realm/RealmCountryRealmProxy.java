/*
 * Maps the RealmCountry model onto one row of the class_RealmCountry table: each proxy reads and
 * writes fourteen columns through cached column indexes, and CountryCode acts as a string primary
 * key that cannot change once set. RealmCountryColumnInfo holds those indexes, and validateTable
 * builds it from an open file after rejecting any table whose columns, types, nullability, primary
 * key or search index differ from the model. Two kinds of static helper bring data in. The JSON
 * readers, copyOrUpdate, copy and update create or find a managed proxy and push values through
 * its setters, while insert and insertOrUpdate write straight into the native table by row index
 * without making proxies. A proxy can only be built while BaseRealm.objectContext is filled for
 * the current thread, because construction reads its realm, row and column info from there;
 * createDetachedCopy goes the other way and copies a managed row into a plain RealmCountry.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmCountry;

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
 * Managed subclass of RealmCountry in which each realmGet$/realmSet$ accessor is overridden to go
 * to the bound row instead of Java fields, so an instance carries no model values of its own, only
 * proxyState and columnInfo. Its identity, used by equals and hashCode, is the row it points at.
 */
public class RealmCountryRealmProxy extends RealmCountry
    implements RealmObjectProxy, RealmCountryRealmProxyInterface {

    /**
     * Caches the column index of each of the fourteen fields for one opened file, so accessors
     * never look columns up by name at read or write time. Each index is read from the given table
     * by column name, so it follows the file's actual column layout.
     */
    static final class RealmCountryColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column; validateTable compares it with table.getPrimaryKey() to
         * detect a key that moved to another field.
         */
        long CountryCodeIndex;
        long CountryNameIndex;
        long ApiEndpointIndex;
        long FlagImageUrlIndex;
        long CurrencyCodeIndex;
        long SupportEmailIndex;
        long SupportPhoneIndex;
        long LearningUrlIndex;
        long PrivacyUrlIndex;
        long SignupUrlIndex;
        long TandCUrlIndex;
        long DeleteAccountUrlIndex;
        /**
         * Index of a non-nullable boolean column; it is only ever written with setBoolean, never
         * setNull.
         */
        long EnableIndex;
        long IsDefaultIndex;

        /**
         * Resolves every field against the table in declaration order; the 14 passed to the base
         * is the field count. Adding a field means raising that count, adding an addColumnDetails
         * line here and an assignment in copy, or the new index stays unset.
         */
        RealmCountryColumnInfo(SharedRealm realm, Table table) {
            super(14);

            this.CountryCodeIndex = addColumnDetails(table, "CountryCode", RealmFieldType.STRING);
            this.CountryNameIndex = addColumnDetails(table, "CountryName", RealmFieldType.STRING);
            this.ApiEndpointIndex = addColumnDetails(table, "ApiEndpoint", RealmFieldType.STRING);
            this.FlagImageUrlIndex = addColumnDetails(table, "FlagImageUrl", RealmFieldType.STRING);
            this.CurrencyCodeIndex = addColumnDetails(table, "CurrencyCode", RealmFieldType.STRING);
            this.SupportEmailIndex = addColumnDetails(table, "SupportEmail", RealmFieldType.STRING);
            this.SupportPhoneIndex = addColumnDetails(table, "SupportPhone", RealmFieldType.STRING);
            this.LearningUrlIndex = addColumnDetails(table, "LearningUrl", RealmFieldType.STRING);
            this.PrivacyUrlIndex = addColumnDetails(table, "PrivacyUrl", RealmFieldType.STRING);
            this.SignupUrlIndex = addColumnDetails(table, "SignupUrl", RealmFieldType.STRING);
            this.TandCUrlIndex = addColumnDetails(table, "TandCUrl", RealmFieldType.STRING);
            this.DeleteAccountUrlIndex = addColumnDetails(table, "DeleteAccountUrl", RealmFieldType.STRING);
            this.EnableIndex = addColumnDetails(table, "Enable", RealmFieldType.BOOLEAN);
            this.IsDefaultIndex = addColumnDetails(table, "IsDefault", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor used by copy(boolean): the base copies its own state with the requested
         * mutability, then copy(src, this) moves across the fourteen index fields declared in this
         * subclass.
         */
        RealmCountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same indexes; the mutable flag goes to the base
         * unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCountryColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to RealmCountryColumnInfo, so column info of any other model throws
         * ClassCastException here. Each index field must be listed below, or the copy keeps Java's
         * default of 0 for the one left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCountryColumnInfo src = (RealmCountryColumnInfo) rawSrc;
            final RealmCountryColumnInfo dst = (RealmCountryColumnInfo) rawDst;
            dst.CountryCodeIndex = src.CountryCodeIndex;
            dst.CountryNameIndex = src.CountryNameIndex;
            dst.ApiEndpointIndex = src.ApiEndpointIndex;
            dst.FlagImageUrlIndex = src.FlagImageUrlIndex;
            dst.CurrencyCodeIndex = src.CurrencyCodeIndex;
            dst.SupportEmailIndex = src.SupportEmailIndex;
            dst.SupportPhoneIndex = src.SupportPhoneIndex;
            dst.LearningUrlIndex = src.LearningUrlIndex;
            dst.PrivacyUrlIndex = src.PrivacyUrlIndex;
            dst.SignupUrlIndex = src.SignupUrlIndex;
            dst.TandCUrlIndex = src.TandCUrlIndex;
            dst.DeleteAccountUrlIndex = src.DeleteAccountUrlIndex;
            dst.EnableIndex = src.EnableIndex;
            dst.IsDefaultIndex = src.IsDefaultIndex;
        }
    }

    /**
     * Column indexes for the file this proxy's row lives in; set once in realm$injectObjectContext
     * from the thread's object context and used by every accessor.
     */
    private RealmCountryColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and tracks whether construction is still running. It is
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RealmCountry> proxyState;

    /**
     * Package-private; in this class instances are only created while BaseRealm.objectContext is
     * filled. proxyState must already be non-null when this body runs, so
     * realm$injectObjectContext has to run first. Marking construction finished is what moves the
     * setters off the default-value path and onto checked writes to the row.
     */
    RealmCountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local object context into a new ProxyState. The early return makes repeat calls do
     * nothing, so a later call cannot rebind this proxy to whatever the context holds at that
     * moment.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; the callers in this class fill it just before constructing a
        // proxy and clear it in a finally block, so this read sees the row meant for this
        // instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCountry>(this);
        // Realm and row are set first because the getters and setters need both; the default flag
        // and excluded fields only steer the setters while construction runs.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still valid before touching the row, then reads the
     * primary-key string through its cached index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CountryCodeIndex);
    }

    /**
     * Primary-key setter: it is ignored while construction runs, because the row was already
     * created with its key. Afterwards every call throws RealmException once the validity check
     * passes, even a call that repeats the current value.
     */
    @Override
    public void realmSet$CountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here as values of primary key must be
            // unique. The object definitely has the right value set already, so just leave it as it is.
            return;
        }
        // The validity check comes first, so on an invalid Realm that check's error is raised
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'CountryCode' cannot be changed after object was created.");
    }

    /**
     * Reads the current cell each time, so the result reflects later writes to the row rather than
     * a value captured when the proxy was built.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$CountryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CountryNameIndex);
    }

    /**
     * Setters run in two phases. During construction, values come from RealmCountry's own
     * initialisation and are stored only if the context allowed defaults. After construction, each
     * call writes to the row at once.
     */
    @Override
    public void realmSet$CountryName(String value) {
        if (proxyState.isUnderConstruction()) {
            // The proxies built around existing rows in copyOrUpdate and
            // createOrUpdateUsingJsonObject get false for this flag, so the model's field
            // initialisers cannot overwrite the values already stored there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the Table with the row's index and a final true flag that
            // marks it as a default value, unlike the Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell rather than skipped, since every string column
            // other than the key is declared nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.CountryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CountryNameIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the Realm must be valid before any write; the construction branch
        // above skips this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CountryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CountryNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ApiEndpoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ApiEndpointIndex);
    }

    /**
     * Same two-phase logic as realmSet$CountryName, with ApiEndpointIndex as the only column
     * touched.
     */
    @Override
    public void realmSet$ApiEndpoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ApiEndpointIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ApiEndpointIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ApiEndpointIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ApiEndpointIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$FlagImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FlagImageUrlIndex);
    }

    /**
     * For example, inside createOrUpdateUsingJsonObject a FlagImageUrl value of "flags/fr.png"
     * arrives after construction has finished, so it passes checkIfValid and is stored with
     * setString on FlagImageUrlIndex.
     */
    @Override
    public void realmSet$FlagImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FlagImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FlagImageUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FlagImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FlagImageUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CurrencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CurrencyCodeIndex);
    }

    /**
     * Writes only the CurrencyCode column; it never touches CountryCode and does not check the
     * string's length or format.
     */
    @Override
    public void realmSet$CurrencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CurrencyCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CurrencyCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CurrencyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CurrencyCodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$SupportEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SupportEmailIndex);
    }

    /**
     * Accepts any string; this layer enforces only the nullability the schema allows, with no
     * address format check.
     */
    @Override
    public void realmSet$SupportEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SupportEmailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SupportEmailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SupportEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SupportEmailIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$SupportPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SupportPhoneIndex);
    }

    /**
     * Same two-phase logic as the other string setters; a null value clears the phone cell whether
     * or not construction is running.
     */
    @Override
    public void realmSet$SupportPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SupportPhoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SupportPhoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SupportPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SupportPhoneIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$LearningUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LearningUrlIndex);
    }

    /**
     * While construction runs with defaults refused, the value passed here is dropped and the row
     * keeps what it already holds.
     */
    @Override
    public void realmSet$LearningUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LearningUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.LearningUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LearningUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LearningUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PrivacyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PrivacyUrlIndex);
    }

    /**
     * After construction, null goes through Row.setNull and a non-null value through
     * Row.setString, both on PrivacyUrlIndex.
     */
    @Override
    public void realmSet$PrivacyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PrivacyUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PrivacyUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PrivacyUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PrivacyUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$SignupUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SignupUrlIndex);
    }

    /**
     * Same two-phase pattern; during construction with defaults allowed, the value is written
     * through the Table with the default flag set.
     */
    @Override
    public void realmSet$SignupUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SignupUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SignupUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SignupUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SignupUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TandCUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TandCUrlIndex);
    }

    /**
     * Writes the TandCUrl column through the same construction and post-construction branches as
     * the other nullable strings.
     */
    @Override
    public void realmSet$TandCUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TandCUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TandCUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TandCUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TandCUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$DeleteAccountUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DeleteAccountUrlIndex);
    }

    /**
     * Like every string setter, this clears the cell when value is null instead of ignoring the
     * call.
     */
    @Override
    public void realmSet$DeleteAccountUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DeleteAccountUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.DeleteAccountUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DeleteAccountUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DeleteAccountUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$Enable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.EnableIndex);
    }

    /**
     * There is no null branch because the column is non-nullable; both JSON readers reject a null
     * Enable before it gets here.
     */
    @Override
    public void realmSet$Enable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.EnableIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$IsDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsDefaultIndex);
    }

    /**
     * Writes only this row's flag; setting IsDefault to true here does not clear the flag on any
     * other row.
     */
    @Override
    public void realmSet$IsDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsDefaultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsDefaultIndex, value);
    }

    /**
     * Built once when the class loads and then shared; it describes the schema this model expects
     * a file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Arguments after the type: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmCountry");
        // CountryCode is the primary key and indexed but not required, so a null key is allowed,
        // which matches the null-key lookups in the JSON and insert paths.
        builder.addProperty("CountryCode", RealmFieldType.STRING, true, true, false);
        // Every other string field is neither key, indexed nor required, so each accepts null.
        builder.addProperty("CountryName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("ApiEndpoint", RealmFieldType.STRING, false, false, false);
        builder.addProperty("FlagImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("CurrencyCode", RealmFieldType.STRING, false, false, false);
        builder.addProperty("SupportEmail", RealmFieldType.STRING, false, false, false);
        builder.addProperty("SupportPhone", RealmFieldType.STRING, false, false, false);
        builder.addProperty("LearningUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("PrivacyUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("SignupUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("TandCUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("DeleteAccountUrl", RealmFieldType.STRING, false, false, false);
        // The booleans are required because the model uses primitive boolean; validateTable
        // enforces the same thing by rejecting nullable columns for them.
        builder.addProperty("Enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("IsDefault", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Callers get the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an opened file against this model and returns its column indexes, throwing
     * RealmMigrationNeededException at the first mismatch. The checks run in a fixed order: table,
     * column count, primary key, then each field's presence, type and nullability. A file with
     * several problems therefore reports only the first one.
     */
    public static RealmCountryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name carries the class_ prefix that getTableName also returns.
        if (!sharedRealm.hasTable("class_RealmCountry")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmCountry' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmCountry");
        // For example, 12 columns throws at once. 16 columns is logged at debug level when
        // allowExtraColumns is true and throws otherwise. Exactly 14 skips the whole block.
        final long columnCount = table.getColumnCount();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Map from name to type for every existing column, extra ones included, used by the
        // presence and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check because that check compares against CountryCodeIndex.
        final RealmCountryColumnInfo columnInfo = new RealmCountryColumnInfo(sharedRealm, table);

        // A table with no primary key and a table keyed on some other column both fail, each with
        // its own message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'CountryCode' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.CountryCodeIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field CountryCode");
            }
        }

        // Each field gets up to three checks in order: present, right type, right nullability. A
        // missing column stops at the first.
        if (!columnTypes.containsKey("CountryCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CountryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CountryCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CountryCode' in existing Realm file.");
        }
        // The key column must be nullable, matching the expected schema in which CountryCode is
        // not required.
        if (!table.isColumnNullable(columnInfo.CountryCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'CountryCode' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The key column must also carry a search index, matching the indexed flag in the expected
        // schema.
        if (!table.hasSearchIndex(table.getColumnIndex("CountryCode"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'CountryCode' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each nullable string field repeats the same three checks: the column exists, is of type
        // STRING, and is nullable.
        if (!columnTypes.containsKey("CountryName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CountryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CountryName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CountryName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CountryNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CountryName' is required. Either set @Required to field 'CountryName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ApiEndpoint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ApiEndpoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ApiEndpoint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ApiEndpoint' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ApiEndpointIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ApiEndpoint' is required. Either set @Required to field 'ApiEndpoint' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("FlagImageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'FlagImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FlagImageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'FlagImageUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.FlagImageUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'FlagImageUrl' is required. Either set @Required to field 'FlagImageUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("CurrencyCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CurrencyCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CurrencyCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CurrencyCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CurrencyCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CurrencyCode' is required. Either set @Required to field 'CurrencyCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SupportEmail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SupportEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SupportEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SupportEmail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SupportEmailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SupportEmail' is required. Either set @Required to field 'SupportEmail' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SupportPhone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SupportPhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SupportPhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SupportPhone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SupportPhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SupportPhone' is required. Either set @Required to field 'SupportPhone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("LearningUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'LearningUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("LearningUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'LearningUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.LearningUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'LearningUrl' is required. Either set @Required to field 'LearningUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("PrivacyUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'PrivacyUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PrivacyUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'PrivacyUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PrivacyUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'PrivacyUrl' is required. Either set @Required to field 'PrivacyUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SignupUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SignupUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SignupUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SignupUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SignupUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SignupUrl' is required. Either set @Required to field 'SignupUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("TandCUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TandCUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TandCUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TandCUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TandCUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TandCUrl' is required. Either set @Required to field 'TandCUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("DeleteAccountUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DeleteAccountUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DeleteAccountUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'DeleteAccountUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DeleteAccountUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'DeleteAccountUrl' is required. Either set @Required to field 'DeleteAccountUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // The boolean fields reverse the nullability rule: a nullable column fails, since a
        // primitive boolean cannot hold null.
        if (!columnTypes.containsKey("Enable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Enable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'Enable' in existing Realm file.");
        }
        // A non-nullable column passes here; a nullable one throws.
        if (table.isColumnNullable(columnInfo.EnableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'Enable' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("IsDefault")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsDefault' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsDefault") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsDefault' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsDefaultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsDefault' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsDefault' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching this point means every field matched; the returned indexes are valid for this
        // file only.
        return columnInfo;
    }

    /**
     * Must stay equal to the name validateTable looks up, including the class_ prefix.
     */
    public static String getTableName() {
        return "class_RealmCountry";
    }

    /**
     * Field names in declaration order, wrapped as unmodifiable so callers cannot change the
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("CountryCode");
        field_names.add("CountryName");
        field_names.add("ApiEndpoint");
        field_names.add("FlagImageUrl");
        field_names.add("CurrencyCode");
        field_names.add("SupportEmail");
        field_names.add("SupportPhone");
        field_names.add("LearningUrl");
        field_names.add("PrivacyUrl");
        field_names.add("SignupUrl");
        field_names.add("TandCUrl");
        field_names.add("DeleteAccountUrl");
        field_names.add("Enable");
        field_names.add("IsDefault");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Returns the shared list; calling add() on it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a row, or reuses the one whose key matches the JSON's CountryCode when update is
     * true. It then copies each non-key field present in the JSON through the proxy setters. Keys
     * absent from the JSON leave the row's current or default value untouched.
     */
    @SuppressWarnings("cast")
    public static RealmCountry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmCountry obj = null;
        if (update) {
            Table table = realm.getTable(RealmCountry.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update true, a JSON
            // object without CountryCode looks for a row with a null key and, if one exists,
            // updates it instead of failing.
            if (json.isNull("CountryCode")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("CountryCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's context is filled so the new proxy binds to the found row with
                // defaults refused. It is cleared in finally so a later construction on this
                // thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmCountry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmCountryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Creation passes true as the
        // default-value flag, so the model's initialisers may fill columns the JSON leaves out.
        if (obj == null) {
            if (json.has("CountryCode")) {
                if (json.isNull("CountryCode")) {
                    obj = (io.realm.RealmCountryRealmProxy) realm.createObjectInternal(RealmCountry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmCountryRealmProxy) realm.createObjectInternal(RealmCountry.class, json.getString("CountryCode"), true, excludeFields);
                }
            } else {
                // A missing key is an error on this path; a key that is present but null creates a
                // row with a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'CountryCode'.");
            }
        }
        // Works for both found and newly created objects, since both are proxies implementing the
        // accessor interface.
        final RealmCountryRealmProxyInterface objProxy = (RealmCountryRealmProxyInterface) obj;
        // For example, {"CountryCode":"DE","CountryName":null} with update true and an existing DE
        // row sets CountryName to null and leaves every other column as it was.
        if (json.has("CountryName")) {
            if (json.isNull("CountryName")) {
                objProxy.realmSet$CountryName(null);
            } else {
                objProxy.realmSet$CountryName((String) json.getString("CountryName"));
            }
        }
        if (json.has("ApiEndpoint")) {
            if (json.isNull("ApiEndpoint")) {
                objProxy.realmSet$ApiEndpoint(null);
            } else {
                objProxy.realmSet$ApiEndpoint((String) json.getString("ApiEndpoint"));
            }
        }
        if (json.has("FlagImageUrl")) {
            if (json.isNull("FlagImageUrl")) {
                objProxy.realmSet$FlagImageUrl(null);
            } else {
                objProxy.realmSet$FlagImageUrl((String) json.getString("FlagImageUrl"));
            }
        }
        if (json.has("CurrencyCode")) {
            if (json.isNull("CurrencyCode")) {
                objProxy.realmSet$CurrencyCode(null);
            } else {
                objProxy.realmSet$CurrencyCode((String) json.getString("CurrencyCode"));
            }
        }
        if (json.has("SupportEmail")) {
            if (json.isNull("SupportEmail")) {
                objProxy.realmSet$SupportEmail(null);
            } else {
                objProxy.realmSet$SupportEmail((String) json.getString("SupportEmail"));
            }
        }
        if (json.has("SupportPhone")) {
            if (json.isNull("SupportPhone")) {
                objProxy.realmSet$SupportPhone(null);
            } else {
                objProxy.realmSet$SupportPhone((String) json.getString("SupportPhone"));
            }
        }
        if (json.has("LearningUrl")) {
            if (json.isNull("LearningUrl")) {
                objProxy.realmSet$LearningUrl(null);
            } else {
                objProxy.realmSet$LearningUrl((String) json.getString("LearningUrl"));
            }
        }
        if (json.has("PrivacyUrl")) {
            if (json.isNull("PrivacyUrl")) {
                objProxy.realmSet$PrivacyUrl(null);
            } else {
                objProxy.realmSet$PrivacyUrl((String) json.getString("PrivacyUrl"));
            }
        }
        if (json.has("SignupUrl")) {
            if (json.isNull("SignupUrl")) {
                objProxy.realmSet$SignupUrl(null);
            } else {
                objProxy.realmSet$SignupUrl((String) json.getString("SignupUrl"));
            }
        }
        if (json.has("TandCUrl")) {
            if (json.isNull("TandCUrl")) {
                objProxy.realmSet$TandCUrl(null);
            } else {
                objProxy.realmSet$TandCUrl((String) json.getString("TandCUrl"));
            }
        }
        if (json.has("DeleteAccountUrl")) {
            if (json.isNull("DeleteAccountUrl")) {
                objProxy.realmSet$DeleteAccountUrl(null);
            } else {
                objProxy.realmSet$DeleteAccountUrl((String) json.getString("DeleteAccountUrl"));
            }
        }
        // A JSON null for a boolean throws IllegalArgumentException; fields already set above are
        // not undone by this method.
        if (json.has("Enable")) {
            if (json.isNull("Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Enable' to null.");
            } else {
                objProxy.realmSet$Enable((boolean) json.getBoolean("Enable"));
            }
        }
        if (json.has("IsDefault")) {
            if (json.isNull("IsDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsDefault' to null.");
            } else {
                objProxy.realmSet$IsDefault((boolean) json.getBoolean("IsDefault"));
            }
        }
        // Returns the managed proxy, whether found or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged RealmCountry, then hands it to
     * copyToRealm. Unlike the JSONObject reader, it has no update mode.
     */
    @SuppressWarnings("cast")
    public static RealmCountry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as the CountryCode name is seen, even with a null value, so a JSON null key
        // is accepted but a missing key is not.
        boolean jsonHasPrimaryKey = false;
        // The values collect on this unmanaged object and reach the Realm only through copyToRealm
        // at the end.
        final RealmCountry obj = new RealmCountry();
        final RealmCountryRealmProxyInterface objProxy = (RealmCountryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CountryCode")) {
                // A null token must be consumed with skipValue before moving on, or the next
                // nextName call would meet the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CountryCode(null);
                } else {
                    objProxy.realmSet$CountryCode((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("CountryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CountryName(null);
                } else {
                    objProxy.realmSet$CountryName((String) reader.nextString());
                }
            } else if (name.equals("ApiEndpoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ApiEndpoint(null);
                } else {
                    objProxy.realmSet$ApiEndpoint((String) reader.nextString());
                }
            } else if (name.equals("FlagImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FlagImageUrl(null);
                } else {
                    objProxy.realmSet$FlagImageUrl((String) reader.nextString());
                }
            } else if (name.equals("CurrencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CurrencyCode(null);
                } else {
                    objProxy.realmSet$CurrencyCode((String) reader.nextString());
                }
            } else if (name.equals("SupportEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SupportEmail(null);
                } else {
                    objProxy.realmSet$SupportEmail((String) reader.nextString());
                }
            } else if (name.equals("SupportPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SupportPhone(null);
                } else {
                    objProxy.realmSet$SupportPhone((String) reader.nextString());
                }
            } else if (name.equals("LearningUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$LearningUrl(null);
                } else {
                    objProxy.realmSet$LearningUrl((String) reader.nextString());
                }
            } else if (name.equals("PrivacyUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$PrivacyUrl(null);
                } else {
                    objProxy.realmSet$PrivacyUrl((String) reader.nextString());
                }
            } else if (name.equals("SignupUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SignupUrl(null);
                } else {
                    objProxy.realmSet$SignupUrl((String) reader.nextString());
                }
            } else if (name.equals("TandCUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$TandCUrl(null);
                } else {
                    objProxy.realmSet$TandCUrl((String) reader.nextString());
                }
            } else if (name.equals("DeleteAccountUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$DeleteAccountUrl(null);
                } else {
                    objProxy.realmSet$DeleteAccountUrl((String) reader.nextString());
                }
            } else if (name.equals("Enable")) {
                // A null boolean throws after its token is consumed; copyToRealm is never reached,
                // so nothing from this object is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Enable' to null.");
                } else {
                    objProxy.realmSet$Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("IsDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsDefault' to null.");
                } else {
                    objProxy.realmSet$IsDefault((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read, so a missing key fails
        // after parsing rather than when first noticed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'CountryCode'.");
        }
        // copyToRealm receives the unmanaged object and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmCountry for object, chosen in this order: the object itself if a
     * Realm at the same path already manages it; a cached result from earlier in the same
     * operation; the existing row updated in place when update is true and the key matches;
     * otherwise a newly copied row.
     */
    public static RealmCountry copyOrUpdate(Realm realm, RealmCountry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects managed on another thread are refused outright. A managed object from a
        // different file on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed results within one operation, so each source is
        // handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCountry) cachedRealmObject;
        }
        RealmCountry realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmCountry.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            String value = ((RealmCountryRealmProxyInterface) object).realmGet$CountryCode();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // As in the JSON path, the context is filled only around the constructor and
                // cleared in finally. Defaults are refused, so the found row keeps its values
                // until update overwrites them.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmCountry.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmCountryRealmProxy();
                    // Cached before update runs, so a repeat of this source in the same operation
                    // maps to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true with key FR already stored goes to update. Key FR absent, or
        // update false, goes to copy, which creates a row keyed FR.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's CountryCode and copies the thirteen other fields
     * through the managed proxy's setters. The key is supplied only at creation, since the proxy's
     * key setter throws afterwards.
     */
    public static RealmCountry copy(Realm realm, RealmCountry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCountry) cachedRealmObject;
        } else {
            // The default-value flag is false, so the row's values come only from newObject and
            // not from the model's initialisers.
            RealmCountry realmObject = (RealmCountry) realm.createObjectInternal(RealmCountry.class, ((RealmCountryRealmProxyInterface) newObject).realmGet$CountryCode(), false, Collections.<String>emptyList());
            // Cached right after creation, in the same order copyOrUpdate uses, so later lookups
            // in this operation return this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$CountryName(((RealmCountryRealmProxyInterface) newObject).realmGet$CountryName());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$ApiEndpoint(((RealmCountryRealmProxyInterface) newObject).realmGet$ApiEndpoint());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$FlagImageUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$FlagImageUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$CurrencyCode(((RealmCountryRealmProxyInterface) newObject).realmGet$CurrencyCode());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$SupportEmail(((RealmCountryRealmProxyInterface) newObject).realmGet$SupportEmail());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$SupportPhone(((RealmCountryRealmProxyInterface) newObject).realmGet$SupportPhone());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$LearningUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$LearningUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$PrivacyUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$PrivacyUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$SignupUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$SignupUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$TandCUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$TandCUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$DeleteAccountUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$DeleteAccountUrl());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$Enable(((RealmCountryRealmProxyInterface) newObject).realmGet$Enable());
            ((RealmCountryRealmProxyInterface) realmObject).realmSet$IsDefault(((RealmCountryRealmProxyInterface) newObject).realmGet$IsDefault());
            // The result is the managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table, without creating a proxy, and returns its row
     * index. Unlike insertOrUpdate, it refuses a key that already exists.
     */
    public static long insert(Realm realm, RealmCountry object, Map<RealmModel,Long> cache) {
        // An object this same file already manages is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmCountry.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        RealmCountryColumnInfo columnInfo = (RealmCountryColumnInfo) realm.schema.getColumnInfo(RealmCountry.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmCountryRealmProxyInterface) object).realmGet$CountryCode();
        // A null key is looked up as a null cell, so insert refuses a second null-key row just as
        // it refuses a repeated string key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its key in one step, so the key is never written through a
            // setter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The iterator overload checks this map to skip sources it has already written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$CountryName = ((RealmCountryRealmProxyInterface)object).realmGet$CountryName();
        // Null strings are skipped rather than written as null; on this newly created row the
        // column keeps whatever value row creation gave it.
        if (realmGet$CountryName != null) {
            // The final false marks this as an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
        }
        String realmGet$ApiEndpoint = ((RealmCountryRealmProxyInterface)object).realmGet$ApiEndpoint();
        if (realmGet$ApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, realmGet$ApiEndpoint, false);
        }
        String realmGet$FlagImageUrl = ((RealmCountryRealmProxyInterface)object).realmGet$FlagImageUrl();
        if (realmGet$FlagImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, realmGet$FlagImageUrl, false);
        }
        String realmGet$CurrencyCode = ((RealmCountryRealmProxyInterface)object).realmGet$CurrencyCode();
        if (realmGet$CurrencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, realmGet$CurrencyCode, false);
        }
        String realmGet$SupportEmail = ((RealmCountryRealmProxyInterface)object).realmGet$SupportEmail();
        if (realmGet$SupportEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, realmGet$SupportEmail, false);
        }
        String realmGet$SupportPhone = ((RealmCountryRealmProxyInterface)object).realmGet$SupportPhone();
        if (realmGet$SupportPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, realmGet$SupportPhone, false);
        }
        String realmGet$LearningUrl = ((RealmCountryRealmProxyInterface)object).realmGet$LearningUrl();
        if (realmGet$LearningUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, realmGet$LearningUrl, false);
        }
        String realmGet$PrivacyUrl = ((RealmCountryRealmProxyInterface)object).realmGet$PrivacyUrl();
        if (realmGet$PrivacyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, realmGet$PrivacyUrl, false);
        }
        String realmGet$SignupUrl = ((RealmCountryRealmProxyInterface)object).realmGet$SignupUrl();
        if (realmGet$SignupUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, realmGet$SignupUrl, false);
        }
        String realmGet$TandCUrl = ((RealmCountryRealmProxyInterface)object).realmGet$TandCUrl();
        if (realmGet$TandCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, realmGet$TandCUrl, false);
        }
        String realmGet$DeleteAccountUrl = ((RealmCountryRealmProxyInterface)object).realmGet$DeleteAccountUrl();
        if (realmGet$DeleteAccountUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, realmGet$DeleteAccountUrl, false);
        }
        // Booleans have no null case, so both are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDefaultIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$IsDefault(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer, column info and key column are resolved once before the
     * loop, and each source not yet in cache is written the same way as in the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCountry.class);
        long tableNativePtr = table.getNativePtr();
        RealmCountryColumnInfo columnInfo = (RealmCountryColumnInfo) realm.schema.getColumnInfo(RealmCountry.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmCountry object = null;
        while (objects.hasNext()) {
            object = (RealmCountry) objects.next();
            // A source already in cache is skipped, so a repeated object in one iterator is
            // written once instead of reaching the duplicate-key check a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file record their existing row index and are not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RealmCountryRealmProxyInterface) object).realmGet$CountryCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, only a missing key leads to row creation.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$CountryName = ((RealmCountryRealmProxyInterface)object).realmGet$CountryName();
                if (realmGet$CountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
                }
                String realmGet$ApiEndpoint = ((RealmCountryRealmProxyInterface)object).realmGet$ApiEndpoint();
                if (realmGet$ApiEndpoint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, realmGet$ApiEndpoint, false);
                }
                String realmGet$FlagImageUrl = ((RealmCountryRealmProxyInterface)object).realmGet$FlagImageUrl();
                if (realmGet$FlagImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, realmGet$FlagImageUrl, false);
                }
                String realmGet$CurrencyCode = ((RealmCountryRealmProxyInterface)object).realmGet$CurrencyCode();
                if (realmGet$CurrencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, realmGet$CurrencyCode, false);
                }
                String realmGet$SupportEmail = ((RealmCountryRealmProxyInterface)object).realmGet$SupportEmail();
                if (realmGet$SupportEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, realmGet$SupportEmail, false);
                }
                String realmGet$SupportPhone = ((RealmCountryRealmProxyInterface)object).realmGet$SupportPhone();
                if (realmGet$SupportPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, realmGet$SupportPhone, false);
                }
                String realmGet$LearningUrl = ((RealmCountryRealmProxyInterface)object).realmGet$LearningUrl();
                if (realmGet$LearningUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, realmGet$LearningUrl, false);
                }
                String realmGet$PrivacyUrl = ((RealmCountryRealmProxyInterface)object).realmGet$PrivacyUrl();
                if (realmGet$PrivacyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, realmGet$PrivacyUrl, false);
                }
                String realmGet$SignupUrl = ((RealmCountryRealmProxyInterface)object).realmGet$SignupUrl();
                if (realmGet$SignupUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, realmGet$SignupUrl, false);
                }
                String realmGet$TandCUrl = ((RealmCountryRealmProxyInterface)object).realmGet$TandCUrl();
                if (realmGet$TandCUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, realmGet$TandCUrl, false);
                }
                String realmGet$DeleteAccountUrl = ((RealmCountryRealmProxyInterface)object).realmGet$DeleteAccountUrl();
                if (realmGet$DeleteAccountUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, realmGet$DeleteAccountUrl, false);
                }
                // Both booleans are written for every new row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDefaultIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$IsDefault(), false);
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row and every column is overwritten,
     * nulls included, so the row ends up matching object exactly.
     */
    public static long insertOrUpdate(Realm realm, RealmCountry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmCountry.class);
        long tableNativePtr = table.getNativePtr();
        RealmCountryColumnInfo columnInfo = (RealmCountryColumnInfo) realm.schema.getColumnInfo(RealmCountry.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmCountryRealmProxyInterface) object).realmGet$CountryCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$CountryName = ((RealmCountryRealmProxyInterface)object).realmGet$CountryName();
        if (realmGet$CountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
        } else {
            // Here null strings are written as nulls, so a stored value is cleared when the source
            // holds null; insert has no such branch because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, false);
        }
        String realmGet$ApiEndpoint = ((RealmCountryRealmProxyInterface)object).realmGet$ApiEndpoint();
        if (realmGet$ApiEndpoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, realmGet$ApiEndpoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, false);
        }
        String realmGet$FlagImageUrl = ((RealmCountryRealmProxyInterface)object).realmGet$FlagImageUrl();
        if (realmGet$FlagImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, realmGet$FlagImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, false);
        }
        String realmGet$CurrencyCode = ((RealmCountryRealmProxyInterface)object).realmGet$CurrencyCode();
        if (realmGet$CurrencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, realmGet$CurrencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, false);
        }
        String realmGet$SupportEmail = ((RealmCountryRealmProxyInterface)object).realmGet$SupportEmail();
        if (realmGet$SupportEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, realmGet$SupportEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, false);
        }
        String realmGet$SupportPhone = ((RealmCountryRealmProxyInterface)object).realmGet$SupportPhone();
        if (realmGet$SupportPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, realmGet$SupportPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, false);
        }
        String realmGet$LearningUrl = ((RealmCountryRealmProxyInterface)object).realmGet$LearningUrl();
        if (realmGet$LearningUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, realmGet$LearningUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, false);
        }
        String realmGet$PrivacyUrl = ((RealmCountryRealmProxyInterface)object).realmGet$PrivacyUrl();
        if (realmGet$PrivacyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, realmGet$PrivacyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, false);
        }
        String realmGet$SignupUrl = ((RealmCountryRealmProxyInterface)object).realmGet$SignupUrl();
        if (realmGet$SignupUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, realmGet$SignupUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, false);
        }
        String realmGet$TandCUrl = ((RealmCountryRealmProxyInterface)object).realmGet$TandCUrl();
        if (realmGet$TandCUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, realmGet$TandCUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, false);
        }
        String realmGet$DeleteAccountUrl = ((RealmCountryRealmProxyInterface)object).realmGet$DeleteAccountUrl();
        if (realmGet$DeleteAccountUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, realmGet$DeleteAccountUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, false);
        }
        // Both booleans are always overwritten on the reused or new row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDefaultIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$IsDefault(), false);
        // Returns the index of the row written, whether it was reused or new.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same once-per-call lookups as the bulk insert;
     * existing keys are updated, never rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCountry.class);
        long tableNativePtr = table.getNativePtr();
        RealmCountryColumnInfo columnInfo = (RealmCountryColumnInfo) realm.schema.getColumnInfo(RealmCountry.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmCountry object = null;
        while (objects.hasNext()) {
            object = (RealmCountry) objects.next();
            // Cache membership skips sources handled earlier in this call or already handled by
            // the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RealmCountryRealmProxyInterface) object).realmGet$CountryCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // For example, two different sources both keyed "DE" produce one row; the second
                // overwrites the columns the first wrote.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$CountryName = ((RealmCountryRealmProxyInterface)object).realmGet$CountryName();
                if (realmGet$CountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
                } else {
                    // A null source value clears the stored cell, the same as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, false);
                }
                String realmGet$ApiEndpoint = ((RealmCountryRealmProxyInterface)object).realmGet$ApiEndpoint();
                if (realmGet$ApiEndpoint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, realmGet$ApiEndpoint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ApiEndpointIndex, rowIndex, false);
                }
                String realmGet$FlagImageUrl = ((RealmCountryRealmProxyInterface)object).realmGet$FlagImageUrl();
                if (realmGet$FlagImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, realmGet$FlagImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FlagImageUrlIndex, rowIndex, false);
                }
                String realmGet$CurrencyCode = ((RealmCountryRealmProxyInterface)object).realmGet$CurrencyCode();
                if (realmGet$CurrencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, realmGet$CurrencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CurrencyCodeIndex, rowIndex, false);
                }
                String realmGet$SupportEmail = ((RealmCountryRealmProxyInterface)object).realmGet$SupportEmail();
                if (realmGet$SupportEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, realmGet$SupportEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SupportEmailIndex, rowIndex, false);
                }
                String realmGet$SupportPhone = ((RealmCountryRealmProxyInterface)object).realmGet$SupportPhone();
                if (realmGet$SupportPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, realmGet$SupportPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SupportPhoneIndex, rowIndex, false);
                }
                String realmGet$LearningUrl = ((RealmCountryRealmProxyInterface)object).realmGet$LearningUrl();
                if (realmGet$LearningUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, realmGet$LearningUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LearningUrlIndex, rowIndex, false);
                }
                String realmGet$PrivacyUrl = ((RealmCountryRealmProxyInterface)object).realmGet$PrivacyUrl();
                if (realmGet$PrivacyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, realmGet$PrivacyUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PrivacyUrlIndex, rowIndex, false);
                }
                String realmGet$SignupUrl = ((RealmCountryRealmProxyInterface)object).realmGet$SignupUrl();
                if (realmGet$SignupUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, realmGet$SignupUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SignupUrlIndex, rowIndex, false);
                }
                String realmGet$TandCUrl = ((RealmCountryRealmProxyInterface)object).realmGet$TandCUrl();
                if (realmGet$TandCUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, realmGet$TandCUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TandCUrlIndex, rowIndex, false);
                }
                String realmGet$DeleteAccountUrl = ((RealmCountryRealmProxyInterface)object).realmGet$DeleteAccountUrl();
                if (realmGet$DeleteAccountUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, realmGet$DeleteAccountUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DeleteAccountUrlIndex, rowIndex, false);
                }
                // Booleans are always overwritten, on reused rows as well as new ones.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.EnableIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDefaultIndex, rowIndex, ((RealmCountryRealmProxyInterface)object).realmGet$IsDefault(), false);
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged RealmCountry, using cache to reuse copies and
     * depth to bound the walk. It returns null beyond maxDepth or for a null input.
     */
    public static RealmCountry createDetachedCopy(RealmCountry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 0 copies, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCountry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCountry();
            // Records the depth at which this object was first copied, for comparison on later
            // visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at the same or a shallower depth is returned unchanged.
                return (RealmCountry)cachedObject.object;
            }
            // When the object is now reached at a shallower depth, the same unmanaged instance is
            // refilled and minDepth lowered, so anything already holding it sees the refreshed
            // values.
            unmanagedObject = (RealmCountry)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$CountryCode(((RealmCountryRealmProxyInterface) realmObject).realmGet$CountryCode());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$CountryName(((RealmCountryRealmProxyInterface) realmObject).realmGet$CountryName());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$ApiEndpoint(((RealmCountryRealmProxyInterface) realmObject).realmGet$ApiEndpoint());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$FlagImageUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$FlagImageUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$CurrencyCode(((RealmCountryRealmProxyInterface) realmObject).realmGet$CurrencyCode());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$SupportEmail(((RealmCountryRealmProxyInterface) realmObject).realmGet$SupportEmail());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$SupportPhone(((RealmCountryRealmProxyInterface) realmObject).realmGet$SupportPhone());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$LearningUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$LearningUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$PrivacyUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$PrivacyUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$SignupUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$SignupUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$TandCUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$TandCUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$DeleteAccountUrl(((RealmCountryRealmProxyInterface) realmObject).realmGet$DeleteAccountUrl());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$Enable(((RealmCountryRealmProxyInterface) realmObject).realmGet$Enable());
        ((RealmCountryRealmProxyInterface) unmanagedObject).realmSet$IsDefault(((RealmCountryRealmProxyInterface) realmObject).realmGet$IsDefault());
        // The result carries all fourteen values, CountryCode included. Setting the key works here
        // because unmanagedObject is a plain RealmCountry, not this proxy with its throwing key
        // setter.
        return unmanagedObject;
    }

    /**
     * Overwrites the thirteen non-key columns of the managed realmObject with newObject's values,
     * nulls included. CountryCode is not copied, because the keys already match and the proxy's
     * key setter would throw.
     */
    static RealmCountry update(Realm realm, RealmCountry realmObject, RealmCountry newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$CountryName(((RealmCountryRealmProxyInterface) newObject).realmGet$CountryName());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$ApiEndpoint(((RealmCountryRealmProxyInterface) newObject).realmGet$ApiEndpoint());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$FlagImageUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$FlagImageUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$CurrencyCode(((RealmCountryRealmProxyInterface) newObject).realmGet$CurrencyCode());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$SupportEmail(((RealmCountryRealmProxyInterface) newObject).realmGet$SupportEmail());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$SupportPhone(((RealmCountryRealmProxyInterface) newObject).realmGet$SupportPhone());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$LearningUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$LearningUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$PrivacyUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$PrivacyUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$SignupUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$SignupUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$TandCUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$TandCUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$DeleteAccountUrl(((RealmCountryRealmProxyInterface) newObject).realmGet$DeleteAccountUrl());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$Enable(((RealmCountryRealmProxyInterface) newObject).realmGet$Enable());
        ((RealmCountryRealmProxyInterface) realmObject).realmSet$IsDefault(((RealmCountryRealmProxyInterface) newObject).realmGet$IsDefault());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Exposes this proxy's realm and row to the helpers above, which reach them through
     * RealmObjectProxy in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: file path, table name and row
     * index, combined with the 17 and 31 scheme so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while index 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same file, whatever values that row holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an unmanaged RealmCountry never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        RealmCountryRealmProxy aRealmCountry = (RealmCountryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmCountry.proxyState.getRealm$realm().getPath();
        // A null path is treated as equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCountry.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two separately built proxies on the same row compare
        // equal.
        if (proxyState.getRow$realm().getIndex() != aRealmCountry.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
