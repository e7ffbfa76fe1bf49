/*
 * Gathers app-wide helpers that share one Context. Most methods read or write one key each in the
 * default SharedPreferences, and every write uses apply(). Other methods turn server timestamps
 * (UTC, with or without a trailing Z) into display strings, pull a readable message out of
 * Retrofit and other errors, and clear Realm tables. checkInternet sorts error messages and
 * reports them to a listener, which must first be registered with setOnCheckInternetListener.
 * defaultLogout chains the Realm clears, a full preference wipe and the device-id delete into one
 * sign-out.
 */
package com.zendanor.scanapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmEvents;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class Utils {

    /**
     * Used by every preference helper, by getSharedPrefDeviceId, deleteDeviceID and getAppVersion.
     * The Realm helpers use the default Realm instance instead.
     */
    private Context mContext;
    /**
     * Stays null until setOnCheckInternetListener is called. checkInternet calls it for any
     * non-null message without checking it first.
     */
    private OnCheckInternetListener mCheckInternetListener;
    /**
     * These span constants are in seconds, not milliseconds, to match timeDifferenceSeconds in
     * getRelativeTimeSpanString. MONTH is 30 days, so MONTH * 12 is 360 days, not a calendar year.
     */
    private static final long HOUR = 3600L;
    private static final long MINUTE = 60L;
    private static final long DAY = 86400L;
    private static final long WEEK = 604800L;
    private static final long MONTH = 2592000L;

    /** Opens this app's page in the system settings, where a refused permission can be granted. */
    public static void openAppSettings(Context context) {
        // The settings action needs a "package:" URI naming this app, which Uri.fromParts builds
        // from the scheme and the package name.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public Utils(Context context) {
        this.mContext = context;
    }

    /**
     * Formats to whole seconds in UTC and appends a literal Z. It builds a new SimpleDateFormat on
     * each call because that class is not thread-safe and cannot be shared.
     */
    private static String getISO8601StringForDate(final Date date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Call this method to save is user logged in to shared pref
     */
    public void saveToSharedPrefUser(boolean isLogin) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after this call therefore already sees the new value.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("save_user", isLogin);
        editor.apply();
    }

    public boolean isUserLoggedIn() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Defaults to false, so a fresh install or a cleared store reads as logged out.
        return pref.getBoolean("save_user", false);
    }

    public void saveToSharedPrefIsFBLogin(boolean isLogin) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isFacebookLogin", isLogin);
        editor.apply();
    }

    public boolean isFacebookLogin() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isFacebookLogin", false);
    }

    /**
     * call this method to save Device ID
     */
    private void saveToSharedPrefDeviceId(String deviceId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("deviceId", deviceId);
        editor.apply();
    }

    public String getSharedPrefDeviceId() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // An empty string stands for "not yet stored", so the id is fetched from Installation once
        // and then cached under "deviceId". After defaultLogout clears the preferences, the next
        // call fetches it again.
        String deviceId = pref.getString("deviceId", "");
        if (deviceId.isEmpty()) {
            deviceId = Installation.getDeviceId(mContext);
            saveToSharedPrefDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * call this method to save scan out always enabled or not
     */
    public void saveToSharedPrefScanOutAlwaysEnabled(boolean isScanOutAlwaysEnabled) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isScanOutAlwaysEnabled", isScanOutAlwaysEnabled);
        editor.apply();
    }

    public boolean getSharedPrefScanOutAlwaysEnabled() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isScanOutAlwaysEnabled", false);
    }

    /**
     * call this method to save Selected Account ID
     */
    public void saveToSharedPrefSelectedAccountId(int accountId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("accountId", accountId);
        editor.apply();
    }

    public int getSharedPrefSelectedAccountId() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Returns 0 when nothing is stored. Callers cannot tell that from an id of 0, which
        // defaultLogout also writes.
        return pref.getInt("accountId", 0);
    }

    /**
     * call this method to save Selected Event ID
     */
    public void saveToSharedPrefSelectedEventID(int eventId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("eventId", eventId);
        editor.apply();
    }

    public int getSharedPrefSelectedEventID() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Returns 0 when no event is selected or after deleteSharedPrefSelectedEventID removes the
        // key.
        return pref.getInt("eventId", 0);
    }

    public void deleteSharedPrefSelectedEventID() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        // Removes the key rather than writing 0, so later reads fall back to the default of 0.
        editor.remove("eventId");
        editor.apply();
    }

    /**
     * call this method to save QR Code
     */
    public void saveToSharedPrefQrCode(String qrCode) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("qrCode", qrCode);
        editor.apply();
    }

    public String getSharedPrefQrCode() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getString("qrCode", "");
    }

    public void deleteSharedPrefQrCode() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("qrCode");
        editor.apply();
    }

    /**
     * call this method to save whether tickets are loaded
     */
    public void saveSharedPrefLoadTickets(boolean isTicketLoaded) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isTicketLoaded", isTicketLoaded);
        editor.apply();
    }

    public boolean isTicketLoaded() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isTicketLoaded", false);
    }

    public void deleteSharedPrefLoadTickets() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("isTicketLoaded");
        editor.apply();
    }

    /**
     * call this method to save pref device setup
     */
    public void saveToPrefDeviceSetup(boolean isDeviceSetup) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isDeviceSetup", isDeviceSetup);
        editor.apply();
    }

    public boolean isDeviceSetup() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isDeviceSetup", false);
    }

    /**
     * call this method to save the country list
     */
    public void saveCountry(List<RealmCountry> countryList) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        // The TypeToken keeps the ArrayList<RealmCountry> element type, so Gson can write and read
        // each element as a RealmCountry.
        Type listType = new TypeToken<ArrayList<RealmCountry>>() {
        }.getType();
        String json = new Gson().toJson(countryList, listType);
        editor.putString("COUNTRY", json);
        editor.apply();
    }

    public List<RealmCountry> getCountryList() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String countryJson = pref.getString("COUNTRY", "");
        Type listType = new TypeToken<ArrayList<RealmCountry>>() {
        }.getType();
        // If nothing was saved, the stored value is an empty string, and Gson returns null for it
        // rather than an empty list.
        return new Gson().fromJson(countryJson, listType);
    }

    /**
     * call this method to save is syncing
     */
    public void saveToSharePrefIsSyncing(boolean isSyncing) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isSyncing", isSyncing);
        editor.apply();
    }

    public boolean isSyncing() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isSyncing", false);
    }

    /**
     * call this method to save is scanner syncing
     */
    public void saveToSharePrefIsScannerSyncing(boolean isScannerSyncing) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isScannerSyncing", isScannerSyncing);
        editor.apply();
    }

    public boolean isScannerSyncing() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isScannerSyncing", false);
    }

    /**
     * call this method to save Tag date
     */
    public void saveToSharePrefPushTagDate(String Tag) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Push_TagDate", Tag);
        editor.apply();
    }

    public String getPushTagDate() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getString("Push_TagDate", "");
    }

    /**
     * call this method to save Push count
     */
    public void saveToSharePrefPushCount(int Count) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("Push_Count", Count);
        editor.apply();
    }

    public int getPushCount() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getInt("Push_Count", 0);
    }

    /**
     * call this method to save user selected country code
     */
    public void saveToSharePrefSelectedCountry(String countryCode) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("selected_country_code", countryCode);
        editor.apply();
    }

    public String getSelectedCountryCode() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getString("selected_country_code", "");
    }

    /**
     * call this method to save the booking url id
     */
    public void saveToPrefEditBooking(String BookingId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("bookingUrlId", BookingId);
        editor.apply();
    }

    public String getBookingUrlId() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getString("bookingUrlId", "");
    }

    /**
     * call this method to save is Dev Mode
     */
    public void saveToSharePrefDevMode(boolean isDevMode) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isDevMode", isDevMode);
        editor.apply();
    }

    public boolean isDevMode() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("isDevMode", false);
    }

    /**
     * Removes every key in the default preferences, including the cached device id and all flags
     * above, not just the login state.
     */
    public void clearAllSharedPref() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Returns "" for an HttpException whose body can't be read, for a Throwable whose message is
     * null, and for any other object.
     */
    public String getErrorMessage(Object error) {
        String errorMessage = "";

        // Any error that is neither an HttpException nor a Throwable with a message gives "".
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            try {
                // The error body can be read only once, and it is read here. Its text goes through
                // getFromJsonErrorMsg, so a JSON body such as {"message":"Bad token"} gives "Bad
                // token".
                errorMessage = getFromJsonErrorMsg(response.errorBody().string());
                Log.e("Error ", "" + errorMessage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (error instanceof Throwable && ((Throwable) error).getMessage() != null) {
            errorMessage = getFromJsonErrorMsg(((Throwable) error).getMessage());
        }
        return errorMessage;
    }

    /**
     * Falls back to the raw input when it is not a JSON object or has no "message" key. For
     * example, "timeout" comes back as "timeout".
     */
    private String getFromJsonErrorMsg(String errorJson) {
        String errorMessage = errorJson;
        try {
            JSONObject jsonObject = new JSONObject(errorJson);
            errorMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorMessage;
    }

    /**
     * Turns a yyyy-MM-dd string into dd/MM/yyyy, or "" if parsing fails. The input is read as UTC
     * midnight, while the output formatter uses the device's default zone.
     */
    public String getDate(String date) {
        String finalDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        try {
            // Catching Exception also covers the NullPointerException from a null input, so the
            // method returns "" in that case as well.
            Date d = inputFormat.parse(date);
            finalDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Gets a random GUID as a string
     *
     * @return A string GUID
     */
    public String getGUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Gets the current time in milliseconds
     *
     * @return long
     */
    public long getISO8601ForCurrentDate() {
        // Returns epoch milliseconds from the system clock, not an ISO 8601 string.
        return new Date().getTime();
    }

    /**
     * Gets an ISO 8601 String for the current date
     *
     * @return String
     */
    public String getISO8601StringForCurrentDate() {
        // Gives the current instant in UTC as yyyy-MM-ddTHH:mm:ssZ, to the second.
        return getISO8601StringForDate(new Date());
    }

    /**
     * Gets the current UTC date and time without zone suffix
     */
    public String getCurrDateTime() {
        // Gives the same UTC text as getISO8601StringForCurrentDate, without the trailing Z.
        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    public String getTime(String date) {
        String parseString;
        // Any 'Z' in the string selects the pattern that expects a literal Z after the seconds.
        // Otherwise the pattern ends at the seconds.
        if (isZEnabled(date)) {
            parseString = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        } else {
            parseString = "yyyy-MM-dd'T'HH:mm:ss";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat(parseString, Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Shows a 12-hour clock with seconds and an AM/PM marker, in the device's default zone. It
        // returns "" if the input doesn't match the chosen pattern.
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH);
        String finalDate = "";
        try {
            Date d = inputFormat.parse(date);
            finalDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    public String getDateTime(String date) {
        String parseString;
        if (isZEnabled(date)) {
            parseString = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        } else {
            parseString = "yyyy-MM-dd'T'HH:mm:ss";
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat(parseString, Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Output adds the short weekday and month name to getTime's clock, for example "EE, MMM
        // dd, yyyy" followed by the time. It returns "" on failure.
        SimpleDateFormat outputFormat = new SimpleDateFormat("EE, MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
        String finalDate = "";
        try {
            Date d = inputFormat.parse(date);
            finalDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * This method is to convert Push date
     */
    public String getPushConvertedDate(String date) {
        // Only the pattern without Z is used. DateFormat.parse stops at the end of the pattern, so
        // a trailing Z is ignored rather than rejected.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Shows day, short month name, year and a 12-hour time without seconds, in the device's
        // default zone.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
        String finalDate = "";
        try {
            Date d = inputFormat.parse(date);
            finalDate = outputFormat.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Gets the unix time from an ISO 8601 Date
     *
     * @param date an ISO 8601 date
     * @return The unix time from the ISO 8601 date
     */
    public long getUnixTimeFromISO8601Date(String date) {
        // The result is epoch milliseconds, as Date.getTime returns them, not seconds.
        String parseString;
        if (isZEnabled(date)) {
            parseString = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        } else {
            parseString = "yyyy-MM-dd'T'HH:mm:ss";
        }

        // Stays 0 when parsing fails, so a caller gets the epoch itself for bad input.
        long unixTimestamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(parseString, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            unixTimestamp = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unixTimestamp;
    }


    /**
     * Returns the input string unchanged when it can't be parsed or lies in the future. A null
     * input throws in isZEnabled before any parsing.
     */
    public CharSequence getRelativeTimeSpanString(String date) {

        long dateMillis;
        boolean isZEnabled = isZEnabled(date);
        try {
            String parseString;
            if (isZEnabled) {
                parseString = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            } else {
                parseString = "yyyy-MM-dd'T'HH:mm:ss";
            }
            SimpleDateFormat df = new SimpleDateFormat(parseString, Locale.getDefault());
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Only ParseException is caught here. A parse failure returns the raw date text
            // instead of a relative phrase.
            dateMillis = df.parse(date).getTime();
        } catch (ParseException e) {
            Log.e("ERROR", "can't parse time!");
            return date;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifferenceMillis = currentTimeMillis - dateMillis;

        // Integer division truncates, so 59,999 ms gives 59 s and still shows "Just Now".
        long timeDifferenceSeconds = timeDifferenceMillis / 1000;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeDifferenceMillis);
        // Calendar.MONTH is zero-based and reads the difference as a date after the epoch, in the
        // device's default zone. A 45-day difference lands in February, so months = 1. Both counts
        // are at least 1, since they are only shown for spans of 28 days or more.
        int months = Math.max(1, c.get(Calendar.MONTH));
        // the difference is read as a date after the epoch, so count years from 1970
        int years = Math.max(1, c.get(Calendar.YEAR) - 1970);

        // The checks run from the shortest span to the longest, and the first match wins. For a
        // 90-minute difference (5,400 s), the HOUR check fails and the DAY check matches, so the
        // system phrase is built at hour resolution.
        if (timeDifferenceSeconds < 0) {
            return date;
        } else if (timeDifferenceSeconds < MINUTE) {
            return "Just Now";
        } else if (timeDifferenceSeconds < HOUR) {
            return DateUtils.getRelativeTimeSpanString(dateMillis, currentTimeMillis, DateUtils.MINUTE_IN_MILLIS);
        } else if (timeDifferenceSeconds < DAY) {
            return DateUtils.getRelativeTimeSpanString(dateMillis, currentTimeMillis, DateUtils.HOUR_IN_MILLIS);
        } else if (timeDifferenceSeconds < WEEK) {
            return DateUtils.getRelativeTimeSpanString(dateMillis, currentTimeMillis, DateUtils.DAY_IN_MILLIS);
        } else if (timeDifferenceSeconds < WEEK * 4) {
            return DateUtils.getRelativeTimeSpanString(dateMillis, currentTimeMillis, DateUtils.WEEK_IN_MILLIS);
        } else if (timeDifferenceSeconds < MONTH * 12) {
            return ((months <= 1) ? (months + " month ago") : (months + " months ago"));
        } else {
            return ((years <= 1) ? (years + " year ago") : (years + " years ago"));
        }
    }

    /**
     * A null message is ignored. Otherwise the message is logged and exactly one listener callback
     * is made.
     */
    public void checkInternet(String message) {
        if (message != null) {
            Log.e("error", message);
            // The host check comes first, so a message that contains both "Unable to resolve host"
            // and "401" goes to onHostError.
            if (message.contains("Unable to resolve host")) {
                mCheckInternetListener.onHostError();
            } else if (message.contains("Unauthorized") ||
                    message.contains("Invalid authentication") ||
                    message.contains("401")) {
                mCheckInternetListener.onUnauthorized();
            } else {
                mCheckInternetListener.onError(message);
            }
        }
    }

    public void setOnCheckInternetListener(OnCheckInternetListener mListener) {
        this.mCheckInternetListener = mListener;
    }

    /**
     * Receives the outcome of checkInternet: no host resolution, an authentication failure, or any
     * other error message.
     */
    public interface OnCheckInternetListener {

        void onHostError();

        void onError(String message);

        void onUnauthorized();
    }

    /**
     * call method to delete current user
     */
    public void deleteCurrentUser() {
        // Deletes every object of every type in the default Realm, not only user data. The
        // instance is closed after the transaction so it is not left open on this thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.deleteAll());
        realm.close();
    }

    public void clearToken() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<RealmAuthToken> realmAuthToken = realm1.where(RealmAuthToken.class).findAll();
            // The guard skips the delete unless the query result is valid and loaded. The delete
            // runs inside the enclosing transaction, which Realm requires for writes.
            if (realmAuthToken != null && realmAuthToken.isLoaded() && realmAuthToken.isValid()) {
                realmAuthToken.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public void clearAccounts() {
        Log.e("DEBUG","Delete - Accounts:");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> {
            // Deletes every RealmAccount row but leaves other Realm types untouched.
            realm1.delete(RealmAccount.class);
        });
        realm.close();
    }

    public void clearEvents() {
        Realm realm = Realm.getDefaultInstance();
        // Deletes every RealmEvents row in a single write transaction.
        realm.executeTransaction(r -> r.delete(RealmEvents.class));
        realm.close();
    }


    /**
     * Checks for an uppercase Z anywhere in the string, not only at the end. It throws on null.
     */
    private boolean isZEnabled(String date) {
        return date.contains("Z");
    }

    /**
     * Uppercases the first character and each character that follows a space, and lowercases all
     * others. "hello wORLD" becomes "Hello World". Only a space counts as a break, not a tab or
     * hyphen.
     */
    public String toCamelCase(final String init) {
        // An empty input returns "" before charAt(0) is reached. A null input throws here.
        if (init.length() == 0) {
            return "";
        }

        final StringBuilder ret = new StringBuilder();
        ret.append(Character.toUpperCase(init.charAt(0)));

        for (int i = 1; i < init.length(); i++) {
            final char c = init.charAt(i);
            if (init.charAt(i - 1) == ' ') {
                ret.append(Character.toUpperCase(c));
            } else {
                ret.append(Character.toLowerCase(c));
            }
        }
        return ret.toString();
    }

    /**
     * Collects the ids of the given events
     */
    public List<Integer> getEventListIds(List<RealmEvents> eventList) {
        // A null list gives null, not an empty list. An empty list gives an empty list.
        List<Integer> idList = null;
        if (eventList != null) {
            idList = new ArrayList<>();
            for (RealmEvents realmEvent : eventList) {
                // Ids keep the order of the input, and duplicates are kept.
                idList.add(realmEvent.getId());
            }
        }
        return idList;
    }

    /**
     * use this method to default logout
     */
    public void defaultLogout() {
        // The two writes above go through apply() and are then wiped by clearAllSharedPref. The
        // Realm clears run first, each in its own transaction, and deleteDeviceID runs last.
        saveToSharedPrefUser(false);
        saveToSharedPrefSelectedAccountId(0);
        clearToken();
        clearAccounts();
        clearEvents();
        clearAllSharedPref();
        deleteDeviceID();
    }

    public void deleteDeviceID() {
        // Installation handles the deletion. Because the preferences were cleared just before, the
        // next getSharedPrefDeviceId call fetches the id again.
        Installation.deleteDeviceId(mContext);
    }

    /**
     * use to get App version
     *
     * @return App Version
     */
    public String getAppVersion() {
        // Returns "" when the context is null or the package lookup throws. Otherwise it returns
        // the versionName from this app's PackageInfo.
        String appVersion = "";
        try {
            if (mContext != null)
                appVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
