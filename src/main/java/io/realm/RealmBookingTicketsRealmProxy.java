/*
 * Maps the RealmBookingTickets model onto one row of the class_RealmBookingTickets table. Each
 * realmGet$/realmSet$ accessor reads or writes a single column of the bound row, and the static
 * helpers move whole objects into and out of the database. A proxy takes its realm, row, column
 * indexes and construction flags from the shared object context in realm$injectObjectContext, so
 * callers set that context just before building a proxy and clear it straight after. Objects enter
 * through copyOrUpdate/copy/update (proxy setters), insert/insertOrUpdate (direct native table
 * writes that return row indexes) or the two JSON readers, and createDetachedCopy turns rows back
 * into unmanaged objects. Every path keys rows on the string primary key TicketBreakdownId, which
 * may be null, and recurses into the linked classes' proxies through a shared identity cache so
 * that each source object is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSessionTime;
import com.zendanor.scanapp.model.RealmTicketType;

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

@SuppressWarnings("all")
public class RealmBookingTicketsRealmProxy extends RealmBookingTickets
    implements RealmObjectProxy, RealmBookingTicketsRealmProxyInterface {

    /**
     * Holds the column index of each of the 13 persisted fields for one table. The accessors and
     * the native insert paths address columns only through these numbers, so no column position is
     * hard-coded anywhere else.
     */
    static final class RealmBookingTicketsColumnInfo extends ColumnInfo {
        long TicketBreakdownIdIndex;
        long BookingIdIndex;
        long EventIdIndex;
        long IsVoidedIndex;
        long SessionTimeIndex;
        long SectionIndex;
        long DoorIndex;
        long SeatIndex;
        long TicketTypeIndex;
        long CheckInStatusIndex;
        long ScansIndex;
        long TicketBarcodeIdIndex;
        long DataCollectionsIndex;

        /**
         * Resolves every column of the given table by field name and expected type, and stores the
         * result in the matching index field. super(13) sizes the base for exactly the 13
         * addColumnDetails calls below, so a field added or removed must change both.
         */
        RealmBookingTicketsColumnInfo(SharedRealm realm, Table table) {
            super(13);
            this.TicketBreakdownIdIndex = addColumnDetails(table, "TicketBreakdownId", RealmFieldType.STRING);
            this.BookingIdIndex = addColumnDetails(table, "BookingId", RealmFieldType.INTEGER);
            this.EventIdIndex = addColumnDetails(table, "EventId", RealmFieldType.INTEGER);
            this.IsVoidedIndex = addColumnDetails(table, "IsVoided", RealmFieldType.BOOLEAN);
            this.SessionTimeIndex = addColumnDetails(table, "SessionTime", RealmFieldType.OBJECT);
            this.SectionIndex = addColumnDetails(table, "Section", RealmFieldType.OBJECT);
            this.DoorIndex = addColumnDetails(table, "Door", RealmFieldType.OBJECT);
            this.SeatIndex = addColumnDetails(table, "Seat", RealmFieldType.STRING);
            this.TicketTypeIndex = addColumnDetails(table, "TicketType", RealmFieldType.OBJECT);
            this.CheckInStatusIndex = addColumnDetails(table, "CheckInStatus", RealmFieldType.STRING);
            this.ScansIndex = addColumnDetails(table, "Scans", RealmFieldType.LIST);
            this.TicketBarcodeIdIndex = addColumnDetails(table, "TicketBarcodeId", RealmFieldType.STRING);
            this.DataCollectionsIndex = addColumnDetails(table, "DataCollections", RealmFieldType.LIST);
        }

        /**
         * Copy constructor used by copy(boolean): the base copies its own state with the requested
         * mutability, then copy(src, this) transfers the 13 index fields.
         */
        RealmBookingTicketsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent copy with the given mutability, so the caller can hold a
         * snapshot while the original's indexes change, or the reverse.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmBookingTicketsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing the ColumnInfo of another class
         * throws ClassCastException. Every index field must be listed here: one that is left out
         * keeps the Java default 0 in the copy and would then point at the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmBookingTicketsColumnInfo src = (RealmBookingTicketsColumnInfo) rawSrc;
            final RealmBookingTicketsColumnInfo dst = (RealmBookingTicketsColumnInfo) rawDst;
            dst.TicketBreakdownIdIndex = src.TicketBreakdownIdIndex;
            dst.BookingIdIndex = src.BookingIdIndex;
            dst.EventIdIndex = src.EventIdIndex;
            dst.IsVoidedIndex = src.IsVoidedIndex;
            dst.SessionTimeIndex = src.SessionTimeIndex;
            dst.SectionIndex = src.SectionIndex;
            dst.DoorIndex = src.DoorIndex;
            dst.SeatIndex = src.SeatIndex;
            dst.TicketTypeIndex = src.TicketTypeIndex;
            dst.CheckInStatusIndex = src.CheckInStatusIndex;
            dst.ScansIndex = src.ScansIndex;
            dst.TicketBarcodeIdIndex = src.TicketBarcodeIdIndex;
            dst.DataCollectionsIndex = src.DataCollectionsIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext. All accessors read it without a null check, so they
     * require injection to have happened first.
     */
    private RealmBookingTicketsColumnInfo columnInfo;
    /**
     * Also null until realm$injectObjectContext runs. It carries the realm, the row, and the
     * acceptDefaultValue and excludeFields flags that decide how setters behave while the object
     * is still being constructed.
     */
    private ProxyState<RealmBookingTickets> proxyState;
    /**
     * Built lazily by realmGet$Scans and then returned on every later call, so callers share one
     * RealmList view over the row's link list instead of getting a new wrapper each time.
     */
    private RealmList<RealmBookingTicketScans> ScansRealmList;
    /**
     * Lazy cache for realmGet$DataCollections, with the same single-instance rule as
     * ScansRealmList.
     */
    private RealmList<RealmDataCollections> DataCollectionsRealmList;

    /**
     * proxyState must already be assigned by realm$injectObjectContext when this body runs; if it
     * were still null, this call would throw NullPointerException. Marking construction finished
     * switches every setter from the under-construction branch to the normal write path.
     */
    RealmBookingTicketsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in
     * BaseRealm.objectContext just before creating the proxy. The null check makes a second call a
     * no-op, so an already bound proxy can never be moved to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context has to be populated at this point, as createOrUpdateUsingJsonObject and
        // copyOrUpdate do with objectContext.set before new RealmBookingTicketsRealmProxy() and
        // clear in a finally block after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmBookingTicketsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmBookingTickets>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copying these two flags now fixes, for the whole construction phase, whether
        // constructor-assigned values reach the row and which link fields are left for the caller
        // to fill.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every accessor calls checkIfValid on the realm before touching the row, so a read through a
     * closed or otherwise unusable realm fails at that check rather than inside the row. The value
     * comes straight from the primary-key column and can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$TicketBreakdownId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TicketBreakdownIdIndex);
    }

    /**
     * During construction this silently ignores the value, because the key has already been
     * written when the row was created (createObjectInternal receives the key). After construction
     * any call, even with the current value, throws RealmException once the realm check passes, so
     * the key of an existing object can only change by deleting and recreating it.
     */
    public void realmSet$TicketBreakdownId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'TicketBreakdownId' cannot be changed after object was created.");
    }

    /**
     * Reads the 64-bit INTEGER column directly; validateTable guarantees the column is
     * non-nullable, so there is no null case here.
     */
    public long realmGet$BookingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.BookingIdIndex);
    }

    /**
     * All scalar setters follow three cases. While under construction with acceptDefaultValue
     * false, the value (typically a model field initializer) is dropped so that it cannot
     * overwrite the row. While under construction with acceptDefaultValue true, it is written
     * through the table using the row's index. After construction it is written through the row
     * once the realm check passes.
     */
    public void realmSet$BookingId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.BookingIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.BookingIdIndex, value);
    }

    /**
     * The column is 64-bit, but the only setter in this file writes an int, so the narrowing cast
     * returns the value that was stored.
     */
    public int realmGet$EventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventIdIndex);
    }

    /**
     * The int is widened to long for the INTEGER column. The write paths mirror
     * realmSet$BookingId, including dropping constructor values when defaults are not accepted.
     */
    public void realmSet$EventId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.EventIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.EventIdIndex, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column; validateTable rejects a file where this column allows
     * null.
     */
    public boolean realmGet$IsVoided() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsVoidedIndex);
    }

    /**
     * Same three-way construction and normal write logic as realmSet$BookingId, applied to the
     * boolean column.
     */
    public void realmSet$IsVoided(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsVoidedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsVoidedIndex, value);
    }

    /**
     * An unset link yields null. Otherwise the linked row index is turned into a RealmSessionTime
     * object through the realm's get, with no excluded fields, so the caller receives an object
     * bound to that row.
     */
    public RealmSessionTime realmGet$SessionTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.SessionTimeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmSessionTime.class, proxyState.getRow$realm().getLink(columnInfo.SessionTimeIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, fields listed in excludeFields are skipped so that a caller can
     * supply them afterwards (the JSON reader does this). An unmanaged value is first copied into
     * this realm so that a row exists to link to. Null clears the link. After construction, only
     * an object that is already managed, valid and in this very realm instance is accepted;
     * unmanaged objects are rejected rather than copied.
     */
    public void realmSet$SessionTime(RealmSessionTime value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("SessionTime")) {
                return;
            }
            // copyToRealm creates a new row for the unmanaged object, so assigning the same
            // unmanaged instance twice during construction creates two separate rows.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.SessionTimeIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The comparison is by reference on the realm instance, so a managed object from
            // another instance of the same file is also rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.SessionTimeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // The normal path does no implicit copy: the isManaged check below throws for unmanaged
        // input, so callers must copy first, as copy and update do through copyOrUpdate.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.SessionTimeIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.SessionTimeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same null-link check and row lookup as realmGet$SessionTime, here for the Section link into
     * RealmSection rows.
     */
    public RealmSection realmGet$Section() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.SectionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmSection.class, proxyState.getRow$realm().getLink(columnInfo.SectionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$SessionTime rules, with "Section" as the name checked against
     * excludeFields.
     */
    public void realmSet$Section(RealmSection value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Section")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.SectionIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.SectionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.SectionIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.SectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same null-link check and row lookup as realmGet$SessionTime, for the Door link into
     * RealmDoor rows.
     */
    public RealmDoor realmGet$Door() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.DoorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmDoor.class, proxyState.getRow$realm().getLink(columnInfo.DoorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$SessionTime rules, with "Door" as the name checked against
     * excludeFields.
     */
    public void realmSet$Door(RealmDoor value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Door")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.DoorIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.DoorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.DoorIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.DoorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Seat is a nullable string column (validateTable requires nullability), so this may return
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$Seat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SeatIndex);
    }

    /**
     * Null is written with setNull rather than setString, both during construction (through the
     * table) and afterwards (through the row).
     */
    public void realmSet$Seat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SeatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SeatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SeatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SeatIndex, value);
    }

    /**
     * Same null-link check and row lookup as realmGet$SessionTime, for the TicketType link into
     * RealmTicketType rows.
     */
    public RealmTicketType realmGet$TicketType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.TicketTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmTicketType.class, proxyState.getRow$realm().getLink(columnInfo.TicketTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$SessionTime rules, with "TicketType" as the name checked against
     * excludeFields.
     */
    public void realmSet$TicketType(RealmTicketType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("TicketType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.TicketTypeIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.TicketTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.TicketTypeIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.TicketTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string column read directly from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$CheckInStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CheckInStatusIndex);
    }

    /**
     * Same null-aware string handling as realmSet$Seat.
     */
    public void realmSet$CheckInStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CheckInStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CheckInStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CheckInStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CheckInStatusIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList tied to this realm and stores it.
     * Later calls return that same instance, so edits made through one reference are visible
     * through another.
     */
    public RealmList<RealmBookingTicketScans> realmGet$Scans() {
        proxyState.getRealm$realm().checkIfValid();
        if (ScansRealmList != null) {
            return ScansRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.ScansIndex);
            ScansRealmList = new RealmList<RealmBookingTicketScans>(RealmBookingTicketScans.class, linkView, proxyState.getRealm$realm());
            return ScansRealmList;
        }
    }

    /**
     * Replaces the whole link list. While under construction with defaults accepted and the field
     * not excluded, an unmanaged list is rebuilt so that each unmanaged element is copied into the
     * realm while null or managed elements are kept as they are. Unlike the link setters, this
     * branch does not return: it falls through to the same rewrite as the normal path.
     */
    public void realmSet$Scans(RealmList<RealmBookingTicketScans> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Scans")) {
                return;
            }
            // An already managed list is passed through unchanged. Only unmanaged lists need their
            // elements turned into rows before they can be linked.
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

        // The existing links are cleared before the new value is checked, so null leaves an empty
        // list. The elements are validated one at a time while they are added, so an exception
        // part-way through leaves the earlier elements already linked.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.ScansIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and in this realm instance; only its row index is
        // stored, in the order the list iterates.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string column, read like Seat.
     */
    @SuppressWarnings("cast")
    public String realmGet$TicketBarcodeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TicketBarcodeIdIndex);
    }

    /**
     * Same null-aware string handling as realmSet$Seat.
     */
    public void realmSet$TicketBarcodeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TicketBarcodeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TicketBarcodeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TicketBarcodeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TicketBarcodeIdIndex, value);
    }

    /**
     * Lazily built and cached exactly as realmGet$Scans, over the DataCollections link list.
     */
    public RealmList<RealmDataCollections> realmGet$DataCollections() {
        proxyState.getRealm$realm().checkIfValid();
        if (DataCollectionsRealmList != null) {
            return DataCollectionsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.DataCollectionsIndex);
            DataCollectionsRealmList = new RealmList<RealmDataCollections>(RealmDataCollections.class, linkView, proxyState.getRealm$realm());
            return DataCollectionsRealmList;
        }
    }

    /**
     * Mirrors realmSet$Scans: unmanaged elements are copied in during construction, then the list
     * is cleared and rebuilt from the row indexes of managed, valid, same-realm elements.
     */
    public void realmSet$DataCollections(RealmList<RealmDataCollections> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("DataCollections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmDataCollections> original = value;
                value = new RealmList<RealmDataCollections>();
                for (RealmDataCollections item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.DataCollectionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the 13 properties in field order: TicketBreakdownId is the primary key and is
     * indexed, BookingId, EventId and IsVoided are required, and the string columns are optional.
     * These flags line up with the nullability and index checks that validateTable enforces on
     * existing files.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmBookingTickets");
        builder.addProperty("TicketBreakdownId", RealmFieldType.STRING, true, true, false);
        builder.addProperty("BookingId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("EventId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("IsVoided", RealmFieldType.BOOLEAN, false, false, true);
        builder.addLinkedProperty("SessionTime", RealmFieldType.OBJECT, "RealmSessionTime");
        builder.addLinkedProperty("Section", RealmFieldType.OBJECT, "RealmSection");
        builder.addLinkedProperty("Door", RealmFieldType.OBJECT, "RealmDoor");
        builder.addProperty("Seat", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("TicketType", RealmFieldType.OBJECT, "RealmTicketType");
        builder.addProperty("CheckInStatus", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("Scans", RealmFieldType.LIST, "RealmBookingTicketScans");
        builder.addProperty("TicketBarcodeId", RealmFieldType.STRING, false, false, false);
        builder.addLinkedProperty("DataCollections", RealmFieldType.LIST, "RealmDataCollections");
        return builder.build();
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in column order, wrapped as unmodifiable so that callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("TicketBreakdownId");
        fieldNames.add("BookingId");
        fieldNames.add("EventId");
        fieldNames.add("IsVoided");
        fieldNames.add("SessionTime");
        fieldNames.add("Section");
        fieldNames.add("Door");
        fieldNames.add("Seat");
        fieldNames.add("TicketType");
        fieldNames.add("CheckInStatus");
        fieldNames.add("Scans");
        fieldNames.add("TicketBarcodeId");
        fieldNames.add("DataCollections");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file's table against this class before it is used, throwing
     * RealmMigrationNeededException at the first mismatch: missing table, too few columns, wrong
     * primary key, or a field with the wrong type, nullability, index or link target. On success
     * it returns the resolved column indexes that the accessors will use.
     */
    public static RealmBookingTicketsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmBookingTickets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmBookingTickets' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmBookingTickets");
        final long columnCount = table.getColumnCount();
        // Fewer than 13 columns always fails. More is accepted only when allowExtraColumns is
        // true, in which case it is just logged: for example 14 columns passes with a debug
        // message, while 12 throws.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Names are mapped to types once, so each field check below is a lookup and the checks do
        // not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the individual fields are verified; its indexes are used
        // by the primary-key, nullability and link-target checks that follow.
        final RealmBookingTicketsColumnInfo columnInfo = new RealmBookingTicketsColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must sit on the column resolved for
        // TicketBreakdownId. A key on any other column throws, and the message names the column it
        // is on.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'TicketBreakdownId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.TicketBreakdownIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field TicketBreakdownId");
            }
        }

        // The key column must exist, be STRING, allow null and carry a search index. All four
        // match the schema that createExpectedObjectSchemaInfo declares.
        if (!columnTypes.containsKey("TicketBreakdownId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TicketBreakdownId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TicketBreakdownId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TicketBreakdownId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TicketBreakdownIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'TicketBreakdownId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("TicketBreakdownId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'TicketBreakdownId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // The primitive numeric and boolean fields require non-nullable columns, because a null
        // could not be returned from a long, int or boolean getter.
        if (!columnTypes.containsKey("BookingId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BookingId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BookingId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'BookingId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.BookingIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BookingId' does support null values in the existing Realm file. Use corresponding boxed type for field 'BookingId' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("IsVoided")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsVoided' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsVoided") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsVoided' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.IsVoidedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsVoided' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsVoided' or migrate using RealmObjectSchema.setNullable().");
        }

        // For each single link, the column must be OBJECT, the target class table must exist, and
        // the column's actual link target must have the same schema as that table.
        if (!columnTypes.containsKey("SessionTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SessionTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SessionTime") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmSessionTime' for field 'SessionTime'");
        }
        if (!sharedRealm.hasTable("class_RealmSessionTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmSessionTime' for field 'SessionTime'");
        }
        Table table_8 = sharedRealm.getTable("class_RealmSessionTime");
        if (!table.getLinkTarget(columnInfo.SessionTimeIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'SessionTime': '" + table.getLinkTarget(columnInfo.SessionTimeIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }

        if (!columnTypes.containsKey("Section")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Section' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Section") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmSection' for field 'Section'");
        }
        if (!sharedRealm.hasTable("class_RealmSection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmSection' for field 'Section'");
        }
        Table table_9 = sharedRealm.getTable("class_RealmSection");
        if (!table.getLinkTarget(columnInfo.SectionIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'Section': '" + table.getLinkTarget(columnInfo.SectionIndex).getName() + "' expected - was '" + table_9.getName() + "'");
        }

        if (!columnTypes.containsKey("Door")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Door' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Door") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmDoor' for field 'Door'");
        }
        if (!sharedRealm.hasTable("class_RealmDoor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmDoor' for field 'Door'");
        }
        Table table_10 = sharedRealm.getTable("class_RealmDoor");
        if (!table.getLinkTarget(columnInfo.DoorIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'Door': '" + table.getLinkTarget(columnInfo.DoorIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }

        // String fields other than the key must be nullable, since their setters write null when
        // given null.
        if (!columnTypes.containsKey("Seat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Seat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Seat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Seat' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SeatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Seat' is required. Either set @Required to field 'Seat' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("TicketType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TicketType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TicketType") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmTicketType' for field 'TicketType'");
        }
        if (!sharedRealm.hasTable("class_RealmTicketType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmTicketType' for field 'TicketType'");
        }
        Table table_11 = sharedRealm.getTable("class_RealmTicketType");
        if (!table.getLinkTarget(columnInfo.TicketTypeIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'TicketType': '" + table.getLinkTarget(columnInfo.TicketTypeIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }

        if (!columnTypes.containsKey("CheckInStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CheckInStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CheckInStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CheckInStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CheckInStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CheckInStatus' is required. Either set @Required to field 'CheckInStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // List fields are checked like links, but the column type must be LIST and the target is
        // the element class's table.
        if (!columnTypes.containsKey("Scans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Scans'");
        }
        if (columnTypes.get("Scans") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmBookingTicketScans' for field 'Scans'");
        }
        if (!sharedRealm.hasTable("class_RealmBookingTicketScans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmBookingTicketScans' for field 'Scans'");
        }
        Table table_13 = sharedRealm.getTable("class_RealmBookingTicketScans");
        if (!table.getLinkTarget(columnInfo.ScansIndex).hasSameSchema(table_13)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'Scans': '" + table.getLinkTarget(columnInfo.ScansIndex).getName() + "' expected - was '" + table_13.getName() + "'");
        }

        if (!columnTypes.containsKey("TicketBarcodeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TicketBarcodeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TicketBarcodeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TicketBarcodeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TicketBarcodeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TicketBarcodeId' is required. Either set @Required to field 'TicketBarcodeId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("DataCollections")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DataCollections'");
        }
        if (columnTypes.get("DataCollections") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmDataCollections' for field 'DataCollections'");
        }
        if (!sharedRealm.hasTable("class_RealmDataCollections")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmDataCollections' for field 'DataCollections'");
        }
        Table table_15 = sharedRealm.getTable("class_RealmDataCollections");
        if (!table.getLinkTarget(columnInfo.DataCollectionsIndex).hasSameSchema(table_15)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'DataCollections': '" + table.getLinkTarget(columnInfo.DataCollectionsIndex).getName() + "' expected - was '" + table_15.getName() + "'");
        }

        // Reaching this point means every field matched, and the caller can use these indexes for
        // the table.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed ticket from a JSONObject. With update true, an existing row
     * whose key matches (including a null key) is reused. Otherwise a new row is created, which
     * requires the key to be present. Keys that are absent leave the row's current or default
     * value; explicit nulls clear nullable fields and throw for primitives. Nested objects and
     * list items are built recursively with the same update flag.
     */
    public static RealmBookingTickets createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link and list fields that can be excluded from constructor
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(6);
        RealmBookingTickets obj = null;
        if (update) {
            Table table = realm.getTable(RealmBookingTickets.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull, so at most one ticket with a null
            // key can be found and reused.
            if (json.isNull("TicketBreakdownId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("TicketBreakdownId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so field initializers run by the
                    // constructor cannot overwrite the existing row's values; only the keys
                    // present in the JSON change it below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmBookingTickets.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmBookingTicketsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link or list present in the JSON is
        // put in excludeFields so that constructor defaults are not created for fields the JSON
        // will set anyway.
        if (obj == null) {
            if (json.has("SessionTime")) {
                excludeFields.add("SessionTime");
            }
            if (json.has("Section")) {
                excludeFields.add("Section");
            }
            if (json.has("Door")) {
                excludeFields.add("Door");
            }
            if (json.has("TicketType")) {
                excludeFields.add("TicketType");
            }
            if (json.has("Scans")) {
                excludeFields.add("Scans");
            }
            if (json.has("DataCollections")) {
                excludeFields.add("DataCollections");
            }
            // A missing key throws before any row is created. A JSON null key creates a row with a
            // null primary key.
            if (json.has("TicketBreakdownId")) {
                if (json.isNull("TicketBreakdownId")) {
                    obj = (io.realm.RealmBookingTicketsRealmProxy) realm.createObjectInternal(RealmBookingTickets.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmBookingTicketsRealmProxy) realm.createObjectInternal(RealmBookingTickets.class, json.getString("TicketBreakdownId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'TicketBreakdownId'.");
            }
        }
        // Primitive fields: an explicit JSON null throws IllegalArgumentException, while an absent
        // key leaves the row as it is. For example {"TicketBreakdownId":"a","BookingId":null}
        // fails here, after the row for "a" has already been created or found.
        if (json.has("BookingId")) {
            if (json.isNull("BookingId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'BookingId' to null.");
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$BookingId((long) json.getLong("BookingId"));
            }
        }
        if (json.has("EventId")) {
            if (json.isNull("EventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$EventId((int) json.getInt("EventId"));
            }
        }
        if (json.has("IsVoided")) {
            if (json.isNull("IsVoided")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsVoided' to null.");
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$IsVoided((boolean) json.getBoolean("IsVoided"));
            }
        }
        // A nested object is created or updated through its own proxy first, and then the returned
        // managed object is linked. A JSON null clears the link.
        if (json.has("SessionTime")) {
            if (json.isNull("SessionTime")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$SessionTime(null);
            } else {
                RealmSessionTime SessionTimeObj = RealmSessionTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("SessionTime"), update);
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$SessionTime(SessionTimeObj);
            }
        }
        if (json.has("Section")) {
            if (json.isNull("Section")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Section(null);
            } else {
                RealmSection SectionObj = RealmSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Section"), update);
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Section(SectionObj);
            }
        }
        if (json.has("Door")) {
            if (json.isNull("Door")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Door(null);
            } else {
                RealmDoor DoorObj = RealmDoorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Door"), update);
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Door(DoorObj);
            }
        }
        if (json.has("Seat")) {
            if (json.isNull("Seat")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Seat(null);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Seat((String) json.getString("Seat"));
            }
        }
        if (json.has("TicketType")) {
            if (json.isNull("TicketType")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketType(null);
            } else {
                RealmTicketType TicketTypeObj = RealmTicketTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("TicketType"), update);
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketType(TicketTypeObj);
            }
        }
        if (json.has("CheckInStatus")) {
            if (json.isNull("CheckInStatus")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$CheckInStatus(null);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$CheckInStatus((String) json.getString("CheckInStatus"));
            }
        }
        // An array replaces the list's contents: the list is cleared, then each element is built
        // or updated through the element proxy and appended in array order. A JSON null empties
        // the list through realmSet$Scans(null).
        if (json.has("Scans")) {
            if (json.isNull("Scans")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Scans(null);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$Scans().clear();
                JSONArray array = json.getJSONArray("Scans");
                for (int i = 0; i < array.length(); i++) {
                    RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$Scans().add(item);
                }
            }
        }
        if (json.has("TicketBarcodeId")) {
            if (json.isNull("TicketBarcodeId")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBarcodeId(null);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBarcodeId((String) json.getString("TicketBarcodeId"));
            }
        }
        // Same replace-and-append handling as Scans, for the DataCollections array.
        if (json.has("DataCollections")) {
            if (json.isNull("DataCollections")) {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$DataCollections(null);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$DataCollections().clear();
                JSONArray array = json.getJSONArray("DataCollections");
                for (int i = 0; i < array.length(); i++) {
                    RealmDataCollections item = RealmDataCollectionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$DataCollections().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RealmBookingTickets and copies it
     * into the realm only once the whole object has been consumed. Unlike the JSONObject path,
     * this always creates a row and never updates an existing one.
     */
    @SuppressWarnings("cast")
    public static RealmBookingTickets createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values collect in plain Java fields; nothing touches the table until copyToRealm at the
        // end.
        final RealmBookingTickets obj = new RealmBookingTickets();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("TicketBreakdownId")) {
                // A JSON null token must be consumed with skipValue before moving on, otherwise
                // the next nextName call would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBreakdownId(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBreakdownId((String) reader.nextString());
                }
                // Set for null keys as well, so {"TicketBreakdownId":null} is accepted and copied
                // with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("BookingId")) {
                // The null token is consumed before the exception, leaving the reader positioned
                // after the value even though parsing stops here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'BookingId' to null.");
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$BookingId((long) reader.nextLong());
                }
            } else if (name.equals("EventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventId' to null.");
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$EventId((int) reader.nextInt());
                }
            } else if (name.equals("IsVoided")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsVoided' to null.");
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$IsVoided((boolean) reader.nextBoolean());
                }
            } else if (name.equals("SessionTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$SessionTime(null);
                } else {
                    // The nested reader consumes the whole sub-object from the same stream,
                    // leaving the reader at the next name of this object.
                    RealmSessionTime SessionTimeObj = RealmSessionTimeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$SessionTime(SessionTimeObj);
                }
            } else if (name.equals("Section")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Section(null);
                } else {
                    RealmSection SectionObj = RealmSectionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Section(SectionObj);
                }
            } else if (name.equals("Door")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Door(null);
                } else {
                    RealmDoor DoorObj = RealmDoorRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Door(DoorObj);
                }
            } else if (name.equals("Seat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Seat(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Seat((String) reader.nextString());
                }
            } else if (name.equals("TicketType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketType(null);
                } else {
                    RealmTicketType TicketTypeObj = RealmTicketTypeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketType(TicketTypeObj);
                }
            } else if (name.equals("CheckInStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$CheckInStatus(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$CheckInStatus((String) reader.nextString());
                }
            } else if (name.equals("Scans")) {
                // A fresh unmanaged list is installed and then filled while the array is read.
                // beginArray and endArray bracket the elements, so an empty array leaves an empty
                // list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Scans(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$Scans(new RealmList<RealmBookingTicketScans>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$Scans().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("TicketBarcodeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBarcodeId(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$TicketBarcodeId((String) reader.nextString());
                }
            } else if (name.equals("DataCollections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$DataCollections(null);
                } else {
                    ((RealmBookingTicketsRealmProxyInterface) obj).realmSet$DataCollections(new RealmList<RealmDataCollections>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmDataCollections item = RealmDataCollectionsRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmBookingTicketsRealmProxyInterface) obj).realmGet$DataCollections().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their value skipped whole, including nested objects or
                // arrays, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the object is fully read, so a missing key is reported
        // only after every other value has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'TicketBreakdownId'.");
        }
        // The result is a managed copy; the unmanaged obj built above is not itself bound to the
        // realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. An object already managed in this same file is
     * returned as is. An object from a realm on another thread throws. A source already handled in
     * this operation comes from the cache. With update true and a matching key, the existing row
     * is overwritten through update; otherwise copy creates a new row.
     */
    public static RealmBookingTickets copyOrUpdate(Realm realm, RealmBookingTickets object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Thread ids are compared first, so an object from another thread fails even when
                // it belongs to the same file.
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same-path objects skip copying entirely, so none of their links are revisited.
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced for them, so a
        // source reached twice through links yields one row, not two.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmBookingTickets) realmObject;
        }

        RealmBookingTickets realmObject0 = null;
        boolean canUpdate = update;
        // The lookup uses the source's key; a null key matches the first row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(RealmBookingTickets.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            String value = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBreakdownId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the call drops to copy, which creates a new row even
                // though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmBookingTickets.class), false, Collections.<String> emptyList());
                    realmObject0 = new io.realm.RealmBookingTicketsRealmProxy();
                    // The managed object is cached before update copies any links, so a link cycle
                    // leading back to this source resolves to this row instead of recursing
                    // without end.
                    cache.put(object, (RealmObjectProxy) realmObject0);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject0, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's TicketBreakdownId and copies every field into it
     * through the proxy setters. Linked objects and list elements go through their own
     * copyOrUpdate, passing on the same update flag and cache.
     */
    public static RealmBookingTickets copy(Realm realm, RealmBookingTickets newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmBookingTickets) realmObject;
        }

        // acceptDefaultValue false means the model's constructor initializers do not reach the new
        // row; every field is then set explicitly from newObject. A key that already exists in the
        // table makes creation fail here, before any field is copied.
        RealmBookingTickets realmObject0 = realm.createObjectInternal(RealmBookingTickets.class, ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$TicketBreakdownId(), false, Collections.<String>emptyList());
        // Cached before the links are processed, so a cycle that returns to newObject finds this
        // row in the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject0);
        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$BookingId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$BookingId());
        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$EventId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$EventId());
        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$IsVoided(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$IsVoided());

        // A cached target is reused directly; otherwise copyOrUpdate makes or finds the target
        // row, which is the managed, same-realm object the link setter requires.
        RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$SessionTime();
        if (SessionTimeObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$SessionTime(null);
        } else {
            RealmSessionTime cache_8 = (RealmSessionTime) cache.get(SessionTimeObj);
            if (cache_8 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$SessionTime(cache_8);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$SessionTime(RealmSessionTimeRealmProxy.copyOrUpdate(realm, SessionTimeObj, update, cache));
            }
        }

        RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Section();
        if (SectionObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Section(null);
        } else {
            RealmSection cache_9 = (RealmSection) cache.get(SectionObj);
            if (cache_9 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Section(cache_9);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Section(RealmSectionRealmProxy.copyOrUpdate(realm, SectionObj, update, cache));
            }
        }

        RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Door();
        if (DoorObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Door(null);
        } else {
            RealmDoor cache_10 = (RealmDoor) cache.get(DoorObj);
            if (cache_10 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Door(cache_10);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Door(RealmDoorRealmProxy.copyOrUpdate(realm, DoorObj, update, cache));
            }
        }

        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$Seat(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Seat());

        RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$TicketType();
        if (TicketTypeObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$TicketType(null);
        } else {
            RealmTicketType cache_12 = (RealmTicketType) cache.get(TicketTypeObj);
            if (cache_12 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$TicketType(cache_12);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$TicketType(RealmTicketTypeRealmProxy.copyOrUpdate(realm, TicketTypeObj, update, cache));
            }
        }

        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$CheckInStatus(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$CheckInStatus());

        // A null source list leaves the new row's list unfilled. Otherwise each element is
        // appended in source order after being resolved through the cache or copyOrUpdate.
        RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Scans();
        if (ScansList != null) {
            RealmList<RealmBookingTicketScans> ScansRealmList = ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmGet$Scans();
            for (int i = 0; i < ScansList.size(); i++) {
                RealmBookingTicketScans item = ScansList.get(i);
                RealmBookingTicketScans cacheItem = (RealmBookingTicketScans) cache.get(item);
                if (cacheItem != null) {
                    ScansRealmList.add(cacheItem);
                } else {
                    ScansRealmList.add(RealmBookingTicketScansRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmSet$TicketBarcodeId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$TicketBarcodeId());

        RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$DataCollections();
        if (DataCollectionsList != null) {
            RealmList<RealmDataCollections> DataCollectionsRealmList = ((RealmBookingTicketsRealmProxyInterface) realmObject0).realmGet$DataCollections();
            for (int i = 0; i < DataCollectionsList.size(); i++) {
                RealmDataCollections item = DataCollectionsList.get(i);
                RealmDataCollections cacheItem = (RealmDataCollections) cache.get(item);
                if (cacheItem != null) {
                    DataCollectionsRealmList.add(cacheItem);
                } else {
                    DataCollectionsRealmList.add(RealmDataCollectionsRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject0;
    }

    /**
     * Writes one object straight to the native table, without building a managed proxy, and
     * returns its row index. An object already managed in this file returns its own row index
     * unchanged. A key that is already present throws a duplicate-primary-key exception, so insert
     * never overwrites. Linked objects are inserted recursively unless the cache already maps them
     * to a row.
     */
    public static long insert(Realm realm, RealmBookingTickets object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RealmBookingTickets.class);
        // The native pointer and column info are read once and reused for every write that
        // follows.
        long tableNativePtr = table.getNativePtr();
        RealmBookingTicketsColumnInfo columnInfo = (RealmBookingTicketsColumnInfo) realm.schema.getColumnInfo(RealmBookingTickets.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String value = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBreakdownId();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // An absent key creates a row with that key; a match is passed to
        // throwDuplicatePrimaryKeyException, whose throw is what stops insertion of the rest of
        // the object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before any links are written, so a cycle back to this object links to rowIndex
        // instead of inserting it again.
        cache.put(object, rowIndex);
        // Primitive values are always written; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.BookingIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$BookingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$EventId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsVoidedIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$IsVoided(), false);

        // A null link is skipped rather than cleared, because the row was just created. The linked
        // object's row index comes from the cache or from a recursive insert.
        RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$SessionTime();
        if (SessionTimeObj != null) {
            Long cache_8 = cache.get(SessionTimeObj);
            if (cache_8 == null) {
                cache_8 = RealmSessionTimeRealmProxy.insert(realm, SessionTimeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SessionTimeIndex, rowIndex, cache_8, false);
        }

        RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Section();
        if (SectionObj != null) {
            Long cache_9 = cache.get(SectionObj);
            if (cache_9 == null) {
                cache_9 = RealmSectionRealmProxy.insert(realm, SectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SectionIndex, rowIndex, cache_9, false);
        }

        RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Door();
        if (DoorObj != null) {
            Long cache_10 = cache.get(DoorObj);
            if (cache_10 == null) {
                cache_10 = RealmDoorRealmProxy.insert(realm, DoorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.DoorIndex, rowIndex, cache_10, false);
        }

        // Null strings are skipped for the same reason, leaving the new row's column at its
        // initial value.
        String Seat = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Seat();
        if (Seat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SeatIndex, rowIndex, Seat, false);
        }

        RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketType();
        if (TicketTypeObj != null) {
            Long cache_12 = cache.get(TicketTypeObj);
            if (cache_12 == null) {
                cache_12 = RealmTicketTypeRealmProxy.insert(realm, TicketTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.TicketTypeIndex, rowIndex, cache_12, false);
        }

        String CheckInStatus = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$CheckInStatus();
        if (CheckInStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, CheckInStatus, false);
        }

        // Each element's row index is appended to the native link view in list order; elements
        // already in the cache are linked without being inserted again.
        RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Scans();
        if (ScansList != null) {
            long ScansNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ScansIndex, rowIndex);
            for (RealmBookingTicketScans ScansItem : ScansList) {
                Long cacheItemIndexScans = cache.get(ScansItem);
                if (cacheItemIndexScans == null) {
                    cacheItemIndexScans = RealmBookingTicketScansRealmProxy.insert(realm, ScansItem, cache);
                }
                LinkView.nativeAdd(ScansNativeLinkViewPtr, cacheItemIndexScans);
            }
        }

        String TicketBarcodeId = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBarcodeId();
        if (TicketBarcodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, TicketBarcodeId, false);
        }

        RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$DataCollections();
        if (DataCollectionsList != null) {
            long DataCollectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DataCollectionsIndex, rowIndex);
            for (RealmDataCollections DataCollectionsItem : DataCollectionsList) {
                Long cacheItemIndexDataCollections = cache.get(DataCollectionsItem);
                if (cacheItemIndexDataCollections == null) {
                    cacheItemIndexDataCollections = RealmDataCollectionsRealmProxy.insert(realm, DataCollectionsItem, cache);
                }
                LinkView.nativeAdd(DataCollectionsNativeLinkViewPtr, cacheItemIndexDataCollections);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator that shares one cache. Objects already in the cache
     * are skipped, and objects already managed in this file are just recorded with their row
     * index. Every other object gets a new row and has its fields written exactly as the
     * single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmBookingTickets.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingTicketsColumnInfo columnInfo = (RealmBookingTicketsColumnInfo) realm.schema.getColumnInfo(RealmBookingTickets.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already inserted as another object's link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String value = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBreakdownId();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.BookingIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$BookingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$EventId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsVoidedIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$IsVoided(), false);

                RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$SessionTime();
                if (SessionTimeObj != null) {
                    Long cache_8 = cache.get(SessionTimeObj);
                    if (cache_8 == null) {
                        cache_8 = RealmSessionTimeRealmProxy.insert(realm, SessionTimeObj, cache);
                    }
                    // This batch path writes links through the Table object's setLink rather than
                    // the native static call used in the single-object insert, with the same
                    // column, row and target arguments.
                    table.setLink(columnInfo.SessionTimeIndex, rowIndex, cache_8, false);
                }

                RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Section();
                if (SectionObj != null) {
                    Long cache_9 = cache.get(SectionObj);
                    if (cache_9 == null) {
                        cache_9 = RealmSectionRealmProxy.insert(realm, SectionObj, cache);
                    }
                    table.setLink(columnInfo.SectionIndex, rowIndex, cache_9, false);
                }

                RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Door();
                if (DoorObj != null) {
                    Long cache_10 = cache.get(DoorObj);
                    if (cache_10 == null) {
                        cache_10 = RealmDoorRealmProxy.insert(realm, DoorObj, cache);
                    }
                    table.setLink(columnInfo.DoorIndex, rowIndex, cache_10, false);
                }

                String Seat = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Seat();
                if (Seat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SeatIndex, rowIndex, Seat, false);
                }

                RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketType();
                if (TicketTypeObj != null) {
                    Long cache_12 = cache.get(TicketTypeObj);
                    if (cache_12 == null) {
                        cache_12 = RealmTicketTypeRealmProxy.insert(realm, TicketTypeObj, cache);
                    }
                    table.setLink(columnInfo.TicketTypeIndex, rowIndex, cache_12, false);
                }

                String CheckInStatus = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$CheckInStatus();
                if (CheckInStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, CheckInStatus, false);
                }

                RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Scans();
                if (ScansList != null) {
                    long ScansNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ScansIndex, rowIndex);
                    for (RealmBookingTicketScans ScansItem : ScansList) {
                        Long cacheItemIndexScans = cache.get(ScansItem);
                        if (cacheItemIndexScans == null) {
                            cacheItemIndexScans = RealmBookingTicketScansRealmProxy.insert(realm, ScansItem, cache);
                        }
                        LinkView.nativeAdd(ScansNativeLinkViewPtr, cacheItemIndexScans);
                    }
                }

                String TicketBarcodeId = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBarcodeId();
                if (TicketBarcodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, TicketBarcodeId, false);
                }

                RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$DataCollections();
                if (DataCollectionsList != null) {
                    long DataCollectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DataCollectionsIndex, rowIndex);
                    for (RealmDataCollections DataCollectionsItem : DataCollectionsList) {
                        Long cacheItemIndexDataCollections = cache.get(DataCollectionsItem);
                        if (cacheItemIndexDataCollections == null) {
                            cacheItemIndexDataCollections = RealmDataCollectionsRealmProxy.insert(realm, DataCollectionsItem, cache);
                        }
                        LinkView.nativeAdd(DataCollectionsNativeLinkViewPtr, cacheItemIndexDataCollections);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of throwing, and every field
     * is rewritten. Null links are cleared, null strings are set to null, and both lists are
     * emptied and rebuilt, so the row ends up mirroring the object exactly. Linked objects go
     * through insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, RealmBookingTickets object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RealmBookingTickets.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingTicketsColumnInfo columnInfo = (RealmBookingTicketsColumnInfo) realm.schema.getColumnInfo(RealmBookingTickets.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String value = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBreakdownId();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Creation happens only when no row has this key. A found row keeps its index and is
        // overwritten field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.BookingIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$BookingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$EventId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsVoidedIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$IsVoided(), false);

        RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$SessionTime();
        if (SessionTimeObj != null) {
            Long cache_8 = cache.get(SessionTimeObj);
            if (cache_8 == null) {
                cache_8 = RealmSessionTimeRealmProxy.insertOrUpdate(realm, SessionTimeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SessionTimeIndex, rowIndex, cache_8, false);
        } else {
            // Unlike insert, a null link is cleared explicitly, because a reused row may still
            // point at an old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.SessionTimeIndex, rowIndex);
        }

        RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Section();
        if (SectionObj != null) {
            Long cache_9 = cache.get(SectionObj);
            if (cache_9 == null) {
                cache_9 = RealmSectionRealmProxy.insertOrUpdate(realm, SectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SectionIndex, rowIndex, cache_9, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.SectionIndex, rowIndex);
        }

        RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Door();
        if (DoorObj != null) {
            Long cache_10 = cache.get(DoorObj);
            if (cache_10 == null) {
                cache_10 = RealmDoorRealmProxy.insertOrUpdate(realm, DoorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.DoorIndex, rowIndex, cache_10, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.DoorIndex, rowIndex);
        }

        String Seat = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Seat();
        if (Seat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SeatIndex, rowIndex, Seat, false);
        } else {
            // A null string is written as null so that a value left over in a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.SeatIndex, rowIndex, false);
        }

        RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketType();
        if (TicketTypeObj != null) {
            Long cache_12 = cache.get(TicketTypeObj);
            if (cache_12 == null) {
                cache_12 = RealmTicketTypeRealmProxy.insertOrUpdate(realm, TicketTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.TicketTypeIndex, rowIndex, cache_12, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.TicketTypeIndex, rowIndex);
        }

        String CheckInStatus = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$CheckInStatus();
        if (CheckInStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, CheckInStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, false);
        }

        // The list is cleared whether or not the object has one, so a null list leaves the row's
        // list empty. Clearing then appending in order makes the stored list equal the source
        // list.
        long ScansNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ScansIndex, rowIndex);
        LinkView.nativeClear(ScansNativeLinkViewPtr);
        RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Scans();
        if (ScansList != null) {
            for (RealmBookingTicketScans ScansItem : ScansList) {
                Long cacheItemIndexScans = cache.get(ScansItem);
                if (cacheItemIndexScans == null) {
                    cacheItemIndexScans = RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, ScansItem, cache);
                }
                LinkView.nativeAdd(ScansNativeLinkViewPtr, cacheItemIndexScans);
            }
        }

        String TicketBarcodeId = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBarcodeId();
        if (TicketBarcodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, TicketBarcodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, false);
        }

        long DataCollectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DataCollectionsIndex, rowIndex);
        LinkView.nativeClear(DataCollectionsNativeLinkViewPtr);
        RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$DataCollections();
        if (DataCollectionsList != null) {
            for (RealmDataCollections DataCollectionsItem : DataCollectionsList) {
                Long cacheItemIndexDataCollections = cache.get(DataCollectionsItem);
                if (cacheItemIndexDataCollections == null) {
                    cacheItemIndexDataCollections = RealmDataCollectionsRealmProxy.insertOrUpdate(realm, DataCollectionsItem, cache);
                }
                LinkView.nativeAdd(DataCollectionsNativeLinkViewPtr, cacheItemIndexDataCollections);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator that shares one cache. Cached objects are
     * skipped, and already managed same-file objects only record their row index. Every other
     * object is matched by key, or gets a new row, and then has every field overwritten, links
     * cleared or set, and lists rebuilt.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmBookingTickets.class);
        long tableNativePtr = table.getNativePtr();
        RealmBookingTicketsColumnInfo columnInfo = (RealmBookingTicketsColumnInfo) realm.schema.getColumnInfo(RealmBookingTickets.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String value = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBreakdownId();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.BookingIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$BookingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.EventIdIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$EventId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsVoidedIndex, rowIndex, ((RealmBookingTicketsRealmProxyInterface) object).realmGet$IsVoided(), false);

                RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$SessionTime();
                if (SessionTimeObj != null) {
                    Long cache_8 = cache.get(SessionTimeObj);
                    if (cache_8 == null) {
                        cache_8 = RealmSessionTimeRealmProxy.insertOrUpdate(realm, SessionTimeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.SessionTimeIndex, rowIndex, cache_8, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.SessionTimeIndex, rowIndex);
                }

                RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Section();
                if (SectionObj != null) {
                    Long cache_9 = cache.get(SectionObj);
                    if (cache_9 == null) {
                        cache_9 = RealmSectionRealmProxy.insertOrUpdate(realm, SectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.SectionIndex, rowIndex, cache_9, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.SectionIndex, rowIndex);
                }

                RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Door();
                if (DoorObj != null) {
                    Long cache_10 = cache.get(DoorObj);
                    if (cache_10 == null) {
                        cache_10 = RealmDoorRealmProxy.insertOrUpdate(realm, DoorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.DoorIndex, rowIndex, cache_10, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.DoorIndex, rowIndex);
                }

                String Seat = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Seat();
                if (Seat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SeatIndex, rowIndex, Seat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SeatIndex, rowIndex, false);
                }

                RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketType();
                if (TicketTypeObj != null) {
                    Long cache_12 = cache.get(TicketTypeObj);
                    if (cache_12 == null) {
                        cache_12 = RealmTicketTypeRealmProxy.insertOrUpdate(realm, TicketTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.TicketTypeIndex, rowIndex, cache_12, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.TicketTypeIndex, rowIndex);
                }

                String CheckInStatus = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$CheckInStatus();
                if (CheckInStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, CheckInStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CheckInStatusIndex, rowIndex, false);
                }

                long ScansNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.ScansIndex, rowIndex);
                LinkView.nativeClear(ScansNativeLinkViewPtr);
                RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$Scans();
                if (ScansList != null) {
                    for (RealmBookingTicketScans ScansItem : ScansList) {
                        Long cacheItemIndexScans = cache.get(ScansItem);
                        if (cacheItemIndexScans == null) {
                            cacheItemIndexScans = RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, ScansItem, cache);
                        }
                        LinkView.nativeAdd(ScansNativeLinkViewPtr, cacheItemIndexScans);
                    }
                }

                String TicketBarcodeId = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$TicketBarcodeId();
                if (TicketBarcodeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, TicketBarcodeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TicketBarcodeIdIndex, rowIndex, false);
                }

                long DataCollectionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.DataCollectionsIndex, rowIndex);
                LinkView.nativeClear(DataCollectionsNativeLinkViewPtr);
                RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) object).realmGet$DataCollections();
                if (DataCollectionsList != null) {
                    for (RealmDataCollections DataCollectionsItem : DataCollectionsList) {
                        Long cacheItemIndexDataCollections = cache.get(DataCollectionsItem);
                        if (cacheItemIndexDataCollections == null) {
                            cacheItemIndexDataCollections = RealmDataCollectionsRealmProxy.insertOrUpdate(realm, DataCollectionsItem, cache);
                        }
                        LinkView.nativeAdd(DataCollectionsNativeLinkViewPtr, cacheItemIndexDataCollections);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ticket, following links and lists only down to
     * maxDepth. The cache maps each managed object to its copy together with the shallowest depth
     * it was copied at, so a shared or cyclic object maps to a single copy. Beyond maxDepth, a
     * null input returns null.
     */
    public static RealmBookingTickets createDetachedCopy(RealmBookingTickets realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the ticket itself is copied at depth 0, its single links are requested
        // at depth 1 and come back null, and its lists are set to null by the currentDepth ==
        // maxDepth checks below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmBookingTickets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmBookingTickets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned unchanged. If this
            // visit is shallower, for example depth 1 after an earlier copy at depth 3, the same
            // instance is refilled and its minDepth lowered, so more of its graph gets copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmBookingTickets)cachedObject.object;
            }
            unmanagedObject = (RealmBookingTickets)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$TicketBreakdownId(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$TicketBreakdownId());
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$BookingId(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$BookingId());
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$EventId(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$EventId());
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$IsVoided(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$IsVoided());

        // Deep copy of SessionTime
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$SessionTime(RealmSessionTimeRealmProxy.createDetachedCopy(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$SessionTime(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Section
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$Section(RealmSectionRealmProxy.createDetachedCopy(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$Section(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Door
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$Door(RealmDoorRealmProxy.createDetachedCopy(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$Door(), currentDepth + 1, maxDepth, cache));
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$Seat(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$Seat());

        // Deep copy of TicketType
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$TicketType(RealmTicketTypeRealmProxy.createDetachedCopy(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$TicketType(), currentDepth + 1, maxDepth, cache));
        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$CheckInStatus(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$CheckInStatus());
        // At the depth limit the lists become null rather than empty, so a null list marks a list
        // that was not copied, unlike an empty one, which means the managed list had no elements.
        if (currentDepth == maxDepth) {
            ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$Scans(null);
        } else {
            RealmList<RealmBookingTicketScans> managedScansList = ((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$Scans();
            RealmList<RealmBookingTicketScans> unmanagedScansList = new RealmList<RealmBookingTicketScans>();
            ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$Scans(unmanagedScansList);
            // Elements are copied one level deeper; at the limit each element call returns null,
            // and that null is still added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedScansList.size();
            for (int i = 0; i < size; i++) {
                RealmBookingTicketScans item = RealmBookingTicketScansRealmProxy.createDetachedCopy(managedScansList.get(i), nextDepth, maxDepth, cache);
                unmanagedScansList.add(item);
            }
        }

        ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$TicketBarcodeId(((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$TicketBarcodeId());
        // Same depth handling as Scans: null at maxDepth, otherwise a new unmanaged list of
        // element copies made at currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$DataCollections(null);
        } else {
            RealmList<RealmDataCollections> managedDataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$DataCollections();
            RealmList<RealmDataCollections> unmanagedDataCollectionsList = new RealmList<RealmDataCollections>();
            ((RealmBookingTicketsRealmProxyInterface) unmanagedObject).realmSet$DataCollections(unmanagedDataCollectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedDataCollectionsList.size();
            for (int i = 0; i < size; i++) {
                RealmDataCollections item = RealmDataCollectionsRealmProxy.createDetachedCopy(managedDataCollectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedDataCollectionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with values from newObject. Links
     * and list elements are resolved through the cache or through copyOrUpdate with update forced
     * to true, so nested objects with existing keys are updated as well. The primary key is left
     * untouched.
     */
    static RealmBookingTickets update(Realm realm, RealmBookingTickets realmObject, RealmBookingTickets newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$BookingId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$BookingId());
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$EventId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$EventId());
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$IsVoided(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$IsVoided());
        // A null source link clears the target link; otherwise the linked object is taken from the
        // cache or copied or updated before the link is set.
        RealmSessionTime SessionTimeObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$SessionTime();
        if (SessionTimeObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$SessionTime(null);
        } else {
            RealmSessionTime cache_3 = (RealmSessionTime) cache.get(SessionTimeObj);
            if (cache_3 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$SessionTime(cache_3);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$SessionTime(RealmSessionTimeRealmProxy.copyOrUpdate(realm, SessionTimeObj, true, cache));
            }
        }
        RealmSection SectionObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Section();
        if (SectionObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Section(null);
        } else {
            RealmSection cache_4 = (RealmSection) cache.get(SectionObj);
            if (cache_4 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Section(cache_4);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Section(RealmSectionRealmProxy.copyOrUpdate(realm, SectionObj, true, cache));
            }
        }
        RealmDoor DoorObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Door();
        if (DoorObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Door(null);
        } else {
            RealmDoor cache_5 = (RealmDoor) cache.get(DoorObj);
            if (cache_5 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Door(cache_5);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Door(RealmDoorRealmProxy.copyOrUpdate(realm, DoorObj, true, cache));
            }
        }
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$Seat(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Seat());
        RealmTicketType TicketTypeObj = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$TicketType();
        if (TicketTypeObj == null) {
            ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$TicketType(null);
        } else {
            RealmTicketType cache_7 = (RealmTicketType) cache.get(TicketTypeObj);
            if (cache_7 != null) {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$TicketType(cache_7);
            } else {
                ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$TicketType(RealmTicketTypeRealmProxy.copyOrUpdate(realm, TicketTypeObj, true, cache));
            }
        }
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$CheckInStatus(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$CheckInStatus());
        RealmList<RealmBookingTicketScans> ScansList = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$Scans();
        RealmList<RealmBookingTicketScans> ScansRealmList = ((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$Scans();
        // The managed list is cleared first, so it ends up with exactly the source's elements in
        // source order. A null source list leaves it empty.
        ScansRealmList.clear();
        if (ScansList != null) {
            for (int i = 0; i < ScansList.size(); i++) {
                RealmBookingTicketScans ScansItem = ScansList.get(i);
                RealmBookingTicketScans cache_9 = (RealmBookingTicketScans) cache.get(ScansItem);
                if (cache_9 != null) {
                    ScansRealmList.add(cache_9);
                } else {
                    ScansRealmList.add(RealmBookingTicketScansRealmProxy.copyOrUpdate(realm, ScansItem, true, cache));
                }
            }
        }
        ((RealmBookingTicketsRealmProxyInterface) realmObject).realmSet$TicketBarcodeId(((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$TicketBarcodeId());
        // Same clear-then-append replacement as Scans, for DataCollections.
        RealmList<RealmDataCollections> DataCollectionsList = ((RealmBookingTicketsRealmProxyInterface) newObject).realmGet$DataCollections();
        RealmList<RealmDataCollections> DataCollectionsRealmList = ((RealmBookingTicketsRealmProxyInterface) realmObject).realmGet$DataCollections();
        DataCollectionsRealmList.clear();
        if (DataCollectionsList != null) {
            for (int i = 0; i < DataCollectionsList.size(); i++) {
                RealmDataCollections DataCollectionsItem = DataCollectionsList.get(i);
                RealmDataCollections cache_11 = (RealmDataCollections) cache.get(DataCollectionsItem);
                if (cache_11 != null) {
                    DataCollectionsRealmList.add(cache_11);
                } else {
                    DataCollectionsRealmList.add(RealmDataCollectionsRealmProxy.copyOrUpdate(realm, DataCollectionsItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Exposes the state bound in realm$injectObjectContext to the static helpers, which use it to
     * read another proxy's realm and row index.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, which are the three values equals
     * compares, so equal proxies hash alike. Starting from 17, each part is folded in as result =
     * 31 * result + part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits are XOR-folded into the low ones before the int cast. For example, row
        // 5 contributes 5, while row 4294967297 (2^32 + 1) gives 4294967296 after the XOR, and the
        // cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in the same realm file. Field values are not compared, so two proxies for one row
     * are equal even if they were created separately.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // getClass equality means a plain unmanaged RealmBookingTickets never equals a proxy, even
        // when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        RealmBookingTicketsRealmProxy aRealmBookingTickets = (RealmBookingTicketsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmBookingTickets.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmBookingTickets.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmBookingTickets.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same name that validateTable looks up, so changing one of them means changing the other.
     */
    public static String getTableName() {
        return "class_RealmBookingTickets";
    }
}
