/*
 * Application subclass that sets up the SDKs, Realm and the Dagger graph at launch, and holds the
 * shared component objects that other code reaches through get or getInstance. attachBaseContext
 * runs first and fixes the locale and region. onCreate then builds AppComponent and the API
 * subcomponent for the base URL stored in default shared preferences, or for
 * BuildConfig.API_BASE_URL when none is stored. createZendaNor rebuilds the API subcomponent when
 * the URL changes, and createUserComponent derives a user subcomponent from whichever API
 * component is current at that moment.
 */
package com.zendanor.scanapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.leakcanary.LeakCanary;
import com.zendanor.scanapp.api.ZendaNorApiComponent;
import com.zendanor.scanapp.api.ZendaNorApiModule;
import com.zendanor.scanapp.component.UserComponent;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.module.UserModule;
import com.zendanor.scanapp.push.FCMTokenHelper;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.util.Installation;
import com.zendanor.scanapp.util.LocaleManager;
import com.zendanor.scanapp.util.Utils;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ZendaNorApplication extends Application {

    /**
     * Assigned at the start of onCreate, so getInstance returns null if it is called before the
     * application is created.
     */
    private static ZendaNorApplication mInstance;

    /**
     * This is the main entry point of the Dependency Injection modules
     */
    private AppComponent mAppComponent;

    /**
     * This get replaced every time when the (baseURL) apis are changed
     * it is useful when using singleton pattern
     * with this a new component can be generated every time
     */
    private ZendaNorApiComponent mZendaNorApiComponent;

    /**
     * Optional global user component
     */
    private UserComponent mUserComponent;

    /**
     * Firebase Analytic
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Is ticket loading
     */
    private boolean isTicketLoading;
    /**
     * Assigned only on the path where no URL was stored; when a stored URL is reused, this stays
     * null.
     */
    private String mBaseUrl;

    /**
     * Set in attachBaseContext, which runs before onCreate, so getRegion has a value once the
     * application is attached.
     */
    private String mCurrRegion;

    /**
     * Casts the application context, so it throws ClassCastException if the running application is
     * not this class.
     */
    public static ZendaNorApplication get(Context context) {
        return (ZendaNorApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        initializeFirebaseAnalytics();

        initializeAWSSNSPush();

        initializeFabric();

        initImageLoader();

        initFacebookSDK();

        LeakCanary.install(this);

        // initialize the Realm
        initializeRealm();

        // The API component exists only after this call, so createUserComponent and
        // getZendaNorApiComponent depend on onCreate having reached this point.
        initAppComponent();

        //Get DeviceId once the app start
        Installation.getDeviceId(this);

        //clear value to ensure user can sync booking
        new Utils(this).saveToSharePrefIsSyncing(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        String appCountry = LocaleManager.getLocale(base.getResources()).getCountry();
        String language = LocaleManager.getLanguage(base);
        // Example: a device with country US and no stored language gives region US; country GB
        // with no language gives AU; any stored language gives AU with LocaleManager.setLocale,
        // even on a US device.
        if ((appCountry.equalsIgnoreCase("US") && (TextUtils.isEmpty(language)))) {
            mCurrRegion = "US";
            super.attachBaseContext(LocaleManager.setNewLocale(base, "US"));
        } else if (TextUtils.isEmpty(language)) {
            mCurrRegion = "AU";
            super.attachBaseContext(LocaleManager.setNewLocale(base, "AU"));
        } else {
            mCurrRegion = "AU";
            super.attachBaseContext(LocaleManager.setLocale(base));
        }
        // MultiDex must be installed after super.attachBaseContext, because it needs the attached
        // base context.
        MultiDex.install(this);
    }

    /**
     * Initialize Firebase Analytics
     */
    private void initializeFirebaseAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void initializeAWSSNSPush() {
        FCMTokenHelper.getInstance().setDefaultFCMClient(this);
        FCMTokenHelper.getInstance().init();
    }

    private void initializeFabric() {
        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(BuildConfig.DEBUG).build();
        // Set up Crashlytics, enabled or disabled based on the current build type
        Fabric.with(this, new Crashlytics.Builder()
                .core(core)
                .build());
    }

    private void initializeRealm() {
        Realm.init(this);
        // Because deleteRealmIfMigrationNeeded is set, a stored file whose schema differs is
        // deleted and recreated instead of migrated, and its local data is lost. Raise
        // schemaVersion whenever the model classes change.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(4)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(configuration);
    }

    private void initImageLoader() {
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
        // NORM_PRIORITY is 5, so loader threads run at 3, below normal, and compete less with the
        // UI thread.
        configBuilder.threadPriority(Thread.NORM_PRIORITY - 2);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // Disk cache file names are MD5 hashes of the image URI, so any URI gives a fixed-length,
        // filesystem-safe name.
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        configBuilder.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO serves the newest requests first, for example rows that were just scrolled into
        // view before ones that scrolled past.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs(); // Remove for release app
        ImageLoader.getInstance().init(configBuilder.build());
    }

    private void initFacebookSDK() {
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    private void initAppComponent() {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // getSelectBaseUrl returns "" when no URL is stored, and TextUtils.isEmpty treats that as
        // no selection.
        String baseUrl = getSelectBaseUrl(this);
        //default api url
        if (TextUtils.isEmpty(baseUrl)) {
            mBaseUrl = BuildConfig.API_BASE_URL;
            createZendaNor(mBaseUrl);
            saveSelectedAPI(this, mBaseUrl);
        } else {
            //holds last api user logged in
            createZendaNor(baseUrl);
            saveSelectedAPI(this, baseUrl);
        }
    }

    /**
     * Replaces the API component and persists baseUrl. Any user component made earlier still comes
     * from the old API component until createUserComponent is called again.
     */
    public ZendaNorApiComponent createZendaNor(String baseUrl) {
        mZendaNorApiComponent = null;
        mZendaNorApiComponent = mAppComponent.plus(new ZendaNorApiModule(baseUrl));
        saveSelectedAPI(getApplicationContext(), baseUrl);
        return mZendaNorApiComponent;
    }

    public ZendaNorApiComponent getZendaNorApiComponent() {
        return mZendaNorApiComponent;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public UserComponent createUserComponent(RealmUser user) {
        // Derived from the current API component, so call this after createZendaNor when the base
        // URL has changed.
        mUserComponent = mZendaNorApiComponent.plus(new UserModule(user));
        return mUserComponent;
    }

    public void releaseUserComponent() {
        // Only drops the reference; getUserComponent returns null until createUserComponent runs
        // again.
        mUserComponent = null;
    }

    public UserComponent getUserComponent() {
        return mUserComponent;
    }

    /**
     * The synchronized modifier guards only this read; mInstance is written once, in onCreate.
     */
    public static synchronized ZendaNorApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(InternetService.ConnectivityReceiverListener connectivityReceiverListener) {
        // InternetService holds a single static listener slot, so each call replaces the previous
        // listener.
        InternetService.connectivityReceiverListener = connectivityReceiverListener;
    }

    public void removeConnectivityListener(InternetService.ConnectivityReceiverListener connectivityReceiverListener) {
        InternetService.connectivityReceiverListener = connectivityReceiverListener;
    }


    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public boolean isTicketLoading() {
        // Kept in memory only, so it is false again in each new process.
        return isTicketLoading;
    }

    public void setTicketLoading(boolean ticketLoading) {
        isTicketLoading = ticketLoading;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getSelectBaseUrl call right after sees the new value.
     */
    public void saveSelectedAPI(Context context, String baseUrl) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("baseUrl", baseUrl);
        editor.apply();
    }

    public String getSelectBaseUrl(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("baseUrl", "");
    }

    public void deleteSelectedBaseUrl(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // After removal, getSelectBaseUrl returns "" and the next launch falls back to
        // BuildConfig.API_BASE_URL.
        editor.remove("baseUrl");
        editor.apply();
    }

    public String getRegion() {
        // Only ever "US" or "AU", as set in attachBaseContext.
        return mCurrRegion;
    }
}
