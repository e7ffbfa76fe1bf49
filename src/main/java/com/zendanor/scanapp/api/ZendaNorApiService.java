/*
 * Declares the HTTP endpoints the app calls as Retrofit method signatures, whose relative paths
 * are resolved against the base URL of whichever Retrofit instance builds the implementation.
 * Methods returning an Observable send their request when subscribed, while those returning a Call
 * send nothing until execute or enqueue is invoked. Many endpoints come in pairs keyed by an int
 * event id or a String device id; Java picks the overload by the static argument type, so the same
 * method name reaches a different URL. Sync-style feeds pass a caller-supplied LastRecordId query
 * value, and getCountryList takes its whole target from the @Url argument instead of a path.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.model.BookingEvents;
import com.zendanor.scanapp.model.DeviceAccount;
import com.zendanor.scanapp.model.DeviceCredentials;
import com.zendanor.scanapp.model.LoginCredentials;
import com.zendanor.scanapp.model.PushNotification;
import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.model.RealmBookingDetailList;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookings;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmEventTicketScan;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSummaryDoor;
import com.zendanor.scanapp.model.RealmSummarySection;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSummaryTicketType;
import com.zendanor.scanapp.model.RealmTicketMovedDataGram;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;
import com.zendanor.scanapp.model.RealmTicketType;
import com.zendanor.scanapp.model.RealmTicketVoidedDataGram;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.model.RuleSet;
import com.zendanor.scanapp.model.SyncData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ZendaNorApiService {
    // ==================================ACCOUNT CALLS=========================================================

    @GET("accounts")
    Observable<List<RealmAccount>> getAccounts();

    /**
     * Returns a Call, so this PATCH goes out only when the caller executes or enqueues it; the
     * DeviceAccount becomes the request body through the configured converter.
     */
    @PATCH("device")
    Call<Boolean> patchDeviceAccountId(@Body DeviceAccount deviceAccount);

    // ===================================REAL SCAN APP CALLS====================================================

    @GET
    Observable<List<RealmCountry>> getCountryList(@Url String url);

    /**
     * Uses a fixed relative path with no parameters, whereas getCountryList above lets the caller
     * supply the entire URL per request.
     */
    @GET("api/jsonBlob/2ce014fc-1614-11e8-9e49-43f64266387d")
    Observable<List<RealmCountry>> getCountryListTesting();

    @POST("login")
    Call<RealmUser> postLogin(@Body LoginCredentials loginCredentials);

    /**
     * The restApiKey string fills the qrCode path segment, which Retrofit URL-encodes, while the
     * DeviceCredentials travel as the body.
     */
    @POST("login/{qrCode}")
    Call<RealmUser> postQRCodeUser(@Body DeviceCredentials device, @Path("qrCode") String restApiKey);

    /**
     * Wrapping the user in Response lets subscribers read the status code and headers, and a
     * non-2xx reply arrives as a Response rather than as an error signal.
     */
    @GET("login/{qrCode}")
    Observable<Response<RealmUser>> getQRCodeUser(@Path("qrCode") String restApiKey);

    @GET("loggedInUser")
    Observable<RealmUser> getUser();

    /**
     * Void discards any response body, so callers can only act on whether the call succeeded or
     * failed.
     */
    @GET("logout")
    Call<Void> getLogout();

    @POST("received-push-notification")
    Call<Void> postReceivedPushNotification(@Body PushNotification pushNotification);

    // EVENT CALLS

    @GET("search/eventOrganiser/summary")
    Observable<List<RealmEvents>> getEvents();

    /**
     * This overload sends no LastRecordId query at all, so the server receives only the event id
     * in the path.
     */
    @GET("booking/{eventId}")
    Observable<RealmBookings> getBookings(@Path("eventId") int eventId);

    /**
     * Same path as the one-argument form plus a LastRecordId query; an int first argument selects
     * this event-based URL.
     */
    @GET("booking/{eventId}")
    Observable<RealmBookings> getBookings(@Path("eventId") int eventId, @Query("LastRecordId") long lastRecordId);

    /**
     * A String first argument selects the device-based path instead, so passing a device id as
     * String versus an event id as int changes the endpoint, not just a parameter.
     */
    @GET("device/{deviceId}/booking")
    Observable<RealmBookings> getBookings(@Path("deviceId") String deviceId, @Query("LastRecordId") long lastRecordId);

    @GET("booking/{bookingUrlId}/bookingSummary")
    Observable<RealmBookingDetailList> getBookingDetails(@Path("bookingUrlId") String bookingUrlId);

    @GET("events/{eventId}/doors/summary")
    Observable<List<RealmDoor>> getDoors(@Path("eventId") int eventId);

    @GET("events/sectionsSummary")
    Observable<List<RealmSummarySection>> getSections();

    /**
     * Takes no id, unlike getDoors(int) above, and yields RealmSummaryDoor items rather than
     * RealmDoor.
     */
    @GET("events/doorsSummary")
    Observable<List<RealmSummaryDoor>> getDoors();

    @GET("events/ticketTypesSummary")
    Observable<List<RealmSummaryTicketType>> getTicketTypes();

    @GET("events/sessionTimes/summary")
    Observable<List<RealmSummarySessionTimes>> getSessionTimes();

    @GET("events/{eventId}/sessionTimes/summary")
    Observable<List<RealmSummarySessionTimes>> getSessionTimes(@Path("eventId") int eventId);

    @GET("events/{eventId}/ticketTypes/summary")
    Observable<List<RealmTicketType>> getTicketTypes(@Path("eventId") int eventId);

    @POST("device/update")
    Observable<RealmDevice> postDeviceUpdate(@Body RealmDevice realmDevice);

    /**
     * The int overload names the event in the path, while the List overload below sends several
     * event ids as the request body.
     */
    @PATCH("device/{deviceId}/event/{eventId}")
    Call<Boolean> patchDeviceUpdate(@Path("deviceId") String deviceId, @Path("eventId") int eventID);

    @PATCH("device/{deviceId}/event")
    Call<Boolean> patchDeviceUpdate(@Path("deviceId") String deviceId, @Body List<Integer> eventList);

    // SCANNER CALLS

    @GET("device/{deviceId}/scanner/")
    Observable<List<RealmScanner>> getDeviceScanner(@Path("deviceId") String deviceId);

    /**
     * The int overload targets device/event/{eventId}, a different path from the device-scoped one
     * above.
     */
    @GET("device/event/{eventId}")
    Observable<List<RealmScanner>> getDeviceScanner(@Path("eventId") int eventId);

    @POST("ticketScan")
    Observable<RealmBookingTicketScans> postTicketScan(@Body SyncData syncData);

    /**
     * Batch form of postTicketScan: the whole list goes in one request body and the reply is a
     * list as well.
     */
    @POST("ticketScanList")
    Observable<List<RealmBookingTicketScans>> postTicketScanList(@Body List<SyncData> syncScanList);

    /**
     * Returns the raw ResponseBody, which the caller must close after reading so OkHttp can
     * release the connection.
     */
    @POST("scanAll/deviceId/{deviceId}")
    Call<ResponseBody> postScanOutAllTickets(@Body BookingEvents bookingEvents, @Path("deviceId") String deviceId);

    @GET("device/{deviceId}/tickets/{ticketData}/booking")
    Observable<RealmBookingDetailList> getUnknownTicket(@Path("deviceId") String deviceId, @Path("ticketData") String ticketData);

    @GET("tickets/{eventId}")
    Observable<RealmEventTickets> getTicketList(@Path("eventId") int eventId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("device/{deviceId}/tickets")
    Observable<RealmEventTickets> getTicketList(@Path("deviceId") String deviceId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("tickets/{eventId}/voided")
    Observable<RealmTicketVoidedDataGram> getTicketVoided(@Path("eventId") int eventId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("device/{deviceId}/ticketsvoided")
    Observable<RealmTicketVoidedDataGram> getTicketVoided(@Path("deviceId") String deviceId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("tickets/{eventId}/moved")
    Observable<RealmTicketMovedDataGram> getTicketMoved(@Path("eventId") int eventId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("device/{deviceId}/ticketsmoved")
    Observable<RealmTicketMovedDataGram> getTicketMoved(@Path("deviceId") String deviceId, @Query("LastRecordId") long lastUpdatedCounter);

    @GET("tickets/{eventId}/scan")
    Observable<RealmEventTicketScan> getTicketScanList(@Path("eventId") int eventId, @Query("LastRecordId") String dateLastSync);

    @GET("device/{deviceId}/ticketScans")
    Observable<RealmEventTicketScan> getTicketScanList(@Path("deviceId") String deviceId, @Query("LastRecordId") String dateLastSync);

    /**
     * A Call<String> needs a converter on the Retrofit instance that can produce a String from the
     * response body.
     */
    @GET("events/{eventId}/qrCode")
    Call<String> getQrCode(@Path("eventId") int eventId);

    @GET("device/{deviceId}/qrCode")
    Call<String> getQrCode(@Path("deviceId") String deviceId);

    @DELETE("device/rules/{deviceRuleId}")
    Call<Boolean> deleteRuleSet(@Path("deviceRuleId") int deviceRuleId);

    // DEVICE UPDATE CALLS

    @GET("device/{deviceId}/disable/")
    Observable<RealmScanner> disableDeviceScanner(@Path("deviceId") String deviceId);

    @GET("device/{deviceId}/disable/{eventId}")
    Observable<RealmScanner> disableDeviceScanner(@Path("deviceId") String deviceId, @Path("eventId") int eventId);

    /**
     * Retrofit keeps the trailing slash, so the no-event forms request a URL ending in enable/ or
     * disable/, while the event forms end in the id.
     */
    @GET("device/{deviceId}/enable/")
    Observable<RealmScanner> enableDeviceScanner(@Path("deviceId") String deviceId);

    @GET("device/{deviceId}/enable/{eventId}")
    Observable<RealmScanner> enableDeviceScanner(@Path("deviceId") String deviceId, @Path("eventId") int eventId);

    // RULES CALLS

    @GET("device/{deviceId}/rules/")
    Observable<List<RealmRuleSet>> getRuleSets(@Path("deviceId") String deviceId);

    /**
     * Event-keyed rules live under rules/{eventId}, while device-keyed ones sit under
     * device/{deviceId}/rules/.
     */
    @GET("rules/{eventId}")
    Observable<List<RealmRuleSet>> getRuleSets(@Path("eventId") int eventId);

    /**
     * The body comes first in the parameter list; Retrofit matches parameters by annotation, so
     * argument order does not change the URL or body.
     */
    @POST("device/{deviceId}/rules/")
    Observable<RealmRuleSet> postCreateRuleSet(@Body RuleSet createRuleSet, @Path("deviceId") String deviceId);

    @POST("rules/{eventId}")
    Observable<RealmRuleSet> postCreateRuleSet(@Body RuleSet createRuleSet, @Path("eventId") int eventId);

    // REPORT CALLS

    @GET("ticketReports/device/{deviceId}/scans/")
    Observable<List<RealmTicketScan>> getTicketScans(@Path("deviceId") String deviceID);

    /**
     * Return shapes differ by overload: the device form yields a list of scans, this event form a
     * single RealmTicketScan.
     */
    @GET("ticketReports/events/{eventId}/scans")
    Observable<RealmTicketScan> getTicketScans(@Path("eventId") int eventId);

    @GET("ticketReports/device/{deviceId}/ticketSold/")
    Observable<RealmTicketSold> getTicketSold(@Path("deviceId") String deviceID);

    /**
     * The int parameter fills the eventId path segment, so this overload reaches the event report
     * path rather than the device one.
     */
    @GET("ticketReports/events/{eventId}/ticketSold")
    Observable<RealmTicketSold> getTicketSold(@Path("eventId") int deviceID);
}
