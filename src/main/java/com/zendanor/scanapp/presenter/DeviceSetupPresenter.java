/*
 * Runs the device setup form by loading this device's stored record and rule set, then saving the
 * user's edits online or, if that fails, locally. bind must come before init, because init's Realm
 * query uses the Realm that bind opens. onApplyClick checks the form, copies the activity's fields
 * into the shared mDevice and posts it. When the host cannot be resolved, or on most other errors,
 * it falls back to postDeviceUpdateOffline, which saves the device as unsynced. Either success
 * path saves the setup preference, posts a RuleSetOnApply event and closes the screen. unbind
 * cancels all three subscriptions before closing the Realm.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class DeviceSetupPresenter implements IBasePresenter, Utils.OnCheckInternetListener {
    private RealmUser mRealmUser;
    private Realm mRealm;

    /**
     * One instance is reused for every save; updateDevice resets and refills it before each post.
     */
    private RealmDevice mDevice = new RealmDevice();
    private RxSchedulerConfiguration mRxSchedulerConfiguration;

    private DeviceSetupActivity mActivity;
    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private UserDataSource mUserDataSource;
    private Utils mUtils;

    /**
     * Each subscription also works as a busy flag: its method returns early while the subscription
     * is still live.
     */
    private Subscription mDeviceViewSubscription, mDeviceSubscription, mDeviceOfflineSubscription;

    public DeviceSetupPresenter(DeviceSetupActivity activity, RxSchedulerConfiguration rxSchedulerConfiguration, DeviceDataSource deviceDataSource,
                                RuleSetDataSource ruleSetDataSource, UserDataSource userDataSource,
                                Utils utils) {
        this.mActivity = activity;
        this.mRxSchedulerConfiguration = rxSchedulerConfiguration;
        this.mDeviceDataSource = deviceDataSource;
        this.mRuleSetDataSource = ruleSetDataSource;
        this.mUserDataSource = userDataSource;
        this.mUtils = utils;
        // Registers this presenter so that checkInternet reports its outcome back through
        // onUnauthorized, onError or onHostError.
        mUtils.setOnCheckInternetListener(this);
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void unbind() {
        // The subscriptions are cancelled before the Realm closes, so no late callback reaches the
        // closed Realm or the activity.
        if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed())
            mDeviceViewSubscription.unsubscribe();
        if (mDeviceSubscription != null && !mDeviceSubscription.isUnsubscribed())
            mDeviceSubscription.unsubscribe();
        if (mDeviceOfflineSubscription != null && !mDeviceOfflineSubscription.isUnsubscribed()) {
            mDeviceOfflineSubscription.unsubscribe();
        }

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    @Override
    public void onUnauthorized() {
        // Only the unauthorized outcome shows anything to the user; onError and onHostError are
        // empty, so those outcomes stay silent.
        mActivity.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onHostError() {

    }

    public void init() {
        mRealmUser = mUserDataSource.getUserFromRealm();
        // Without a stored user the device query never runs, and the screen shows only the expiry
        // alert.
        if (mRealmUser == null) {
            mActivity.showAlertMessage("Your session has been expired.");
            return;
        }
        loadRealmDeviceData();
    }

    public void setupRuleSet() {
        RealmRuleSet realmRuleSet = mRuleSetDataSource.getDefaultRuleSetFromRealm();
        // With exactly one stored rule set it is preselected; with none the label reads "No
        // RuleSet Available"; with two or more the user has to pick one.
        if (realmRuleSet != null && !mRuleSetDataSource.isRuleSetEmpty() && mRuleSetDataSource.getRuleSetCount() == 1) {
            mDevice.setDeviceEventRuleId(realmRuleSet.getId());
            mActivity.setRuleSetId(realmRuleSet.getId());
            displayRuleSetName(realmRuleSet.getId());
        } else if( mRuleSetDataSource.isRuleSetEmpty()){
            mActivity.setRuleSetName("No RuleSet Available");
        }else {
            mActivity.setRuleSetDefault("No RuleSet");
        }

        // For these four roles the name field is filled with the user's first name. If a stored
        // device record arrives through loadRealmDeviceData, whichever of the two runs last sets
        // the field.
        if(mRealmUser != null && !TextUtils.isEmpty(mRealmUser.getRole())) {
            if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") || mRealmUser.getRole().equalsIgnoreCase("Basic Access") ||
                    mRealmUser.getRole().equalsIgnoreCase("Account Owner") || mRealmUser.getRole().equalsIgnoreCase("Power User")) {
                mActivity.setDeviceName(mRealmUser.getFirstname());
            }
        }
    }

    public void initViews() {
        mActivity.setupLoading();
    }

    public void onRuleSetClick() {
        // With no rule sets there is nothing to choose, so the click is ignored.
        if(!mRuleSetDataSource.isRuleSetEmpty()) {
            mActivity.showRuleSetSelection();
        }
    }

    public void onApplyClick() {
        if (!isDeviceValid()) {
            return;
        }
        // A second tap while a post is still running does nothing.
        if (mDeviceSubscription != null && !mDeviceSubscription.isUnsubscribed()) {
            return;
        }
        mActivity.showLoading(true);
        // Marks the device as synced for the online attempt; the offline path rebuilds it with
        // synced set to false.
        updateDevice(true);
        boolean withLocal = false;

        mDeviceSubscription = mDeviceDataSource.postDeviceUpdate(withLocal, mDevice)
                .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                .observeOn(mRxSchedulerConfiguration.getMainThread())
                .subscribe(device -> {
                    mActivity.showLoading(false);
                    mUtils.saveToPrefDeviceSetup(true);
                    mActivity.displaySaveSuccess();
                    EventBus.getDefault().post(new Event.RuleSetOnApply(true));
                    mActivity.closeRuleSetScreen();
                    Log.e("DEBUG", "after post");
                }, error -> {
                    mActivity.showLoading(false);
                    // A null message skips the first two checks and falls through to the generic
                    // branch. "Unauthorized" is passed to checkInternet, whose result returns
                    // through the listener methods.
                    if (error.getMessage() != null && error.getMessage().contains("Unable to resolve host")) {
                        Log.i("Connection", String.valueOf(error.getMessage()));
                        postDeviceUpdateOffline();
                    } else if (error.getMessage() != null && error.getMessage().contains("Unauthorized")) {
                        mUtils.checkInternet(error.getMessage());
                    } else {
                        String errorString = mUtils.getErrorMessage(error);
                        if(!errorString.equals("")) {
                            mActivity.showAlertMessage(errorString);
                        }
                        // This runs before the offline save because updateDevice re-reads the
                        // activity's rule id. A rule set that is missing locally is therefore
                        // saved as 0.
                        validateSelectedRuleSet();
                        postDeviceUpdateOffline();
                        Log.e("error", errorString);
                    }
                });
    }

    private void validateSelectedRuleSet() {
        int selectedRuleSetId = mActivity.getDeviceRuleId();
        // Ids of 0 or below mean nothing is selected, so no lookup is needed.
        if(selectedRuleSetId > 0) {
            RealmRuleSet realmRuleSet = mRuleSetDataSource.getRuleSetFromRealm(selectedRuleSetId);
            if(realmRuleSet == null) {
                mActivity.setRuleSetId(0);
            }
        }
    }

    public void onRuleSetChange(int ruleSetId) {
        // The id set here is replaced by the activity's getDeviceRuleId when updateDevice runs on
        // apply.
        mDevice.setDeviceEventRuleId(ruleSetId);
        displayRuleSetName(ruleSetId);
    }


    private void loadRealmDeviceData() {
        if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed()) {
            return;
        }

        // The async query first emits results that are not yet loaded, and after the Realm closes
        // they are invalid; both kinds are filtered out. The subscription stays live, so later
        // changes to the matching record, such as an offline save, refresh the form.
        mDeviceViewSubscription = mRealm.where(RealmDevice.class)
                .equalTo("DeviceId", mActivity.getDeviceId_2())
                .findAllAsync()
                .asObservable()
                .filter(RealmResults::isLoaded)
                .filter(results -> results.isValid())
                .subscribe(results -> {
                    RealmDevice realmDevice;
                    // Zero matches, or more than one, leave the form as it is.
                    if (results != null && results.size() == 1) {
                        realmDevice = (RealmDevice) results.get(0);
                        if (realmDevice != null) {
                            displayDeviceData(realmDevice);
                        }
                    }
                }, error -> {
                    mUtils.checkInternet(error.getMessage());
                    Log.e("error", String.valueOf(error.getMessage()));
                });
    }

    private void displayDeviceData(RealmDevice realmDevice) {
        if (realmDevice != null) {
            mActivity.setRuleSetId(realmDevice.getDeviceEventRuleId());
            displayRuleSetName(realmDevice.getDeviceEventRuleId());
            mActivity.setDeviceName(realmDevice.getName());
            mActivity.setDeviceLocation(realmDevice.getLocation());
        }
    }

    private void displayRuleSetName(int ruleSetId) {
        // An id of 0 or below, an unknown id, or a blank name leaves the current rule set label
        // unchanged.
        if (ruleSetId > 0) {
            RealmRuleSet ruleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleSetId);
            if (ruleSet != null) {
                if(!TextUtils.isEmpty(ruleSet.getName())) {
                    mActivity.setRuleSetName(ruleSet.getName());
                }
            }
        }
    }

    /**
     * Resets every field, so nothing carries over from an earlier apply. Enabled, checking-in and
     * validate-only keep these defaults, because updateDevice does not set them.
     */
    private void setDefaultValue() {
        mDevice.setDeviceId(mActivity.getDeviceId_2());
        mDevice.setDeviceEventRuleId(0);
        mDevice.setName("");
        mDevice.setLocation("");
        mDevice.setEnabled(true);
        mDevice.setCheckingIn(true);
        mDevice.setValidateOnly(false);
        mDevice.setSynced(true);
    }

    private void updateDevice(boolean loggedIn) {
        setDefaultValue();

        mDevice.setDeviceId(mActivity.getDeviceId_2());
        mDevice.setDeviceEventRuleId(mActivity.getDeviceRuleId());
        mDevice.setName(mActivity.getDeviceName());
        mDevice.setLocation(mActivity.getDeviceLocation());
        // True for the online post and false for the offline save, so locally saved records stay
        // marked as not synced.
        mDevice.setSynced(loggedIn);
    }

    private boolean isDeviceValid() {
        Log.e("DEBUG", "DeviceSetupPresenter DeviceRuleId: " + mActivity.getDeviceRuleId());
        // A rule is required only when rule sets exist; with none stored, an id of 0 passes.
        if(!mRuleSetDataSource.isRuleSetEmpty() && mActivity.getDeviceRuleId() == 0) {
            mActivity.showMessage("Rule could not be found");
            return false;
        }

        // Trimming rejects names made only of spaces, such as "   ", and clears the field.
        if (mActivity.getDeviceName().trim().length() == 0) {
            mActivity.showMessage("Name is blank");
            mActivity.setDeviceName("");
            return false;
        }
        return true;
    }

    private void postDeviceUpdateOffline() {
        if (mDeviceOfflineSubscription != null && !mDeviceOfflineSubscription.isUnsubscribed()) {
            return;
        }
        // Rebuilds mDevice from the activity's current fields with synced set to false.
        updateDevice(false);
        mDeviceOfflineSubscription = mDeviceDataSource.postDeviceUpdateOffline(mDevice)
                .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                .observeOn(mRxSchedulerConfiguration.getMainThread())
                .subscribe(RealmDevice -> {
                    mActivity.displaySaveSuccess();
                    EventBus.getDefault().post(new Event.RuleSetOnApply(true));
                    mActivity.closeRuleSetScreen();
                    Log.e("DEBUG", "DeviceSetupPresenter after post");
                    mUtils.saveToPrefDeviceSetup(true);
                }, error -> {
                    // When getErrorMessage returns an empty string, no alert is shown and only the
                    // raw message is logged.
                    String errorStr = mUtils.getErrorMessage(error);
                    if(!errorStr.equals("")) {
                        mActivity.showAlertMessage(errorStr);
                        Log.e("error", errorStr);
                    } else {
                        Log.e("error", String.valueOf(error.getMessage()));
                    }

                });
    }

}
