/*
 * Routes server push messages and data-source callbacks for activities into local storage, the
 * event bus and the attached activity. The constructor registers this presenter as the
 * ticket-scan, device-scanner and push listener, so those sources call back here. A push arrives
 * as a JSON string through onReceiveBroadcastReceiver. It is parsed into a Type and a Content
 * value, which is held in fields and then dispatched by type to data-source updates, event-bus
 * posts or the edit-booking service. initActivity must run before initViews, logout or an
 * EditBooking push, because each of them uses the activity.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.callback.OnPushReceivedListener;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.PushNotificationDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.PushNotification;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.BaseActivity;
import com.zendanor.scanapp.util.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivityPresenter implements
        TicketScanDataSource.OnScanTicketListener,
        ScannerDataSource.OnDeviceScannerListener,
        OnPushReceivedListener {

    /**
     * Null until initActivity is called; initViews, logout and loadBookingDetails dereference it.
     */
    private BaseActivity mActivity;

    private final TicketScanDataSource mTicketScanDataSource;
    private final BookingDataSource mBookingDataSource;
    private final ScannerDataSource mScannerDataSource;
    private final DeviceDataSource mDeviceDataSource;
    private final EventDataSource mEventDataSource;
    private final UserDataSource mUserDataSource;
    private final PushNotificationDataSource mPushNotificationDataSource;
    private final Utils mUtils;

    /**
     * These three fields hold the Content of the push being handled, set in parseJson and read
     * later in the same dispatch. Only the field matching Content's runtime type is overwritten;
     * the other two keep their earlier values.
     */
    private String mContentJson;
    private String mContentValue;
    private boolean mContentBoolean;
    /**
     * Reset at the start of each dispatch and set once parseDynamicJson acts on a matching key,
     * which stops the key walk at every recursion level.
     */
    private boolean isFound;

    public BaseActivityPresenter(TicketScanDataSource ticketScanDataSource,
                                 BookingDataSource bookingDataSource,
                                 ScannerDataSource scannerDataSource,
                                 DeviceDataSource deviceDataSource,
                                 EventDataSource eventDataSource,
                                 UserDataSource userDataSource,
                                 PushNotificationDataSource pushNotificationDataSource,
                                 Utils utils) {

        mTicketScanDataSource = ticketScanDataSource;
        mBookingDataSource = bookingDataSource;
        mScannerDataSource = scannerDataSource;
        mDeviceDataSource = deviceDataSource;
        mEventDataSource = eventDataSource;
        mUserDataSource = userDataSource;
        mPushNotificationDataSource = pushNotificationDataSource;

        mUtils = utils;

        // The push listener is registered on three sources, so all of them reach notifyServer.
        mTicketScanDataSource.setOnScanTicketListener(this);
        mScannerDataSource.setOnDeviceScannerListener(this);
        mScannerDataSource.setOnPushReceivedListener(this);
        mTicketScanDataSource.setOnPushReceivedListener(this);
        mBookingDataSource.setOnPushReceivedListener(this);
    }

    public void initActivity(BaseActivity context) {

        this.mActivity = context;
    }

    public void initViews() {

        mActivity.initAlertDialog();
    }

    public String getDeviceId() {

        return mUtils.getSharedPrefDeviceId();
    }

    /**
     * Returns null rather than an empty array when no event is selected, so callers must check for
     * null.
     */
    public Integer[] getEventListIds() {

        List<RealmEvents> selectedEventList = mEventDataSource.getEventSelectedList();

        if (selectedEventList != null && selectedEventList.size() > 0) {

            List<Integer> eventListIds = mUtils.getEventListIds(selectedEventList);
            return eventListIds.toArray(new Integer[eventListIds.size()]);
        }

        return null;
    }

    /**
     * Updates a local ticket's status only when the result has a non-empty ScanEvent, a
     * TicketBreakdownId other than empty or "0", and no ErrorMessage. For example, ScanEvent "In"
     * with id "42" becomes updateTicketStatus("42", "Checked In").
     */
    @Override
    public void onTicketSaveSuccessful(HashMap<Object, Object> result) {

        if (result != null) {

            String ticketBreakdownID = (String) result.get("TicketBreakdownId");
            String eventStatus = (String) result.get("ScanEvent");
            String errorMessage = (String) result.get("ErrorMessage");

            if (TextUtils.isEmpty(eventStatus) ||
                    TextUtils.isEmpty(ticketBreakdownID) ||
                    ticketBreakdownID.equals("0")) {

                return;
            }

            if (!TextUtils.isEmpty(errorMessage)) {

                return;
            }

            // getCurrStatus matches "In" exactly and case-sensitively; any other value, such as
            // "in" or "Out", maps to "Checked Out".
            String newStatus = getCurrStatus(eventStatus);

            mBookingDataSource.updateTicketStatus(ticketBreakdownID, newStatus);
        }
    }

    /**
     * Stores a scanner update only for a device already held locally. The server supplies name,
     * location, user type, rule id and enabled flag, while checking-in and validate-only are
     * copied from the local record. The record is marked synced before the offline update is
     * posted.
     */
    @Override
    public void onDeviceScannerSaveSuccessful(RealmScanner device) {

        if (device != null) {

            String newDeviceID = device.getDeviceId();

            if (mDeviceDataSource == null || mDeviceDataSource.isDeviceEmpty(newDeviceID)) {

                return;
            }

            // The local record's id is compared with the incoming one before the merge is built.
            String currDeviceID = mDeviceDataSource.getDevice(newDeviceID).getDeviceId();

            if (currDeviceID.equals(device.getDeviceId())) {

                RealmDevice currRealmDevice = mDeviceDataSource.getDevice(newDeviceID);

                if (currRealmDevice != null) {

                    RealmDevice newRealmDevice = new RealmDevice();
                    newRealmDevice.setDeviceId(newDeviceID);
                    newRealmDevice.setName(device.getName());
                    newRealmDevice.setLocation(device.getLocation());
                    newRealmDevice.setUserType(device.getUserType());
                    newRealmDevice.setDeviceEventRuleId(device.getDeviceEventRuleId());
                    newRealmDevice.setEnabled(device.isEnabled());
                    newRealmDevice.setCheckingIn(currRealmDevice.isCheckingIn());
                    newRealmDevice.setValidateOnly(currRealmDevice.isValidateOnly());
                    newRealmDevice.setSynced(true);

                    mDeviceDataSource.postDeviceUpdateOffline(newRealmDevice);
                }
            }
        }
    }

    @Override
    public void notifyServer(PushNotification item) {

        // Each outgoing push acknowledgement is logged at error level under the DEBUG tag before
        // it is posted.
        Log.e("DEBUG", "notifyServer -> " + item.toString());

        mPushNotificationDataSource.postPushNotification(item);
    }

    /**
     * Logs out only when the activity's current error text equals the session-expired message,
     * ignoring case; any other message does nothing.
     */
    public void onShowAlertMessageClicked() {

        if (BaseActivity.mCurrErrorMsg != null) {

            if (BaseActivity.mCurrErrorMsg.equalsIgnoreCase("Your session has been expired.")) {
                logout();
            }
        }
    }

    /**
     * Entry point for push payloads; a payload that does not parse as a JSON object is dropped
     * after its stack trace is printed.
     */
    public void onReceiveBroadcastReceiver(String msgData) {

        parseJsonToJsonObject(msgData);
    }

    private String getCurrStatus(String checkingStatus) {

        return checkingStatus.equals("In") ? "Checked In" : "Checked Out";
    }

    public void logout() {

        // The base URL is read before the stored state is cleared so it can be passed to
        // createZendaNorUrl afterwards.
        String url = mActivity.getCurrBaseUrl();

        // Marks the user as logged out and resets the selected account to 0 before clearing the
        // token, accounts, events and all shared preferences.
        mUtils.saveToSharedPrefUser(false);
        mUtils.saveToSharedPrefSelectedAccountId(0);

        mUserDataSource.disconnectFacebook();

        mUtils.clearToken();
        mUtils.clearAccounts();
        mUtils.clearEvents();
        mUtils.clearAllSharedPref();

        mActivity.deleteDeviceID();
        mActivity.createZendaNorUrl(url);
        mActivity.showLandingScreen();
    }

    /**
     * True only for the Event Producer or Scanner roles, ignoring case; false when no user is
     * stored or the role is null.
     */
    public boolean isScanUser() {

        boolean isScan = false;

        RealmUser realmUser = mUserDataSource.getUserFromRealm();

        if (realmUser != null && realmUser.getRole() != null) {

            isScan = realmUser.getRole().equalsIgnoreCase("Event Producer") ||
                    realmUser.getRole().equalsIgnoreCase("Scanner");
        }

        return isScan;
    }

    /**
     * Returns null when parsing throws, so every caller checks for null instead of handling an
     * exception.
     */
    private JSONObject generateJsonObject(String msgData) {

        JSONObject json = null;

        try {
            json = new JSONObject(msgData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return json;
    }

    private void parseJsonToJsonObject(String msgData) {

        JSONObject newJson = generateJsonObject(msgData);

        if (newJson != null) {

            parseJson(newJson);
        }
    }

    /**
     * Both Type and Content must be present. A nested object is kept as its JSON text, while
     * string and boolean contents are kept as values. Numbers and arrays are stored nowhere,
     * though the type is still dispatched. Any exception raised while reading or dispatching is
     * printed and swallowed.
     */
    private void parseJson(JSONObject jsonObject) {

        if (jsonObject != null) {

            if (jsonObject.has("Type") && jsonObject.has("Content")) {

                try {

                    String type = jsonObject.getString("Type");

                    Object typeValue = jsonObject.get("Content");

                    if (typeValue instanceof JSONObject) {

                        mContentJson = jsonObject.getJSONObject("Content").toString();

                    } else if (typeValue instanceof String) {

                        mContentValue = jsonObject.getString("Content");

                    } else if (typeValue instanceof Boolean) {

                        mContentBoolean = jsonObject.getBoolean("Content");
                    }

                    checkContentType(type);

                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * TicketScan searches the content for a TicketBreakdownId, and Booking or Ticket searches it
     * for an EventId. DeviceStatistic hands the raw content to the scanner source. ScanAll
     * refreshes the ticket list and echoes the boolean back to the server, and EditBooking loads
     * the trimmed booking value.
     */
    private void checkContentType(String type) {

        isFound = false;

        if (type.equalsIgnoreCase("TicketScan")) {

            JSONObject jsonObject = generateJsonObject(mContentJson);

            if (jsonObject != null) {

                parseDynamicJson(jsonObject, "TicketScan");
            }

        } else if (type.equalsIgnoreCase("Booking") ||
                type.equalsIgnoreCase("Ticket")) {

            JSONObject jsonObject = generateJsonObject(mContentJson);

            if (jsonObject != null) {

                parseDynamicJson(jsonObject, "Booking");
            }

        } else if (type.equalsIgnoreCase("DeviceStatistic")) {

            mScannerDataSource.updateDeviceScanner(mContentJson);

        } else if (type.equalsIgnoreCase("ScanAll")) {

            EventBus.getDefault().post(new Event.UpdateTicketList());

            notifyServer(new PushNotification("ScanAll", String.valueOf(mContentBoolean)));

        } else if (type.equalsIgnoreCase("EditBooking")) {

            // Strip the fixed 13-character prefix from the content value
            mContentValue = mContentValue.substring(13);

            loadBookingDetails();
        }

        // Runs for every type, including unrecognised ones. When the utility returns a non-empty
        // date-time, the push counter rises by one (for example 4 to 5), the time is stored and
        // onReceivedTicketScan is posted.
        String dateTime = mUtils.getCurrDateTime();

        if (!TextUtils.isEmpty(dateTime)) {

            int currCount = mUtils.getPushCount();
            int newCount = currCount + 1;

            mUtils.saveToSharePrefPushCount(newCount);
            mUtils.saveToSharePrefPushTagDate(dateTime);

            EventBus.getDefault().post(new Event.onReceivedTicketScan());
        }
    }

    /**
     * Walks the keys depth-first, recursing into each nested object and into every element of an
     * array. The first scalar key that matches the type acts and sets isFound. The check at the
     * top of each iteration then stops the loops at every enclosing level. For example,
     * {"Booking":{"EventId":"7"}} with type Booking recurses into Booking and calls
     * checkEventIfExist(7).
     */
    private void parseDynamicJson(JSONObject jsonGet, String type) {

        if (jsonGet != null) {

            String key = null;

            for (Iterator<String> iterator = jsonGet.keys(); iterator.hasNext(); ) {

                key = iterator.next();

                if (isFound) {

                    break;
                }

                // Errors are caught per key, so a bad entry or a non-object array element skips
                // only that key and the walk goes on.
                try {
                    if (jsonGet.get(key) instanceof JSONArray) {

                        JSONArray jsonArray = jsonGet.getJSONArray(key);

                        for (int i = 0, jsonArraySize = jsonArray.length(); i < jsonArraySize; i++) {

                            parseDynamicJson(jsonArray.getJSONObject(i), type);
                        }

                    } else if (jsonGet.get(key) instanceof JSONObject) {

                        JSONObject jsonObject = jsonGet.getJSONObject(key);

                        parseDynamicJson(jsonObject, type);

                    } else {

                        if (key.equalsIgnoreCase("EventId") &&
                                type.equals("Booking")) {

                            String value = jsonGet.getString(key);

                            // If the value is not numeric, the parse throws before isFound is set,
                            // so the search continues with later keys.
                            checkEventIfExist(Integer.valueOf(value));

                            isFound = true;

                        } else if (key.equalsIgnoreCase("TicketBreakdownId") &&
                                type.equals("TicketScan")) {

                            String value = jsonGet.getString(key);

                            checkTicketIfExist(value);

                            isFound = true;
                        }
                    }

                } catch (Throwable ex) {

                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Forwards the whole push content to the scan source only when the ticket exists among local
     * bookings.
     */
    private void checkTicketIfExist(String ticketBreakdownID) {

        if (mBookingDataSource.getBookingTicket(ticketBreakdownID) == null) {

            return;
        }

        mTicketScanDataSource.updateScannedTicket(mContentJson);
    }

    /**
     * Acts only for a locally stored event that is selected. It then applies the whole push
     * content as booking details and posts a ticket-list refresh.
     */
    private void checkEventIfExist(int eventID) {

        RealmEvents realmEvent = mEventDataSource.getEventSelectById(eventID);

        if (realmEvent != null && realmEvent.isSelected()) {

            int currEventID = realmEvent.getId();

            if (eventID == currEventID) {

                mBookingDataSource.updateBookingDetails(mContentJson);

                EventBus.getDefault().post(new Event.onRefreshTicketList());
            }
        }
    }

    /**
     * An empty value does nothing. Otherwise the booking value is saved, the edit-booking service
     * is started through the activity, and the value is echoed back to the server.
     */
    private void loadBookingDetails() {

        if (!TextUtils.isEmpty(mContentValue)) {

            mUtils.saveToPrefEditBooking(mContentValue);

            mActivity.startServiceEditBooking();

            notifyServer(new PushNotification("EditBooking", mContentValue));
        }
    }

}
