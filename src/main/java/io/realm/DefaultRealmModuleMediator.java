/*
 * Routes every per-model persistence operation of a Realm database schema to the generated proxy
 * class for that model. A fixed registry of thirty-three model classes is built once in a static
 * block. Each public method compares the requested or derived class against those models in a long
 * if/else chain, calls the static method of the same name on the matching RealmProxy class, and
 * casts the result back to the requested type. Methods that receive a Class run the inherited
 * checkClass guard first, while methods that receive an object take the class from the object,
 * stepping up to the superclass when it is a proxy. newInstance wraps proxy construction between
 * setting and clearing a shared object context, and the two collection methods pick one proxy from
 * the first element and hand it the rest of the iterator.
 */
package io.realm;

import android.util.JsonReader;

import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSessionTime;
import com.zendanor.scanapp.model.RealmSummaryDoor;
import com.zendanor.scanapp.model.RealmSummarySection;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSummaryTicketType;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.model.RealmTicket;
import com.zendanor.scanapp.model.RealmTicketDetails;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;
import com.zendanor.scanapp.model.RealmTicketType;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;
import com.zendanor.scanapp.model.RealmUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of every model class this mediator serves, returned to all callers of
     * getModelClasses. It is filled once during class initialization and never reassigned, and it
     * holds exactly the thirty-three classes that the dispatch chains below test for.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet is used, so the finished set does not iterate in the order of the add calls,
        // and code needing a stable order cannot get it from getModelClasses. Adding the same
        // class literal twice would leave the set unchanged rather than create a second entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The add order mirrors the branch order of the dispatch methods, which lets a reader
        // check line by line that each registered class has a branch; the order has no effect on
        // the set itself.
        modelClasses.add(RealmBookingTickets.class);
        modelClasses.add(RealmRuleSet.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(RealmSummarySessionTimes.class);
        modelClasses.add(RealmDataCollections.class);
        modelClasses.add(RealmSummaryDoor.class);
        modelClasses.add(RealmBookings.class);
        modelClasses.add(RealmTicketSold.class);
        modelClasses.add(RealmTicketDetails.class);
        modelClasses.add(RealmDoor.class);
        modelClasses.add(RealmAuthToken.class);
        modelClasses.add(RealmTicket.class);
        modelClasses.add(RealmTicketMovedDataGram.class);
        modelClasses.add(RealmEventTickets.class);
        modelClasses.add(RealmSyncScanner.class);
        modelClasses.add(RealmBookingTicketScans.class);
        modelClasses.add(RealmSummarySection.class);
        modelClasses.add(RealmTicketType.class);
        modelClasses.add(RealmSection.class);
        modelClasses.add(RealmDevice.class);
        modelClasses.add(RealmEvents.class);
        modelClasses.add(RealmSessionTime.class);
        modelClasses.add(RealmScanner.class);
        modelClasses.add(RealmSummaryTicketType.class);
        modelClasses.add(RealmCountry.class);
        modelClasses.add(RealmBookingDetailList.class);
        modelClasses.add(RealmSyncBookingTickets.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(RealmTicketScan.class);
        modelClasses.add(RealmEventTicketScan.class);
        modelClasses.add(RealmScanTicket.class);
        modelClasses.add(RealmTicketVoidedDataGram.class);
        // RealmAccount is the thirty-third and last registration, matching the final branch before
        // the throw in each dispatch method.
        modelClasses.add(RealmAccount.class);
        // Only the unmodifiable view escapes the static block, and the local HashSet behind it is
        // never reachable from outside. Any attempt to add or remove through the returned set gets
        // an UnsupportedOperationException, so the registry stays exactly as built for the life of
        // the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema each model expects by asking every proxy class for its own
     * OsObjectSchemaInfo. The result is keyed by the model class, not the proxy class, so a lookup
     * using a managed instance's getClass() would miss; callers must look up with the model class
     * itself.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is allocated on every call, so a caller may add to or remove from it without
        // affecting other callers or later calls. The schema info values come straight from the
        // proxies and are not copied by this method.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Building the map makes thirty-three static calls in a row. If any proxy's
        // getExpectedObjectSchemaInfo throws, the whole method fails and no partial map reaches
        // the caller.
        infoMap.put(RealmBookingTickets.class, RealmBookingTicketsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRuleSet.class, RealmRuleSetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUser.class, RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSummarySessionTimes.class, RealmSummarySessionTimesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDataCollections.class, RealmDataCollectionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSummaryDoor.class, RealmSummaryDoorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBookings.class, RealmBookingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketSold.class, RealmTicketSoldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketDetails.class, RealmTicketDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDoor.class, RealmDoorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAuthToken.class, RealmAuthTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicket.class, RealmTicketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketMovedDataGram.class, RealmTicketMovedDataGramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEventTickets.class, RealmEventTicketsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSyncScanner.class, RealmSyncScannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBookingTicketScans.class, RealmBookingTicketScansRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSummarySection.class, RealmSummarySectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketType.class, RealmTicketTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSection.class, RealmSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmDevice.class, RealmDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEvents.class, RealmEventsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSessionTime.class, RealmSessionTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmScanner.class, RealmScannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSummaryTicketType.class, RealmSummaryTicketTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCountry.class, RealmCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBookingDetailList.class, RealmBookingDetailListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSyncBookingTickets.class, RealmSyncBookingTicketsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInt.class, RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketScan.class, RealmTicketScanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEventTicketScan.class, RealmEventTicketScanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmScanTicket.class, RealmScanTicketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTicketVoidedDataGram.class, RealmTicketVoidedDataGramRealmProxy.getExpectedObjectSchemaInfo());
        // Last of the thirty-three puts; because every key is a distinct class literal, no later
        // put replaces an earlier entry, and the map ends with exactly one entry per model.
        infoMap.put(RealmAccount.class, RealmAccountRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned without an unmodifiable wrapper, unlike MODEL_CLASSES; its key set
        // equals the registry's contents.
        return infoMap;
    }

    /**
     * Checks the stored table of one model class against what that model's proxy expects and
     * returns the resulting ColumnInfo, the same type newInstance receives as its column mapping.
     * allowExtraColumns is forwarded unchanged, and the mediator adds no checking beyond the class
     * guard and the dispatch.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The inherited guard runs before any comparison, so input it rejects never reaches the
        // branch chain. It is the first step in each of the six methods here that take a Class
        // argument.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity comparison and only the
        // exact model class matches. A subclass of RealmBookingTickets that is not itself listed
        // skips every branch and reaches the exception. The chain is linear, so the last class,
        // RealmAccount, needs thirty-three comparisons.
        if (clazz.equals(RealmBookingTickets.class)) {
            // The proxy's ColumnInfo is returned as is; no cast is needed because ColumnInfo is
            // already the declared return type.
            return RealmBookingTicketsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmRuleSet.class)) {
            return RealmRuleSetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return RealmSummarySessionTimesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmDataCollections.class)) {
            return RealmDataCollectionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return RealmSummaryDoorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBookings.class)) {
            return RealmBookingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketSold.class)) {
            return RealmTicketSoldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return RealmTicketDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmDoor.class)) {
            return RealmDoorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAuthToken.class)) {
            return RealmAuthTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicket.class)) {
            // Example: validateTable(RealmTicket.class, realm, false) fails the eleven earlier
            // equals tests, matches on the twelfth, and returns whatever
            // RealmTicketRealmProxy.validateTable reports for that realm with extra columns
            // disallowed.
            return RealmTicketRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return RealmTicketMovedDataGramRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmEventTickets.class)) {
            return RealmEventTicketsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return RealmSyncScannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return RealmBookingTicketScansRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSummarySection.class)) {
            return RealmSummarySectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketType.class)) {
            return RealmTicketTypeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSection.class)) {
            return RealmSectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmDevice.class)) {
            return RealmDeviceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmEvents.class)) {
            return RealmEventsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSessionTime.class)) {
            return RealmSessionTimeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmScanner.class)) {
            return RealmScannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return RealmSummaryTicketTypeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmCountry.class)) {
            return RealmCountryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return RealmBookingDetailListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return RealmSyncBookingTicketsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketScan.class)) {
            return RealmTicketScanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return RealmEventTicketScanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmScanTicket.class)) {
            return RealmScanTicketRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return RealmTicketVoidedDataGramRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAccount.class)) {
            // Last branch of the chain; a model registered in MODEL_CLASSES but missing here would
            // pass the guard above and still fail below.
            return RealmAccountRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached when the class passed the guard but matches no branch, for instance a model
            // class added to the project but not to this chain. The helper builds the exception
            // and this method throws it, so this path never returns a null ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the persisted field names reported by the proxy for the given model. The mediator
     * neither sorts nor filters the list, so its order is whatever the proxy defines.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Same branch order as validateTable and the static set; keeping all three in step is what
        // ensures a registered class never falls through to the exception in this method.
        if (clazz.equals(RealmBookingTickets.class)) {
            // For RealmBookingTickets the names come from RealmBookingTicketsRealmProxy, the same
            // proxy that serves this class in validateTable and getTableName, so every per-class
            // answer here has one source.
            return RealmBookingTicketsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmRuleSet.class)) {
            return RealmRuleSetRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return RealmSummarySessionTimesRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmDataCollections.class)) {
            return RealmDataCollectionsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return RealmSummaryDoorRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBookings.class)) {
            return RealmBookingsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketSold.class)) {
            return RealmTicketSoldRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return RealmTicketDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmDoor.class)) {
            return RealmDoorRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAuthToken.class)) {
            return RealmAuthTokenRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicket.class)) {
            return RealmTicketRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return RealmTicketMovedDataGramRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmEventTickets.class)) {
            return RealmEventTicketsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return RealmSyncScannerRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return RealmBookingTicketScansRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSummarySection.class)) {
            return RealmSummarySectionRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketType.class)) {
            return RealmTicketTypeRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSection.class)) {
            return RealmSectionRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmDevice.class)) {
            return RealmDeviceRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmEvents.class)) {
            return RealmEventsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSessionTime.class)) {
            return RealmSessionTimeRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmScanner.class)) {
            return RealmScannerRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return RealmSummaryTicketTypeRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmCountry.class)) {
            return RealmCountryRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return RealmBookingDetailListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return RealmSyncBookingTicketsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketScan.class)) {
            return RealmTicketScanRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return RealmEventTicketScanRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmScanTicket.class)) {
            return RealmScanTicketRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return RealmTicketVoidedDataGramRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.getFieldNames();
        } else {
            // An unknown class ends in an exception rather than an empty list, so callers cannot
            // mistake an unregistered class for a model with no fields.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the name of its backing table by asking the matching proxy. The
     * mediator stores no names of its own, so a table name is changed in the proxy, not here.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmBookingTickets.class)) {
            // The proxy's string is passed through without any prefix, suffix or other change by
            // the mediator.
            return RealmBookingTicketsRealmProxy.getTableName();
        } else if (clazz.equals(RealmRuleSet.class)) {
            return RealmRuleSetRealmProxy.getTableName();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getTableName();
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return RealmSummarySessionTimesRealmProxy.getTableName();
        } else if (clazz.equals(RealmDataCollections.class)) {
            return RealmDataCollectionsRealmProxy.getTableName();
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return RealmSummaryDoorRealmProxy.getTableName();
        } else if (clazz.equals(RealmBookings.class)) {
            return RealmBookingsRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketSold.class)) {
            return RealmTicketSoldRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return RealmTicketDetailsRealmProxy.getTableName();
        } else if (clazz.equals(RealmDoor.class)) {
            return RealmDoorRealmProxy.getTableName();
        } else if (clazz.equals(RealmAuthToken.class)) {
            return RealmAuthTokenRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicket.class)) {
            return RealmTicketRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return RealmTicketMovedDataGramRealmProxy.getTableName();
        } else if (clazz.equals(RealmEventTickets.class)) {
            return RealmEventTicketsRealmProxy.getTableName();
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return RealmSyncScannerRealmProxy.getTableName();
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return RealmBookingTicketScansRealmProxy.getTableName();
        } else if (clazz.equals(RealmSummarySection.class)) {
            return RealmSummarySectionRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketType.class)) {
            return RealmTicketTypeRealmProxy.getTableName();
        } else if (clazz.equals(RealmSection.class)) {
            return RealmSectionRealmProxy.getTableName();
        } else if (clazz.equals(RealmDevice.class)) {
            return RealmDeviceRealmProxy.getTableName();
        } else if (clazz.equals(RealmEvents.class)) {
            return RealmEventsRealmProxy.getTableName();
        } else if (clazz.equals(RealmSessionTime.class)) {
            return RealmSessionTimeRealmProxy.getTableName();
        } else if (clazz.equals(RealmScanner.class)) {
            return RealmScannerRealmProxy.getTableName();
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return RealmSummaryTicketTypeRealmProxy.getTableName();
        } else if (clazz.equals(RealmCountry.class)) {
            // Example: getTableName(RealmCountry.class) fails twenty-four equals tests and is
            // answered on the twenty-fifth by RealmCountryRealmProxy.getTableName().
            return RealmCountryRealmProxy.getTableName();
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return RealmBookingDetailListRealmProxy.getTableName();
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return RealmSyncBookingTicketsRealmProxy.getTableName();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketScan.class)) {
            return RealmTicketScanRealmProxy.getTableName();
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return RealmEventTicketScanRealmProxy.getTableName();
        } else if (clazz.equals(RealmScanTicket.class)) {
            return RealmScanTicketRealmProxy.getTableName();
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return RealmTicketVoidedDataGramRealmProxy.getTableName();
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.getTableName();
        } else {
            // An unknown class throws instead of returning null, so a null table name never leaves
            // this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed object for an existing row. The caller supplies the realm, row, column
     * mapping, whether default values may be applied and the fields to exclude, and gets back a
     * new proxy of the requested model. None of these values is passed to the proxy constructor;
     * they are parked in the shared object context for the duration of construction instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Holding the context in a final local lets the finally block clear exactly the instance
        // that was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after this point, including the class guard, sits inside the try, so a
        // rejected class or a failing constructor still leaves the context cleared.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. Anything else fails with
            // ClassCastException before set is called, and because the try has already begun,
            // clear still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The guard runs after the context is set rather than before; since clear sits in the
            // finally block, this order leaves nothing behind when the guard rejects the class.
            checkClass(clazz);

            // Each branch builds its proxy with the no-argument constructor, so the values placed
            // in the context are the only route by which the row, column info and flags reach the
            // new object in this method.
            if (clazz.equals(RealmBookingTickets.class)) {
                // clazz.cast checks at run time that the new RealmBookingTicketsRealmProxy is an
                // instance of the requested class, and it yields the generic type E without an
                // unchecked cast.
                return clazz.cast(new RealmBookingTicketsRealmProxy());
            } else if (clazz.equals(RealmRuleSet.class)) {
                return clazz.cast(new RealmRuleSetRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new RealmUserRealmProxy());
            } else if (clazz.equals(RealmSummarySessionTimes.class)) {
                return clazz.cast(new RealmSummarySessionTimesRealmProxy());
            } else if (clazz.equals(RealmDataCollections.class)) {
                return clazz.cast(new RealmDataCollectionsRealmProxy());
            } else if (clazz.equals(RealmSummaryDoor.class)) {
                return clazz.cast(new RealmSummaryDoorRealmProxy());
            } else if (clazz.equals(RealmBookings.class)) {
                return clazz.cast(new RealmBookingsRealmProxy());
            } else if (clazz.equals(RealmTicketSold.class)) {
                return clazz.cast(new RealmTicketSoldRealmProxy());
            } else if (clazz.equals(RealmTicketDetails.class)) {
                return clazz.cast(new RealmTicketDetailsRealmProxy());
            } else if (clazz.equals(RealmDoor.class)) {
                return clazz.cast(new RealmDoorRealmProxy());
            } else if (clazz.equals(RealmAuthToken.class)) {
                return clazz.cast(new RealmAuthTokenRealmProxy());
            } else if (clazz.equals(RealmTicket.class)) {
                // Example: newInstance(RealmTicket.class, realm, row, info, true, emptyList) sets
                // the context, passes the guard, matches on the twelfth test, builds a
                // RealmTicketRealmProxy, casts it to RealmTicket, and clears the context before
                // returning it.
                return clazz.cast(new RealmTicketRealmProxy());
            } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
                return clazz.cast(new RealmTicketMovedDataGramRealmProxy());
            } else if (clazz.equals(RealmEventTickets.class)) {
                return clazz.cast(new RealmEventTicketsRealmProxy());
            } else if (clazz.equals(RealmSyncScanner.class)) {
                return clazz.cast(new RealmSyncScannerRealmProxy());
            } else if (clazz.equals(RealmBookingTicketScans.class)) {
                return clazz.cast(new RealmBookingTicketScansRealmProxy());
            } else if (clazz.equals(RealmSummarySection.class)) {
                return clazz.cast(new RealmSummarySectionRealmProxy());
            } else if (clazz.equals(RealmTicketType.class)) {
                return clazz.cast(new RealmTicketTypeRealmProxy());
            } else if (clazz.equals(RealmSection.class)) {
                return clazz.cast(new RealmSectionRealmProxy());
            } else if (clazz.equals(RealmDevice.class)) {
                return clazz.cast(new RealmDeviceRealmProxy());
            } else if (clazz.equals(RealmEvents.class)) {
                return clazz.cast(new RealmEventsRealmProxy());
            } else if (clazz.equals(RealmSessionTime.class)) {
                return clazz.cast(new RealmSessionTimeRealmProxy());
            } else if (clazz.equals(RealmScanner.class)) {
                return clazz.cast(new RealmScannerRealmProxy());
            } else if (clazz.equals(RealmSummaryTicketType.class)) {
                return clazz.cast(new RealmSummaryTicketTypeRealmProxy());
            } else if (clazz.equals(RealmCountry.class)) {
                return clazz.cast(new RealmCountryRealmProxy());
            } else if (clazz.equals(RealmBookingDetailList.class)) {
                return clazz.cast(new RealmBookingDetailListRealmProxy());
            } else if (clazz.equals(RealmSyncBookingTickets.class)) {
                return clazz.cast(new RealmSyncBookingTicketsRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new RealmIntRealmProxy());
            } else if (clazz.equals(RealmTicketScan.class)) {
                return clazz.cast(new RealmTicketScanRealmProxy());
            } else if (clazz.equals(RealmEventTicketScan.class)) {
                return clazz.cast(new RealmEventTicketScanRealmProxy());
            } else if (clazz.equals(RealmScanTicket.class)) {
                return clazz.cast(new RealmScanTicketRealmProxy());
            } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
                return clazz.cast(new RealmTicketVoidedDataGramRealmProxy());
            } else if (clazz.equals(RealmAccount.class)) {
                return clazz.cast(new RealmAccountRealmProxy());
            } else {
                // The throw happens inside the try, so the exception reaches the caller only after
                // the finally block has cleared the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit keeps the realm, row and column values of this call out of
            // the shared context, so a later construction that uses the same context cannot see
            // them.
            objectContext.clear();
        }
    }

    /**
     * Returns the registry built in the static block: the same unmodifiable instance on every
     * call, with no allocation.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the existing one when update is true, by handing
     * it to its model's proxy. The class comes from the object rather than a parameter, and no
     * class guard runs. The cache map is passed to the proxy unchanged, so one instance serves the
     * whole call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // If obj is null, instanceof is false and the else arm calls obj.getClass(), so a
        // NullPointerException is thrown above before any branch is tried.
        if (clazz.equals(RealmBookingTickets.class)) {
            // The downcast to RealmBookingTickets is valid because clazz equals that class and obj
            // is either that class or a proxy extending it; clazz.cast then checks the proxy's
            // return value against the model class.
            return clazz.cast(RealmBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmBookingTickets) obj, update, cache));
        } else if (clazz.equals(RealmRuleSet.class)) {
            return clazz.cast(RealmRuleSetRealmProxy.copyOrUpdate(realm, (RealmRuleSet) obj, update, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.copyOrUpdate(realm, (RealmUser) obj, update, cache));
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return clazz.cast(RealmSummarySessionTimesRealmProxy.copyOrUpdate(realm, (RealmSummarySessionTimes) obj, update, cache));
        } else if (clazz.equals(RealmDataCollections.class)) {
            return clazz.cast(RealmDataCollectionsRealmProxy.copyOrUpdate(realm, (RealmDataCollections) obj, update, cache));
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return clazz.cast(RealmSummaryDoorRealmProxy.copyOrUpdate(realm, (RealmSummaryDoor) obj, update, cache));
        } else if (clazz.equals(RealmBookings.class)) {
            return clazz.cast(RealmBookingsRealmProxy.copyOrUpdate(realm, (RealmBookings) obj, update, cache));
        } else if (clazz.equals(RealmTicketSold.class)) {
            return clazz.cast(RealmTicketSoldRealmProxy.copyOrUpdate(realm, (RealmTicketSold) obj, update, cache));
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return clazz.cast(RealmTicketDetailsRealmProxy.copyOrUpdate(realm, (RealmTicketDetails) obj, update, cache));
        } else if (clazz.equals(RealmDoor.class)) {
            // Example: for an unmanaged RealmDoor, getClass() is RealmDoor and the tenth test
            // matches. For a RealmDoorRealmProxy, the instanceof test picks the superclass, which
            // is again RealmDoor, so both reach this call.
            return clazz.cast(RealmDoorRealmProxy.copyOrUpdate(realm, (RealmDoor) obj, update, cache));
        } else if (clazz.equals(RealmAuthToken.class)) {
            return clazz.cast(RealmAuthTokenRealmProxy.copyOrUpdate(realm, (RealmAuthToken) obj, update, cache));
        } else if (clazz.equals(RealmTicket.class)) {
            return clazz.cast(RealmTicketRealmProxy.copyOrUpdate(realm, (RealmTicket) obj, update, cache));
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return clazz.cast(RealmTicketMovedDataGramRealmProxy.copyOrUpdate(realm, (RealmTicketMovedDataGram) obj, update, cache));
        } else if (clazz.equals(RealmEventTickets.class)) {
            return clazz.cast(RealmEventTicketsRealmProxy.copyOrUpdate(realm, (RealmEventTickets) obj, update, cache));
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return clazz.cast(RealmSyncScannerRealmProxy.copyOrUpdate(realm, (RealmSyncScanner) obj, update, cache));
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return clazz.cast(RealmBookingTicketScansRealmProxy.copyOrUpdate(realm, (RealmBookingTicketScans) obj, update, cache));
        } else if (clazz.equals(RealmSummarySection.class)) {
            return clazz.cast(RealmSummarySectionRealmProxy.copyOrUpdate(realm, (RealmSummarySection) obj, update, cache));
        } else if (clazz.equals(RealmTicketType.class)) {
            return clazz.cast(RealmTicketTypeRealmProxy.copyOrUpdate(realm, (RealmTicketType) obj, update, cache));
        } else if (clazz.equals(RealmSection.class)) {
            return clazz.cast(RealmSectionRealmProxy.copyOrUpdate(realm, (RealmSection) obj, update, cache));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(RealmDeviceRealmProxy.copyOrUpdate(realm, (RealmDevice) obj, update, cache));
        } else if (clazz.equals(RealmEvents.class)) {
            return clazz.cast(RealmEventsRealmProxy.copyOrUpdate(realm, (RealmEvents) obj, update, cache));
        } else if (clazz.equals(RealmSessionTime.class)) {
            return clazz.cast(RealmSessionTimeRealmProxy.copyOrUpdate(realm, (RealmSessionTime) obj, update, cache));
        } else if (clazz.equals(RealmScanner.class)) {
            return clazz.cast(RealmScannerRealmProxy.copyOrUpdate(realm, (RealmScanner) obj, update, cache));
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return clazz.cast(RealmSummaryTicketTypeRealmProxy.copyOrUpdate(realm, (RealmSummaryTicketType) obj, update, cache));
        } else if (clazz.equals(RealmCountry.class)) {
            return clazz.cast(RealmCountryRealmProxy.copyOrUpdate(realm, (RealmCountry) obj, update, cache));
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return clazz.cast(RealmBookingDetailListRealmProxy.copyOrUpdate(realm, (RealmBookingDetailList) obj, update, cache));
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return clazz.cast(RealmSyncBookingTicketsRealmProxy.copyOrUpdate(realm, (RealmSyncBookingTickets) obj, update, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.copyOrUpdate(realm, (RealmInt) obj, update, cache));
        } else if (clazz.equals(RealmTicketScan.class)) {
            return clazz.cast(RealmTicketScanRealmProxy.copyOrUpdate(realm, (RealmTicketScan) obj, update, cache));
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return clazz.cast(RealmEventTicketScanRealmProxy.copyOrUpdate(realm, (RealmEventTicketScan) obj, update, cache));
        } else if (clazz.equals(RealmScanTicket.class)) {
            return clazz.cast(RealmScanTicketRealmProxy.copyOrUpdate(realm, (RealmScanTicket) obj, update, cache));
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return clazz.cast(RealmTicketVoidedDataGramRealmProxy.copyOrUpdate(realm, (RealmTicketVoidedDataGram) obj, update, cache));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.copyOrUpdate(realm, (RealmAccount) obj, update, cache));
        } else {
            // An object whose class, or whose proxy superclass, is not one of the thirty-three
            // ends here, for example a plain subclass of a model that is not itself registered.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its model's proxy, passing along a cache that maps models to Long
     * values. Unlike copyOrUpdate nothing is returned, so a caller that needs a managed instance
     * must obtain it some other way.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is derived from the object as in copyOrUpdate, so null input fails at getClass
        // before routing and no class guard is applied.
        if (clazz.equals(RealmBookingTickets.class)) {
            // The caller's cache map is forwarded as is. Reusing one map across calls lets each
            // proxy call receive entries left by earlier ones, while a fresh map gives each insert
            // an empty start.
            RealmBookingTicketsRealmProxy.insert(realm, (RealmBookingTickets) object, cache);
        } else if (clazz.equals(RealmRuleSet.class)) {
            RealmRuleSetRealmProxy.insert(realm, (RealmRuleSet) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            RealmSummarySessionTimesRealmProxy.insert(realm, (RealmSummarySessionTimes) object, cache);
        } else if (clazz.equals(RealmDataCollections.class)) {
            RealmDataCollectionsRealmProxy.insert(realm, (RealmDataCollections) object, cache);
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            RealmSummaryDoorRealmProxy.insert(realm, (RealmSummaryDoor) object, cache);
        } else if (clazz.equals(RealmBookings.class)) {
            RealmBookingsRealmProxy.insert(realm, (RealmBookings) object, cache);
        } else if (clazz.equals(RealmTicketSold.class)) {
            RealmTicketSoldRealmProxy.insert(realm, (RealmTicketSold) object, cache);
        } else if (clazz.equals(RealmTicketDetails.class)) {
            RealmTicketDetailsRealmProxy.insert(realm, (RealmTicketDetails) object, cache);
        } else if (clazz.equals(RealmDoor.class)) {
            RealmDoorRealmProxy.insert(realm, (RealmDoor) object, cache);
        } else if (clazz.equals(RealmAuthToken.class)) {
            RealmAuthTokenRealmProxy.insert(realm, (RealmAuthToken) object, cache);
        } else if (clazz.equals(RealmTicket.class)) {
            RealmTicketRealmProxy.insert(realm, (RealmTicket) object, cache);
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            RealmTicketMovedDataGramRealmProxy.insert(realm, (RealmTicketMovedDataGram) object, cache);
        } else if (clazz.equals(RealmEventTickets.class)) {
            RealmEventTicketsRealmProxy.insert(realm, (RealmEventTickets) object, cache);
        } else if (clazz.equals(RealmSyncScanner.class)) {
            RealmSyncScannerRealmProxy.insert(realm, (RealmSyncScanner) object, cache);
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            RealmBookingTicketScansRealmProxy.insert(realm, (RealmBookingTicketScans) object, cache);
        } else if (clazz.equals(RealmSummarySection.class)) {
            RealmSummarySectionRealmProxy.insert(realm, (RealmSummarySection) object, cache);
        } else if (clazz.equals(RealmTicketType.class)) {
            RealmTicketTypeRealmProxy.insert(realm, (RealmTicketType) object, cache);
        } else if (clazz.equals(RealmSection.class)) {
            RealmSectionRealmProxy.insert(realm, (RealmSection) object, cache);
        } else if (clazz.equals(RealmDevice.class)) {
            RealmDeviceRealmProxy.insert(realm, (RealmDevice) object, cache);
        } else if (clazz.equals(RealmEvents.class)) {
            RealmEventsRealmProxy.insert(realm, (RealmEvents) object, cache);
        } else if (clazz.equals(RealmSessionTime.class)) {
            RealmSessionTimeRealmProxy.insert(realm, (RealmSessionTime) object, cache);
        } else if (clazz.equals(RealmScanner.class)) {
            RealmScannerRealmProxy.insert(realm, (RealmScanner) object, cache);
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            RealmSummaryTicketTypeRealmProxy.insert(realm, (RealmSummaryTicketType) object, cache);
        } else if (clazz.equals(RealmCountry.class)) {
            RealmCountryRealmProxy.insert(realm, (RealmCountry) object, cache);
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            RealmBookingDetailListRealmProxy.insert(realm, (RealmBookingDetailList) object, cache);
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            RealmSyncBookingTicketsRealmProxy.insert(realm, (RealmSyncBookingTickets) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(RealmTicketScan.class)) {
            RealmTicketScanRealmProxy.insert(realm, (RealmTicketScan) object, cache);
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            RealmEventTicketScanRealmProxy.insert(realm, (RealmEventTicketScan) object, cache);
        } else if (clazz.equals(RealmScanTicket.class)) {
            RealmScanTicketRealmProxy.insert(realm, (RealmScanTicket) object, cache);
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            RealmTicketVoidedDataGramRealmProxy.insert(realm, (RealmTicketVoidedDataGram) object, cache);
        } else if (clazz.equals(RealmAccount.class)) {
            RealmAccountRealmProxy.insert(realm, (RealmAccount) object, cache);
        } else {
            // For an unregistered class no proxy is called before the exception is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert for a collection of one model class. The first element picks the proxy and is
     * inserted on its own. The same iterator, now positioned after it, then goes to that proxy's
     * iterator-based insert with one shared cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator drives both phases, so the first element is consumed once and is not
        // handed to the iterator-based insert again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created here rather than by the caller and sized to the collection: three
        // objects give an initial capacity of 3. Because it is local, entries never carry over
        // from one bulk call to the next.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block. Nothing is inserted, no proxy is called and
        // no exception is thrown, even though no class could be determined.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is tested. Later elements go to the chosen proxy
            // without a class check of their own, so the routing assumes every element shares that
            // class.
            if (clazz.equals(RealmBookingTickets.class)) {
                // The first element goes through the single-object insert with the same cache the
                // iterator phase will use, so whatever that call stores in the cache is there when
                // the remaining elements are inserted.
                RealmBookingTicketsRealmProxy.insert(realm, (RealmBookingTickets) object, cache);
            } else if (clazz.equals(RealmRuleSet.class)) {
                RealmRuleSetRealmProxy.insert(realm, (RealmRuleSet) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmSummarySessionTimes.class)) {
                RealmSummarySessionTimesRealmProxy.insert(realm, (RealmSummarySessionTimes) object, cache);
            } else if (clazz.equals(RealmDataCollections.class)) {
                RealmDataCollectionsRealmProxy.insert(realm, (RealmDataCollections) object, cache);
            } else if (clazz.equals(RealmSummaryDoor.class)) {
                RealmSummaryDoorRealmProxy.insert(realm, (RealmSummaryDoor) object, cache);
            } else if (clazz.equals(RealmBookings.class)) {
                RealmBookingsRealmProxy.insert(realm, (RealmBookings) object, cache);
            } else if (clazz.equals(RealmTicketSold.class)) {
                RealmTicketSoldRealmProxy.insert(realm, (RealmTicketSold) object, cache);
            } else if (clazz.equals(RealmTicketDetails.class)) {
                RealmTicketDetailsRealmProxy.insert(realm, (RealmTicketDetails) object, cache);
            } else if (clazz.equals(RealmDoor.class)) {
                RealmDoorRealmProxy.insert(realm, (RealmDoor) object, cache);
            } else if (clazz.equals(RealmAuthToken.class)) {
                RealmAuthTokenRealmProxy.insert(realm, (RealmAuthToken) object, cache);
            } else if (clazz.equals(RealmTicket.class)) {
                RealmTicketRealmProxy.insert(realm, (RealmTicket) object, cache);
            } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
                RealmTicketMovedDataGramRealmProxy.insert(realm, (RealmTicketMovedDataGram) object, cache);
            } else if (clazz.equals(RealmEventTickets.class)) {
                RealmEventTicketsRealmProxy.insert(realm, (RealmEventTickets) object, cache);
            } else if (clazz.equals(RealmSyncScanner.class)) {
                RealmSyncScannerRealmProxy.insert(realm, (RealmSyncScanner) object, cache);
            } else if (clazz.equals(RealmBookingTicketScans.class)) {
                RealmBookingTicketScansRealmProxy.insert(realm, (RealmBookingTicketScans) object, cache);
            } else if (clazz.equals(RealmSummarySection.class)) {
                RealmSummarySectionRealmProxy.insert(realm, (RealmSummarySection) object, cache);
            } else if (clazz.equals(RealmTicketType.class)) {
                RealmTicketTypeRealmProxy.insert(realm, (RealmTicketType) object, cache);
            } else if (clazz.equals(RealmSection.class)) {
                RealmSectionRealmProxy.insert(realm, (RealmSection) object, cache);
            } else if (clazz.equals(RealmDevice.class)) {
                RealmDeviceRealmProxy.insert(realm, (RealmDevice) object, cache);
            } else if (clazz.equals(RealmEvents.class)) {
                RealmEventsRealmProxy.insert(realm, (RealmEvents) object, cache);
            } else if (clazz.equals(RealmSessionTime.class)) {
                RealmSessionTimeRealmProxy.insert(realm, (RealmSessionTime) object, cache);
            } else if (clazz.equals(RealmScanner.class)) {
                RealmScannerRealmProxy.insert(realm, (RealmScanner) object, cache);
            } else if (clazz.equals(RealmSummaryTicketType.class)) {
                RealmSummaryTicketTypeRealmProxy.insert(realm, (RealmSummaryTicketType) object, cache);
            } else if (clazz.equals(RealmCountry.class)) {
                RealmCountryRealmProxy.insert(realm, (RealmCountry) object, cache);
            } else if (clazz.equals(RealmBookingDetailList.class)) {
                RealmBookingDetailListRealmProxy.insert(realm, (RealmBookingDetailList) object, cache);
            } else if (clazz.equals(RealmSyncBookingTickets.class)) {
                RealmSyncBookingTicketsRealmProxy.insert(realm, (RealmSyncBookingTickets) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
            } else if (clazz.equals(RealmTicketScan.class)) {
                RealmTicketScanRealmProxy.insert(realm, (RealmTicketScan) object, cache);
            } else if (clazz.equals(RealmEventTicketScan.class)) {
                RealmEventTicketScanRealmProxy.insert(realm, (RealmEventTicketScan) object, cache);
            } else if (clazz.equals(RealmScanTicket.class)) {
                RealmScanTicketRealmProxy.insert(realm, (RealmScanTicket) object, cache);
            } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
                RealmTicketVoidedDataGramRealmProxy.insert(realm, (RealmTicketVoidedDataGram) object, cache);
            } else if (clazz.equals(RealmAccount.class)) {
                RealmAccountRealmProxy.insert(realm, (RealmAccount) object, cache);
            } else {
                // A first element of an unregistered class throws here before the iterator is
                // advanced again, so no later element reaches any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held one element; the single-object insert above then
            // did all the work.
            if (iterator.hasNext()) {
                // This chain repeats the first with the iterator in place of an object. Both
                // chains must list the same classes, or a class could match the first chain, have
                // its first element inserted, and then fail here.
                if (clazz.equals(RealmBookingTickets.class)) {
                    // Example: for a list of three RealmBookingTickets, element one went to the
                    // single insert above, and this overload receives the iterator with two
                    // elements left; all three share the cache sized 3.
                    RealmBookingTicketsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRuleSet.class)) {
                    RealmRuleSetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSummarySessionTimes.class)) {
                    RealmSummarySessionTimesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDataCollections.class)) {
                    RealmDataCollectionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSummaryDoor.class)) {
                    RealmSummaryDoorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBookings.class)) {
                    RealmBookingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketSold.class)) {
                    RealmTicketSoldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketDetails.class)) {
                    RealmTicketDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDoor.class)) {
                    RealmDoorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAuthToken.class)) {
                    RealmAuthTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicket.class)) {
                    RealmTicketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
                    RealmTicketMovedDataGramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEventTickets.class)) {
                    RealmEventTicketsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSyncScanner.class)) {
                    RealmSyncScannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingTicketScans.class)) {
                    RealmBookingTicketScansRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSummarySection.class)) {
                    RealmSummarySectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketType.class)) {
                    RealmTicketTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSection.class)) {
                    RealmSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDevice.class)) {
                    RealmDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEvents.class)) {
                    RealmEventsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSessionTime.class)) {
                    RealmSessionTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmScanner.class)) {
                    RealmScannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSummaryTicketType.class)) {
                    RealmSummaryTicketTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCountry.class)) {
                    RealmCountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingDetailList.class)) {
                    RealmBookingDetailListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSyncBookingTickets.class)) {
                    RealmSyncBookingTicketsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketScan.class)) {
                    RealmTicketScanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEventTicketScan.class)) {
                    RealmEventTicketScanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmScanTicket.class)) {
                    RealmScanTicketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
                    RealmTicketVoidedDataGramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAccount.class)) {
                    RealmAccountRealmProxy.insert(realm, iterator, cache);
                } else {
                    // A throw here would follow the insert of the first element, since that
                    // element was already handed to a proxy in the first chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update with the same class derivation and routing as insert, except
     * that each proxy's insertOrUpdate is called instead of insert; any difference in the outcome
     * lies in the proxies.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No guard runs here either; a null obj fails at getClass in the derivation above before
        // this chain is reached.
        if (clazz.equals(RealmBookingTickets.class)) {
            // The caller's Long-valued cache is forwarded; the mediator neither reads nor clears
            // it.
            RealmBookingTicketsRealmProxy.insertOrUpdate(realm, (RealmBookingTickets) obj, cache);
        } else if (clazz.equals(RealmRuleSet.class)) {
            RealmRuleSetRealmProxy.insertOrUpdate(realm, (RealmRuleSet) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            RealmSummarySessionTimesRealmProxy.insertOrUpdate(realm, (RealmSummarySessionTimes) obj, cache);
        } else if (clazz.equals(RealmDataCollections.class)) {
            RealmDataCollectionsRealmProxy.insertOrUpdate(realm, (RealmDataCollections) obj, cache);
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            RealmSummaryDoorRealmProxy.insertOrUpdate(realm, (RealmSummaryDoor) obj, cache);
        } else if (clazz.equals(RealmBookings.class)) {
            RealmBookingsRealmProxy.insertOrUpdate(realm, (RealmBookings) obj, cache);
        } else if (clazz.equals(RealmTicketSold.class)) {
            RealmTicketSoldRealmProxy.insertOrUpdate(realm, (RealmTicketSold) obj, cache);
        } else if (clazz.equals(RealmTicketDetails.class)) {
            RealmTicketDetailsRealmProxy.insertOrUpdate(realm, (RealmTicketDetails) obj, cache);
        } else if (clazz.equals(RealmDoor.class)) {
            RealmDoorRealmProxy.insertOrUpdate(realm, (RealmDoor) obj, cache);
        } else if (clazz.equals(RealmAuthToken.class)) {
            RealmAuthTokenRealmProxy.insertOrUpdate(realm, (RealmAuthToken) obj, cache);
        } else if (clazz.equals(RealmTicket.class)) {
            RealmTicketRealmProxy.insertOrUpdate(realm, (RealmTicket) obj, cache);
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            RealmTicketMovedDataGramRealmProxy.insertOrUpdate(realm, (RealmTicketMovedDataGram) obj, cache);
        } else if (clazz.equals(RealmEventTickets.class)) {
            RealmEventTicketsRealmProxy.insertOrUpdate(realm, (RealmEventTickets) obj, cache);
        } else if (clazz.equals(RealmSyncScanner.class)) {
            RealmSyncScannerRealmProxy.insertOrUpdate(realm, (RealmSyncScanner) obj, cache);
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, (RealmBookingTicketScans) obj, cache);
        } else if (clazz.equals(RealmSummarySection.class)) {
            RealmSummarySectionRealmProxy.insertOrUpdate(realm, (RealmSummarySection) obj, cache);
        } else if (clazz.equals(RealmTicketType.class)) {
            RealmTicketTypeRealmProxy.insertOrUpdate(realm, (RealmTicketType) obj, cache);
        } else if (clazz.equals(RealmSection.class)) {
            RealmSectionRealmProxy.insertOrUpdate(realm, (RealmSection) obj, cache);
        } else if (clazz.equals(RealmDevice.class)) {
            RealmDeviceRealmProxy.insertOrUpdate(realm, (RealmDevice) obj, cache);
        } else if (clazz.equals(RealmEvents.class)) {
            RealmEventsRealmProxy.insertOrUpdate(realm, (RealmEvents) obj, cache);
        } else if (clazz.equals(RealmSessionTime.class)) {
            RealmSessionTimeRealmProxy.insertOrUpdate(realm, (RealmSessionTime) obj, cache);
        } else if (clazz.equals(RealmScanner.class)) {
            RealmScannerRealmProxy.insertOrUpdate(realm, (RealmScanner) obj, cache);
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            RealmSummaryTicketTypeRealmProxy.insertOrUpdate(realm, (RealmSummaryTicketType) obj, cache);
        } else if (clazz.equals(RealmCountry.class)) {
            RealmCountryRealmProxy.insertOrUpdate(realm, (RealmCountry) obj, cache);
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            RealmBookingDetailListRealmProxy.insertOrUpdate(realm, (RealmBookingDetailList) obj, cache);
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            RealmSyncBookingTicketsRealmProxy.insertOrUpdate(realm, (RealmSyncBookingTickets) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(RealmTicketScan.class)) {
            RealmTicketScanRealmProxy.insertOrUpdate(realm, (RealmTicketScan) obj, cache);
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            RealmEventTicketScanRealmProxy.insertOrUpdate(realm, (RealmEventTicketScan) obj, cache);
        } else if (clazz.equals(RealmScanTicket.class)) {
            RealmScanTicketRealmProxy.insertOrUpdate(realm, (RealmScanTicket) obj, cache);
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            RealmTicketVoidedDataGramRealmProxy.insertOrUpdate(realm, (RealmTicketVoidedDataGram) obj, cache);
        } else if (clazz.equals(RealmAccount.class)) {
            RealmAccountRealmProxy.insertOrUpdate(realm, (RealmAccount) obj, cache);
        } else {
            // An unregistered class throws before any proxy is called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the bulk insert: the class comes from the
     * first element, that element is handled alone, and the rest go through the proxy's iterator
     * overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Fresh cache sized to the collection and local to this call; for an empty collection it
        // is allocated and then simply dropped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input does nothing and returns normally.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing is fixed by the first element, so objects of several model classes need one
            // call per class, each with a collection of a single model type.
            if (clazz.equals(RealmBookingTickets.class)) {
                RealmBookingTicketsRealmProxy.insertOrUpdate(realm, (RealmBookingTickets) object, cache);
            } else if (clazz.equals(RealmRuleSet.class)) {
                RealmRuleSetRealmProxy.insertOrUpdate(realm, (RealmRuleSet) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmSummarySessionTimes.class)) {
                RealmSummarySessionTimesRealmProxy.insertOrUpdate(realm, (RealmSummarySessionTimes) object, cache);
            } else if (clazz.equals(RealmDataCollections.class)) {
                RealmDataCollectionsRealmProxy.insertOrUpdate(realm, (RealmDataCollections) object, cache);
            } else if (clazz.equals(RealmSummaryDoor.class)) {
                RealmSummaryDoorRealmProxy.insertOrUpdate(realm, (RealmSummaryDoor) object, cache);
            } else if (clazz.equals(RealmBookings.class)) {
                RealmBookingsRealmProxy.insertOrUpdate(realm, (RealmBookings) object, cache);
            } else if (clazz.equals(RealmTicketSold.class)) {
                RealmTicketSoldRealmProxy.insertOrUpdate(realm, (RealmTicketSold) object, cache);
            } else if (clazz.equals(RealmTicketDetails.class)) {
                RealmTicketDetailsRealmProxy.insertOrUpdate(realm, (RealmTicketDetails) object, cache);
            } else if (clazz.equals(RealmDoor.class)) {
                RealmDoorRealmProxy.insertOrUpdate(realm, (RealmDoor) object, cache);
            } else if (clazz.equals(RealmAuthToken.class)) {
                RealmAuthTokenRealmProxy.insertOrUpdate(realm, (RealmAuthToken) object, cache);
            } else if (clazz.equals(RealmTicket.class)) {
                // Example: for [ticketA, ticketB] of type RealmTicket, ticketA matches on the
                // twelfth test and is passed to RealmTicketRealmProxy.insertOrUpdate here, and
                // ticketB is left for the iterator phase below.
                RealmTicketRealmProxy.insertOrUpdate(realm, (RealmTicket) object, cache);
            } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
                RealmTicketMovedDataGramRealmProxy.insertOrUpdate(realm, (RealmTicketMovedDataGram) object, cache);
            } else if (clazz.equals(RealmEventTickets.class)) {
                RealmEventTicketsRealmProxy.insertOrUpdate(realm, (RealmEventTickets) object, cache);
            } else if (clazz.equals(RealmSyncScanner.class)) {
                RealmSyncScannerRealmProxy.insertOrUpdate(realm, (RealmSyncScanner) object, cache);
            } else if (clazz.equals(RealmBookingTicketScans.class)) {
                RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, (RealmBookingTicketScans) object, cache);
            } else if (clazz.equals(RealmSummarySection.class)) {
                RealmSummarySectionRealmProxy.insertOrUpdate(realm, (RealmSummarySection) object, cache);
            } else if (clazz.equals(RealmTicketType.class)) {
                RealmTicketTypeRealmProxy.insertOrUpdate(realm, (RealmTicketType) object, cache);
            } else if (clazz.equals(RealmSection.class)) {
                RealmSectionRealmProxy.insertOrUpdate(realm, (RealmSection) object, cache);
            } else if (clazz.equals(RealmDevice.class)) {
                RealmDeviceRealmProxy.insertOrUpdate(realm, (RealmDevice) object, cache);
            } else if (clazz.equals(RealmEvents.class)) {
                RealmEventsRealmProxy.insertOrUpdate(realm, (RealmEvents) object, cache);
            } else if (clazz.equals(RealmSessionTime.class)) {
                RealmSessionTimeRealmProxy.insertOrUpdate(realm, (RealmSessionTime) object, cache);
            } else if (clazz.equals(RealmScanner.class)) {
                RealmScannerRealmProxy.insertOrUpdate(realm, (RealmScanner) object, cache);
            } else if (clazz.equals(RealmSummaryTicketType.class)) {
                RealmSummaryTicketTypeRealmProxy.insertOrUpdate(realm, (RealmSummaryTicketType) object, cache);
            } else if (clazz.equals(RealmCountry.class)) {
                RealmCountryRealmProxy.insertOrUpdate(realm, (RealmCountry) object, cache);
            } else if (clazz.equals(RealmBookingDetailList.class)) {
                RealmBookingDetailListRealmProxy.insertOrUpdate(realm, (RealmBookingDetailList) object, cache);
            } else if (clazz.equals(RealmSyncBookingTickets.class)) {
                RealmSyncBookingTicketsRealmProxy.insertOrUpdate(realm, (RealmSyncBookingTickets) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
            } else if (clazz.equals(RealmTicketScan.class)) {
                RealmTicketScanRealmProxy.insertOrUpdate(realm, (RealmTicketScan) object, cache);
            } else if (clazz.equals(RealmEventTicketScan.class)) {
                RealmEventTicketScanRealmProxy.insertOrUpdate(realm, (RealmEventTicketScan) object, cache);
            } else if (clazz.equals(RealmScanTicket.class)) {
                RealmScanTicketRealmProxy.insertOrUpdate(realm, (RealmScanTicket) object, cache);
            } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
                RealmTicketVoidedDataGramRealmProxy.insertOrUpdate(realm, (RealmTicketVoidedDataGram) object, cache);
            } else if (clazz.equals(RealmAccount.class)) {
                RealmAccountRealmProxy.insertOrUpdate(realm, (RealmAccount) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the first element was the only one, hasNext is false and the method ends after
            // the single call.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmBookingTickets.class)) {
                    // The iterator passed on has already consumed the first element, so the proxy
                    // starts at the second; the shared cache carries whatever the first call
                    // stored into this phase.
                    RealmBookingTicketsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRuleSet.class)) {
                    RealmRuleSetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSummarySessionTimes.class)) {
                    RealmSummarySessionTimesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDataCollections.class)) {
                    RealmDataCollectionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSummaryDoor.class)) {
                    RealmSummaryDoorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBookings.class)) {
                    RealmBookingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketSold.class)) {
                    RealmTicketSoldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketDetails.class)) {
                    RealmTicketDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDoor.class)) {
                    RealmDoorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAuthToken.class)) {
                    RealmAuthTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicket.class)) {
                    RealmTicketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
                    RealmTicketMovedDataGramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEventTickets.class)) {
                    RealmEventTicketsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSyncScanner.class)) {
                    RealmSyncScannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingTicketScans.class)) {
                    RealmBookingTicketScansRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSummarySection.class)) {
                    RealmSummarySectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketType.class)) {
                    RealmTicketTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSection.class)) {
                    RealmSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDevice.class)) {
                    RealmDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEvents.class)) {
                    RealmEventsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSessionTime.class)) {
                    RealmSessionTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmScanner.class)) {
                    RealmScannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSummaryTicketType.class)) {
                    RealmSummaryTicketTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCountry.class)) {
                    RealmCountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingDetailList.class)) {
                    RealmBookingDetailListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSyncBookingTickets.class)) {
                    RealmSyncBookingTicketsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketScan.class)) {
                    RealmTicketScanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEventTicketScan.class)) {
                    RealmEventTicketScanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmScanTicket.class)) {
                    RealmScanTicketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
                    RealmTicketVoidedDataGramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAccount.class)) {
                    RealmAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // A throw here comes after the first element was already passed to
                    // insertOrUpdate in the chain above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of the requested class from a parsed JSONObject, or updates one when
     * update is true, by delegating to that model's proxy. The mediator catches nothing, so a
     * JSONException from the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The target class comes from the caller, so the guard runs before the chain. json itself
        // is not checked here and reaches the proxy as given, null included.
        checkClass(clazz);

        if (clazz.equals(RealmBookingTickets.class)) {
            // The proxy's result is cast back with clazz.cast, so a result of another type would
            // fail here with ClassCastException rather than later in caller code.
            return clazz.cast(RealmBookingTicketsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRuleSet.class)) {
            return clazz.cast(RealmRuleSetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return clazz.cast(RealmSummarySessionTimesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDataCollections.class)) {
            return clazz.cast(RealmDataCollectionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return clazz.cast(RealmSummaryDoorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBookings.class)) {
            return clazz.cast(RealmBookingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketSold.class)) {
            return clazz.cast(RealmTicketSoldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return clazz.cast(RealmTicketDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDoor.class)) {
            return clazz.cast(RealmDoorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAuthToken.class)) {
            return clazz.cast(RealmAuthTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicket.class)) {
            return clazz.cast(RealmTicketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return clazz.cast(RealmTicketMovedDataGramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEventTickets.class)) {
            return clazz.cast(RealmEventTicketsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return clazz.cast(RealmSyncScannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return clazz.cast(RealmBookingTicketScansRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSummarySection.class)) {
            return clazz.cast(RealmSummarySectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketType.class)) {
            return clazz.cast(RealmTicketTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSection.class)) {
            return clazz.cast(RealmSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(RealmDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEvents.class)) {
            return clazz.cast(RealmEventsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSessionTime.class)) {
            return clazz.cast(RealmSessionTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmScanner.class)) {
            // Example: createOrUpdateUsingJsonObject(RealmScanner.class, realm, json, false)
            // matches on the twenty-third test and is delegated here with update false.
            return clazz.cast(RealmScannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return clazz.cast(RealmSummaryTicketTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCountry.class)) {
            return clazz.cast(RealmCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return clazz.cast(RealmBookingDetailListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return clazz.cast(RealmSyncBookingTicketsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketScan.class)) {
            return clazz.cast(RealmTicketScanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return clazz.cast(RealmEventTicketScanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmScanTicket.class)) {
            return clazz.cast(RealmScanTicketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return clazz.cast(RealmTicketVoidedDataGramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before the JSON object is passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an Android JsonReader through that model's
     * proxy. This path has no update flag, and an IOException raised while reading reaches the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The guard runs before the reader is touched, so a rejected class leaves the stream
        // unread.
        checkClass(clazz);

        // Branch order matches the other dispatch methods. The reader is handed to the proxy as
        // is, so the tokens the proxy reads are consumed from the caller's stream.
        if (clazz.equals(RealmBookingTickets.class)) {
            // clazz.cast turns the proxy's model-typed result into E.
            return clazz.cast(RealmBookingTicketsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRuleSet.class)) {
            return clazz.cast(RealmRuleSetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return clazz.cast(RealmSummarySessionTimesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDataCollections.class)) {
            return clazz.cast(RealmDataCollectionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return clazz.cast(RealmSummaryDoorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBookings.class)) {
            return clazz.cast(RealmBookingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketSold.class)) {
            return clazz.cast(RealmTicketSoldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return clazz.cast(RealmTicketDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDoor.class)) {
            return clazz.cast(RealmDoorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAuthToken.class)) {
            return clazz.cast(RealmAuthTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicket.class)) {
            return clazz.cast(RealmTicketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return clazz.cast(RealmTicketMovedDataGramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEventTickets.class)) {
            return clazz.cast(RealmEventTicketsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return clazz.cast(RealmSyncScannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return clazz.cast(RealmBookingTicketScansRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSummarySection.class)) {
            return clazz.cast(RealmSummarySectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketType.class)) {
            return clazz.cast(RealmTicketTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSection.class)) {
            return clazz.cast(RealmSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(RealmDeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEvents.class)) {
            return clazz.cast(RealmEventsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSessionTime.class)) {
            return clazz.cast(RealmSessionTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmScanner.class)) {
            return clazz.cast(RealmScannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return clazz.cast(RealmSummaryTicketTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCountry.class)) {
            return clazz.cast(RealmCountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return clazz.cast(RealmBookingDetailListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return clazz.cast(RealmSyncBookingTicketsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketScan.class)) {
            return clazz.cast(RealmTicketScanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return clazz.cast(RealmEventTicketScanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmScanTicket.class)) {
            return clazz.cast(RealmScanTicketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return clazz.cast(RealmTicketVoidedDataGramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unmatched class the exception is thrown before any token is read from the
            // reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of a managed object by asking its model's proxy to copy it, passing 0
     * as the starting depth with the caller's maxDepth. The caller's map of CacheData entries goes
     * to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a RealmProxy instance, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken with no instanceof test, so the input must be a proxy. An
        // unmanaged model instance would yield its parent class rather than the model class and be
        // routed on the wrong class.
        if (clazz.equals(RealmBookingTickets.class)) {
            // The literal 0 is the starting depth passed alongside maxDepth. The mediator does not
            // check maxDepth, so any value, zero or negative included, reaches the proxy
            // unchanged.
            return clazz.cast(RealmBookingTicketsRealmProxy.createDetachedCopy((RealmBookingTickets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRuleSet.class)) {
            return clazz.cast(RealmRuleSetRealmProxy.createDetachedCopy((RealmRuleSet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSummarySessionTimes.class)) {
            return clazz.cast(RealmSummarySessionTimesRealmProxy.createDetachedCopy((RealmSummarySessionTimes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDataCollections.class)) {
            return clazz.cast(RealmDataCollectionsRealmProxy.createDetachedCopy((RealmDataCollections) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSummaryDoor.class)) {
            return clazz.cast(RealmSummaryDoorRealmProxy.createDetachedCopy((RealmSummaryDoor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBookings.class)) {
            return clazz.cast(RealmBookingsRealmProxy.createDetachedCopy((RealmBookings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketSold.class)) {
            return clazz.cast(RealmTicketSoldRealmProxy.createDetachedCopy((RealmTicketSold) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketDetails.class)) {
            return clazz.cast(RealmTicketDetailsRealmProxy.createDetachedCopy((RealmTicketDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDoor.class)) {
            return clazz.cast(RealmDoorRealmProxy.createDetachedCopy((RealmDoor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAuthToken.class)) {
            return clazz.cast(RealmAuthTokenRealmProxy.createDetachedCopy((RealmAuthToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicket.class)) {
            return clazz.cast(RealmTicketRealmProxy.createDetachedCopy((RealmTicket) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketMovedDataGram.class)) {
            return clazz.cast(RealmTicketMovedDataGramRealmProxy.createDetachedCopy((RealmTicketMovedDataGram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEventTickets.class)) {
            return clazz.cast(RealmEventTicketsRealmProxy.createDetachedCopy((RealmEventTickets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSyncScanner.class)) {
            return clazz.cast(RealmSyncScannerRealmProxy.createDetachedCopy((RealmSyncScanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBookingTicketScans.class)) {
            return clazz.cast(RealmBookingTicketScansRealmProxy.createDetachedCopy((RealmBookingTicketScans) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSummarySection.class)) {
            return clazz.cast(RealmSummarySectionRealmProxy.createDetachedCopy((RealmSummarySection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketType.class)) {
            return clazz.cast(RealmTicketTypeRealmProxy.createDetachedCopy((RealmTicketType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSection.class)) {
            return clazz.cast(RealmSectionRealmProxy.createDetachedCopy((RealmSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDevice.class)) {
            return clazz.cast(RealmDeviceRealmProxy.createDetachedCopy((RealmDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEvents.class)) {
            return clazz.cast(RealmEventsRealmProxy.createDetachedCopy((RealmEvents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSessionTime.class)) {
            return clazz.cast(RealmSessionTimeRealmProxy.createDetachedCopy((RealmSessionTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmScanner.class)) {
            return clazz.cast(RealmScannerRealmProxy.createDetachedCopy((RealmScanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSummaryTicketType.class)) {
            return clazz.cast(RealmSummaryTicketTypeRealmProxy.createDetachedCopy((RealmSummaryTicketType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCountry.class)) {
            return clazz.cast(RealmCountryRealmProxy.createDetachedCopy((RealmCountry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBookingDetailList.class)) {
            return clazz.cast(RealmBookingDetailListRealmProxy.createDetachedCopy((RealmBookingDetailList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSyncBookingTickets.class)) {
            return clazz.cast(RealmSyncBookingTicketsRealmProxy.createDetachedCopy((RealmSyncBookingTickets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            // Example: a managed RealmInt proxy yields superclass RealmInt, fails twenty-seven
            // tests, and is copied here by RealmIntRealmProxy starting at depth 0.
            return clazz.cast(RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketScan.class)) {
            return clazz.cast(RealmTicketScanRealmProxy.createDetachedCopy((RealmTicketScan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEventTicketScan.class)) {
            return clazz.cast(RealmEventTicketScanRealmProxy.createDetachedCopy((RealmEventTicketScan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmScanTicket.class)) {
            return clazz.cast(RealmScanTicketRealmProxy.createDetachedCopy((RealmScanTicket) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTicketVoidedDataGram.class)) {
            return clazz.cast(RealmTicketVoidedDataGramRealmProxy.createDetachedCopy((RealmTicketVoidedDataGram) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createDetachedCopy((RealmAccount) realmObject, 0, maxDepth, cache));
        } else {
            // A proxy whose superclass is not a registered model ends here, before any copying is
            // done.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; nothing in the mediator's state affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
