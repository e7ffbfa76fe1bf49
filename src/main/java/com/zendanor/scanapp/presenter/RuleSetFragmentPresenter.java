/*
 * Edits one device's rule set, name, location and check-in flags: it reads the stored device from
 * Realm to fill the fragment and sends the edited values back through DeviceDataSource. bind opens
 * the Realm instance that init's query reads, so bind must run before init, and unbind cancels all
 * three requests and closes that Realm. On apply, the fragment's current values are copied into
 * the shared mDevice and posted as synced. On a host or generic failure they are posted again
 * through the offline path as unsynced. Either success path shows a save message, posts a
 * RuleSetOnApply event and closes the screen.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Registers itself as the Utils internet-check listener; of those callbacks only onUnauthorized
 * does anything.
 */
public class RuleSetFragmentPresenter implements IBasePresenter, Utils.OnCheckInternetListener {

    //region Fields
    private RuleSetFragment mFragment;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private UserDataSource mUserDataSource;
    private ScannerDataSource mScannerDataSource;
    /**
     * This single working copy is reused for every post. It is created here and never replaced,
     * and updateDevice overwrites it from the fragment before each request.
     */
    private RealmDevice mDevice = new RealmDevice();
    private RealmUser mRealmUser;
    private RealmScanner mRealmScanner;
    private Realm mRealm;
    /**
     * Each subscription also acts as a busy flag. A new request or query starts only when the
     * previous one is null or finished, so repeated taps or calls do not start a second one.
     */
    private Subscription mDeviceSubscription;
    private Subscription mDeviceViewSubscription;
    private Subscription mDeviceOfflineSubscription;
    private Utils mUtils;
    //endregion

    //region Constructor

    public RuleSetFragmentPresenter(RuleSetFragment fragment,
                                    RxSchedulerConfiguration rxSchedulerConfiguration,
                                    DeviceDataSource deviceDataSource,
                                    RuleSetDataSource ruleSetDataSource,
                                    UserDataSource userDataSource,
                                    ScannerDataSource scannerDataSource,
                                    Utils utils) {
        mFragment = fragment;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mDeviceDataSource = deviceDataSource;
        mRuleSetDataSource = ruleSetDataSource;
        mUserDataSource = userDataSource;
        mScannerDataSource = scannerDataSource;
        mUtils = utils;

        // Set listener
        mUtils.setOnCheckInternetListener(RuleSetFragmentPresenter.this);
    }
    //endregion

    //region Private Functions
    private void postDeviceUpdateOffline() {
        // Skipped while an earlier offline post is still running. The device is rebuilt with its
        // synced flag false, where the online path in onApplyClick sets it true.
        if (mDeviceOfflineSubscription == null || mDeviceOfflineSubscription.isUnsubscribed()) {
            updateDevice(false);
            mDeviceOfflineSubscription = mDeviceDataSource.postDeviceUpdateOffline(mDevice)
                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                    .subscribe(device -> {
                        mFragment.displaySaveSuccess();
                        EventBus.getDefault().post(new Event.RuleSetOnApply(true));
                        mFragment.closeRuleSetScreen();
                        Log.e("DEBUG", "after post");
                    }, throwable -> {
                        // An empty message from getErrorMessage means there is nothing to show the
                        // user, so only the raw throwable message is logged.
                        String errorMessage = mUtils.getErrorMessage(throwable);
                        if (!errorMessage.equals("")) {
                            mFragment.showAlertMessage(errorMessage);
                            Log.e("error", errorMessage);
                        } else {
                            Log.e("error", String.valueOf(throwable.getMessage()));
                        }
                    });

        }
    }

    /**
     * The query runs asynchronously, and the two filters drop emissions until the results are
     * loaded and still valid. Because it observes Realm results, it can emit again when the stored
     * device changes, which refreshes the fields.
     */
    public void loadRealmDeviceData() {
        if (mDeviceViewSubscription == null || mDeviceViewSubscription.isUnsubscribed()) {
            mDeviceViewSubscription = mRealm.where(RealmDevice.class)
                    .equalTo("DeviceId", mFragment.getDeviceId())
                    .findAllAsync()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .filter(o -> o.isValid())
                    .subscribe(devices -> {
                        // Only an exact single match is displayed. With no match, or several, an
                        // account holder gets the user's first name as the device name and the
                        // other fields stay as they were; init reads mRealmUser before starting
                        // this query.
                        if (devices != null && devices.size() == 1) {
                            RealmDevice device = devices.get(0);
                            if (device != null) {
                                // Display data
                                displayDeviceData(device);
                            }
                        } else {
                            if (mFragment.isAccountHolder())
                                mFragment.setDeviceName(mRealmUser.getFirstname());
                        }
                    }, throwable -> {
                        // Errors are handed to checkInternet with the message text and logged, and
                        // the fields keep whatever they already showed.
                        mUtils.checkInternet(throwable.getMessage());
                        Log.e("error", String.valueOf(throwable.getMessage()));
                    });
        }
    }

    private void setDefaultValue() {
        if (mDevice != null) {
            mDevice.setDeviceId(mFragment.getDeviceId());
            mDevice.setDeviceEventRuleId(0);
            mDevice.setName("");
            mDevice.setLocation("");
            mDevice.setEnabled(true);
            mDevice.setCheckingIn(true);
            mDevice.setValidateOnly(false);
            mDevice.setSynced(true);
        }
    }

    /**
     * Copies the fragment's current inputs into mDevice. The rule id is taken from the fragment,
     * so an id stored earlier in mDevice by setupRuleSet or onRuleSetChange is replaced by
     * whatever the fragment reports.
     */
    private void updateDevice(boolean isSynced) {
        setDefaultValue();
        if (mDevice != null) {
            mDevice.setDeviceId(mFragment.getDeviceId());
            mDevice.setDeviceEventRuleId(mFragment.getDeviceRuleId());
            mDevice.setName(mFragment.getDeviceName());
            mDevice.setLocation(mFragment.getDeviceLocation());
            mDevice.setCheckingIn(mFragment.isCheckingIn());
            mDevice.setValidateOnly(mFragment.getValidateOnly());
            // Enabled is true when no scanner record was found for this device; otherwise it
            // follows the scanner's own flag.
            mDevice.setEnabled((mRealmScanner == null) || mRealmScanner.isEnabled());
            mDevice.setSynced(isSynced);
        }
    }

    private void displayDeviceData(RealmDevice device) {
        if (device != null) {
            mFragment.setRuleSetId(device.getDeviceEventRuleId());
            displayRuleSetName(device.getDeviceEventRuleId());
            mFragment.setDeviceName(device.getName());
            mFragment.setDeviceLocation(device.getLocation());
            mFragment.setChecking(device.isCheckingIn());
            mFragment.setValidateOnly(device.isValidateOnly());
        }
    }

    /**
     * Ids of zero or below mean no rule set and are skipped. An id that is missing from Realm
     * leaves the shown name unchanged.
     */
    private void displayRuleSetName(int ruleSetId) {
        if (ruleSetId > 0) {
            RealmRuleSet ruleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleSetId);
            if (ruleSet != null) {
                mFragment.setRuleSetName(ruleSet.getName());
            }
        }
    }

    /**
     * A rule is required only when at least one rule set exists locally; with none, a zero rule id
     * passes. The name must be non-empty, and TextUtils.isEmpty treats both null and "" as empty.
     * The checks run in order, so only the first failing alert is shown.
     */
    private boolean isDeviceValid() {
        if (!mRuleSetDataSource.isRuleSetEmpty()) {
            if (mFragment.getDeviceRuleId() == 0) {
                mFragment.showAlertMessage("Rule could not be found");
                return false;
            }
        }
        if (TextUtils.isEmpty(mFragment.getDeviceName())) {
            mFragment.showAlertMessage("Name is blank");
            return false;
        }

        return true;
    }

    /**
     * A selected id that no longer exists in Realm is reset to 0 in the fragment. onApplyClick
     * calls this before postDeviceUpdateOffline, which rebuilds mDevice from the fragment.
     */
    private void validateSelectedRuleSet() {

        int ruleSetSelectedId = mFragment.getDeviceRuleId();

        if (ruleSetSelectedId > 0) {
            if (mRuleSetDataSource.getRuleSetFromRealm(ruleSetSelectedId) == null) {
                mFragment.setRuleSetId(0);
            }
        }

    }
    //endregion

    //region Public Functions

    public void init() {
        // Get User
        mRealmUser = mUserDataSource.getUserFromRealm();

        // mRealmUser is read first because the query callback may need it for an account holder
        // with no stored device. The scanner is only used later, when updateDevice sets the
        // enabled flag.
        loadRealmDeviceData();
        mRealmScanner = mScannerDataSource.getScannersFromRealm(mFragment.getDeviceId());
    }

    /**
     * Selects the default rule set automatically only when exactly one rule set exists and a
     * default is found. Example: with three rule sets the count check fails and the fragment shows
     * "No RuleSet" as the default; with none it shows "No RuleSet Available".
     */
    public void setupRuleSet() {
        RealmRuleSet ruleSet = mRuleSetDataSource.getDefaultRuleSetFromRealm();
        if (ruleSet == null || mRuleSetDataSource.isRuleSetEmpty()
                || mRuleSetDataSource.getRuleSetCount() != 1 || mDevice == null) {
            if (mRuleSetDataSource.isRuleSetEmpty()) {
                mFragment.setRuleSetName("No RuleSet Available");
            } else {
                mFragment.setRuleSetDefault("No RuleSet");
            }
        } else {
            mDevice.setDeviceEventRuleId(ruleSet.getId());
            mFragment.setRuleSetId(ruleSet.getId());
            displayRuleSetName(ruleSet.getId());
        }
    }


    @Override
    public void bind() {
        // Opens the Realm instance that loadRealmDeviceData queries; unbind closes it.
        mRealm = Realm.getDefaultInstance();
        mFragment.setupLoading();
    }

    @Override
    public void unbind() {

        // All three requests are stopped before Realm is closed, so their callbacks no longer
        // reach the fragment.
        if (mDeviceSubscription != null && !mDeviceSubscription.isUnsubscribed()) {
            mDeviceSubscription.unsubscribe();
        }

        if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed()) {
            mDeviceViewSubscription.unsubscribe();
        }

        if (mDeviceOfflineSubscription != null && !mDeviceOfflineSubscription.isUnsubscribed()) {
            mDeviceOfflineSubscription.unsubscribe();
        }

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    /**
     * Stores the chosen id in mDevice and shows the name of that rule set.
     */
    public void onRuleSetChange(int ruleSetId) {
        if (mDevice != null) {
            mDevice.setDeviceEventRuleId(ruleSetId);
            displayRuleSetName(ruleSetId);
        }
    }

    /**
     * The selection screen opens only when at least one rule set exists locally.
     */
    public void onRuleSetClick() {
        if (!mRuleSetDataSource.isRuleSetEmpty()) {
            mFragment.showRuleSetSelection();
        }
    }

    /**
     * Validation runs first, and an apply that is still in flight makes repeated taps do nothing.
     */
    public void onApplyClick() {
        if (!isDeviceValid()) {
            return;
        }
        if (mDeviceSubscription == null || mDeviceSubscription.isUnsubscribed()) {
            mFragment.showLoading(true);
            mFragment.setLoadingMessage("Loading...");
            updateDevice(true);
            mDeviceSubscription = mDeviceDataSource.postDeviceUpdate(false, mDevice)
                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                    .subscribe(device -> {
                        mFragment.showLoading(false);
                        mFragment.displaySaveSuccess();
                        EventBus.getDefault().post(new Event.RuleSetOnApply(true));
                        mFragment.closeRuleSetScreen();
                        Log.e("DEBUG", "after post");
                    }, throwable -> {
                        mFragment.showLoading(false);
                        // Failures are told apart by text matches on the throwable message, and a
                        // null message falls through to the generic branch. A host-resolution
                        // failure goes straight to the offline save with no alert.
                        if (throwable.getMessage() != null
                                && throwable.getMessage().contains("Unable to resolve host")) {
                            Log.i("Connection", String.valueOf(throwable.getMessage()));
                            postDeviceUpdateOffline();
                        } else if (throwable.getMessage() != null
                                && throwable.getMessage().contains("Unauthorized")) {
                            // An "Unauthorized" failure is passed to checkInternet, and nothing is
                            // saved offline.
                            mUtils.checkInternet(throwable.getMessage());
                        } else {
                            // Any other failure alerts the user when there is text to show, clears
                            // a rule id that is missing locally, and then saves offline.
                            String errorMessage = mUtils.getErrorMessage(throwable);
                            if (!errorMessage.equals("")) {
                                mFragment.showAlertMessage(errorMessage);
                            }
                            validateSelectedRuleSet();
                            postDeviceUpdateOffline();
                            Log.e("error", errorMessage);
                        }
                    });
        }
    }

    /**
     * onHostError and onError are empty, so only onUnauthorized has a visible effect.
     */
    @Override
    public void onHostError() {

    }

    @Override
    public void onUnauthorized() {
        // Display Message
        mFragment.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onError(String errorMessage) {

    }
    //endregion

}
