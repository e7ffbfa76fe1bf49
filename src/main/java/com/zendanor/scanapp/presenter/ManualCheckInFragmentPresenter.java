package com.zendanor.scanapp.presenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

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
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class ManualCheckInFragmentPresenter implements IBasePresenter {

    private ManualCheckInFragment mFragment;
    private Realm mRealm;
    private Subscription mDeviceSubscription, mDeviceViewSubscription, mDeviceOfflineSubscription;
    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private UserDataSource mUserDataSource;
    private ScannerDataSource mScannerDataSource;
    private RealmUser mRealmUser;
    private boolean mIsCheckingIn;
    private DeviceDataSource mDeviceDataSource;
    private int mRuleSetId;
    private RealmScanner mRealmScanner;
    private RuleSetDataSource mRuleSetDataSource;
    private RealmRuleSet mRuleSet;
    private RealmDevice mDevice;
    private String mFragmentType;
    private boolean isScanEventUser;
    private boolean isApplySuccess;

    public ManualCheckInFragmentPresenter(ManualCheckInFragment fragment,
                                          Utils utils,
                                          RxSchedulerConfiguration rxSchedulerConfiguration,
                                          UserDataSource userDataSource,
                                          RuleSetDataSource ruleSetDataSource,
                                          DeviceDataSource deviceDataSource,
                                          ScannerDataSource scannerDataSource) {
        mFragment = fragment;
        mUtils = utils;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mUserDataSource = userDataSource;
        mRuleSetDataSource = ruleSetDataSource;
        mDeviceDataSource = deviceDataSource;
        mScannerDataSource = scannerDataSource;
    }

    public void init(String fragmentType) {

        mFragmentType = fragmentType;

        // This single instance is refilled by every updateDevice call. Every field is overwritten
        // each time, so nothing carries over between posts.
        mDevice = new RealmDevice();

        mIsCheckingIn = true;

        //Check if the user is account holder/power user or not.
        //Get role information from realm
        mRealmUser = mUserDataSource.getUserFromRealm();

        mRealmScanner = mScannerDataSource.getScannersFromRealm(mFragment.getDeviceId());

        isScanEventUser = false;

        if (mRealmUser != null && !TextUtils.isEmpty(mRealmUser.getRole())) {
            // Roles are matched case-insensitively. A role outside both lists leaves
            // isScanEventUser false and gets no default rule set.
            if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") || mRealmUser.getRole().equalsIgnoreCase("Basic Access") || mRealmUser.getRole().equalsIgnoreCase("Account Owner") || mRealmUser.getRole().equalsIgnoreCase("Power User")) {
                isScanEventUser = false;
                //account level user: apply the default rule set
                setDefaultRuleSet();
            } else if (mRealmUser.getRole().equalsIgnoreCase("Event Producer") || mRealmUser.getRole().equalsIgnoreCase("Scanner")) {
                isScanEventUser = true;
            }
        }

        // This runs for every role, including when the user is null.
        validateDeviceRuleset();
    }

    public void initViews() {

        mFragment.initControls();
        mFragment.setupViews();

        // init must run before this method, otherwise mFragmentType is null and equals throws.
        if (mFragmentType.equals("BookingListFragment")) {
            mFragment.showBookingList();
        } else {
            mFragment.showTicketScan();
        }

        //update display ruleset label
        mFragment.displayRuleSetName(getRuleSetName());

        //update display checking in label
        mFragment.displayCheckingInLabel(getCheckinDisplay());
    }

    @Override
    public void bind() {
        // This opens the Realm that bindDevice queries, so bind must precede bindDevice, and
        // unbind closes it.
        mRealm = Realm.getDefaultInstance();
        bindDevice();
    }

    public void bindDevice() {
        //If mDeviceViewSubscription is null or unsubscribed, then start to bind device
        if (mDeviceViewSubscription == null || mDeviceViewSubscription.isUnsubscribed()) {
            mDeviceViewSubscription = mRealm.where(RealmDevice.class).equalTo("DeviceId", mFragment.getDeviceId())
                    .findFirstAsync().asObservable()
                    .cast(RealmDevice.class)
                    .filter(realmDevice -> realmDevice.isLoaded())
                    .filter(realmDevice -> realmDevice.isValid())
                    .subscribe(realmDevice -> {
                        if (realmDevice != null) {
                            //update ruleset UI
                            updateRuleSetUI(realmDevice, false);
                        }
                    }, e -> {
                        Log.e("error", String.valueOf(e.getMessage()));
                    });
        }
    }

    @Override
    public void unbind() {
        if (mDeviceSubscription != null) {
            if (!mDeviceSubscription.isUnsubscribed()) {
                mDeviceSubscription.unsubscribe();
            }
        }

        if (mDeviceViewSubscription != null) {
            if (!mDeviceViewSubscription.isUnsubscribed()) {
                mDeviceViewSubscription.unsubscribe();
            }
        }

        if (mDeviceOfflineSubscription != null) {
            if (!mDeviceOfflineSubscription.isUnsubscribed()) {
                mDeviceOfflineSubscription.unsubscribe();
            }
        }

        if (mRealm != null) {
            // Listeners are removed before closing so that none fire on a closed instance.
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void toggleRuleSet(boolean toggling) {
        if (mFragment != null && mFragment.isAdded() && mFragment.getChildFragmentManager() != null) {
            Fragment ticketScanFragment = mFragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");
            Fragment ruleSetFragment = mFragment.getChildFragmentManager().findFragmentByTag("RuleSetFragment");
            if (toggling) {
                //user clicked on rule set icon
                //show rule set details
                EventBus.getDefault().post(new Event.HideBottomBar());
                mFragment.setFlashEnabled(false);
                // If the rule set fragment is already there and no default needs applying, this
                // only hides the bar and disables the flash.
                if (ruleSetFragment == null || isDeviceValid()) {
                    mFragment.setScanEnabled(false);
                    mFragment.setCameraEnable(false);
                    //show ruleset fragment
                    mFragment.showRuleSet();
                    mFragment.toggleDropDownButton(true);
                }
            } else {
                //user clicked back button. close rule set fragment
                if (isRuleSetNotSet()) {
                    return;
                }
                mFragment.setFlashEnabled(true);
                mFragment.toggleDropDownButton(false);
                if (ruleSetFragment != null && ruleSetFragment.isVisible()) {
                    // Pending transactions are flushed so the back stack count read below reflects
                    // the pop.
                    mFragment.getChildFragmentManager().popBackStackImmediate();
                    mFragment.getChildFragmentManager().executePendingTransactions();
                }
                if (ticketScanFragment != null && ticketScanFragment.isVisible()) {
                    mFragment.setScanEnabled(isScannerEnabled());
                    mFragment.setCameraEnable(true);
                }
            }

            Log.e("DEBUG", "getChildFragmentManager count: " + mFragment.getChildFragmentManager().getBackStackEntryCount());

            // The bottom bar is shown only when no child fragment remains on the back stack.
            if (mFragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
                EventBus.getDefault().post(new Event.ShowBottomBar());
            } else {
                EventBus.getDefault().post(new Event.HideBottomBar());
            }

            mFragment.hideKeyboard();
        }
    }

    public void onRuleSetOnApply(boolean applied) {
        // This is recorded first so that isRuleSetNotSet stops blocking back navigation once an
        // apply succeeds.
        isApplySuccess = applied;

        //Subscribe again to get the device after applying to ruleset
        if (mDeviceViewSubscription != null && !mDeviceViewSubscription.isUnsubscribed()) {
            Log.e("DEBUG", "onRuleSetOnApply: mDeviceViewSubscription");
            mDeviceViewSubscription.unsubscribe();
            bindDevice();
        }

        mFragment.onRulSetApply();
        mFragment.setCameraEnable(true);
    }

    private String getCheckinDisplay() {
        return (!mIsCheckingIn ? "Checking Out" : "Checking In");
    }

    private String getRuleSetName() {
        // Ids of 0 or less mean no rule set, and then the lookup is skipped.
        RealmRuleSet ruleSet = mRuleSetId > 0 ? mRuleSetDataSource.getRuleSetFromRealm(mRuleSetId) : null;
        return ruleSet != null ? ruleSet.getName() : "No RuleSet";
    }

    public void onResume() {
        if (mFragment != null && mFragment.isAdded()) {

            mFragment.hideKeyboard();

            if (mFragment.getChildFragmentManager() != null) {
                Fragment ticketScan = mFragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");

                Fragment ruleSetFragment = mFragment.getChildFragmentManager().findFragmentByTag("RuleSetFragment");
                // The camera is re-enabled only when no rule set fragment exists, so resuming over
                // the selector keeps it off.
                if (ticketScan != null && ticketScan.isVisible() && ruleSetFragment == null) {
                    mFragment.setCameraEnable(true);
                }
            }
        }
    }

    public void onPause() {
        //stop scanning
        Fragment ticketScan = mFragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");
        if (ticketScan != null && ticketScan.isVisible()) {
            mFragment.setCameraEnable(false);
        }
    }

    public void onBackPressed() {
        //check if rule set is set or not
        if (isRuleSetNotSet()) {
            return;
        }

        if (mFragment != null && mFragment.isAdded()) {
            mFragment.hideKeyboard();
            mFragment.toggleDropDownButton(false);
            if (mFragment.getChildFragmentManager() != null) {
                // This assumes the fragment tagged "TicketScanFragment" is a TicketScanFragment,
                // since the cast throws otherwise.
                TicketScanFragment ticketScan = (TicketScanFragment) mFragment.getChildFragmentManager().findFragmentByTag("TicketScanFragment");
                Fragment ruleSetFragment = mFragment.getChildFragmentManager().findFragmentByTag("RuleSetFragment");
                if (ticketScan != null && ticketScan.isVisible() && ruleSetFragment == null) {
                    ticketScan.setDragViewVisibility(false);
                }
                if (mFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    mFragment.getChildFragmentManager().popBackStackImmediate();
                    mFragment.getChildFragmentManager().executePendingTransactions();
                }
                if (ticketScan != null && ticketScan.isVisible()) {
                    mFragment.setScanEnabled(isScannerEnabled());
                    mFragment.setCameraEnable(true);
                }

                if (mFragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
                    EventBus.getDefault().post(new Event.ShowBottomBar());
                } else {
                    EventBus.getDefault().post(new Event.HideBottomBar());
                }
            }
        }
    }

    private boolean isScannerEnabled() {
        //Check if the device is enabled or not
        RealmScanner realmScanner = mScannerDataSource.getScannersFromRealm(mFragment.getDeviceId());

        if (realmScanner != null) {
            //Device is scanner
            return realmScanner.isEnabled();
        } else {
            RealmDevice realmDevice = mDeviceDataSource.getDevice(mFragment.getDeviceId());

            if (realmDevice != null) {
                return realmDevice.isEnabled();
            } else {
                //Device has not loaded yet in realm
                return true;
            }
        }
    }

    public void validateRuleSet() {
        mFragment.setScanEnabled(isScannerEnabled());

        if (isScanEventUser) {
            //If the user is Scanner, and device is not
            // in realm, or if device name is not set yet, then toggle rule set
            if (!isForceScannerDevice()) {
                return;
            }

            // Passing the inverse of the toggle state opens the selector when it is closed.
            toggleRuleSet(!mFragment.isToggleChecked());
        } else {
            //If the user is Account Holder, and device is not found
            // in realm, or if device ruleset is not set yet, then toggle rule set
            if (!isForceAccountDevice()) {
                return;
            }

            toggleRuleSet(!mFragment.isToggleChecked());
        }
    }

    //This function is called to set default rule set when page is loaded first time
    private void setDefaultRuleSet() {
        // The default is posted only when isDeviceValid says the device lacks it.
        if (!isDeviceValid()) {
            return;
        }

        //If mDeviceSubscription is null or unsubscribed, then start execute subscription
        if (mDeviceSubscription == null || mDeviceSubscription.isUnsubscribed()) {
            //Prepare the device with the default rule set
            updateDevice(true);

            Log.e("DEBUG", "mDevice:: " + mDevice.toString());

            //Post the default rule set update to api
            mDeviceSubscription = mDeviceDataSource.postDeviceUpdate(false, mDevice)
                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                    .subscribe(realmDevice -> {
                        if (realmDevice != null) {
                            //update ruleset UI
                            updateRuleSetUI(realmDevice, true);
                        }
                    }, e -> {
                        // Errors with an empty message are dropped without any alert.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            // Offline is detected only by this message text. It then falls back to
                            // a local save flagged as unsynced.
                            if (e.getMessage().contains("Unable to resolve host")) {
                                //unable to update since, offline. update rule to local realm
                                Log.e("DEBUG", String.valueOf(e.getMessage()));
                                postDeviceUpdateOffline();
                            } else if (e.getMessage().contains("Unauthorized")) {
                                mUtils.checkInternet(e.getMessage());
                            } else {
                                String errorMessage = mUtils.getErrorMessage(e);
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    mFragment.showAlertMessage(errorMessage);
                                }
                                Log.e("DEBUG", errorMessage);
                            }
                        }
                    });
        }
    }

    private boolean isDeviceValid() {
        //Returns true when the default rule set should be applied to this device:
        //either there are no rule sets and no saved device, or there is exactly one rule set
        //and the device has no rule set or a different one

        boolean doesNotNeedToCheck = true;

        // This also caches the default rule set in mRuleSet as a side effect. With two or more
        // rule sets this returns false unless both the rule set store and the device store are
        // empty. Example with one rule set whose id is 7: a device rule id of 0 or 3 gives true,
        // and 7 gives false.
        mRuleSet = mRuleSetDataSource.getDefaultRuleSetFromRealm();

        Log.e("DEBUG", "----- isDeviceEmpty -> " + mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId()));

        //if the member does not have any rule sets and device is not saved locally
        if (mRuleSetDataSource.isRuleSetEmpty() && mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId())) {
            return doesNotNeedToCheck;
        }

        //If only has one rule set, check if device has no ruleset id or a different one

        if (!mRuleSetDataSource.isRuleSetEmpty() && mRuleSetDataSource.getRuleSetCount() == 1) {
            // A device rule id of 0 means the device has no rule set assigned.
            if (mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId()) == 0) {
                return doesNotNeedToCheck;
            } else if (mRuleSet != null && mRuleSet.getId() != mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId())) {
                return doesNotNeedToCheck;
            }
        }

        return !doesNotNeedToCheck;
    }

    private boolean isForceAccountDevice() {
        //If the account holder has more than one rule set and device is not saved locally
        // or has no rule set, then force rule set selection

        boolean isForce = false;

        // The device is forced only with more than one rule set. With exactly one,
        // setDefaultRuleSet assigns it instead.
        if (!mRuleSetDataSource.isRuleSetEmpty() && mRuleSetDataSource.getRuleSetCount() > 1) {
            if (mDeviceDataSource.getDevice(mFragment.getDeviceId()) == null || mDeviceDataSource.getDeviceRuleId(mFragment.getDeviceId()) == 0) {
                isForce = true;
            }
        }

        return isForce;
    }

    private boolean isForceScannerDevice() {
        // Without a data source the device is never forced.
        if (mDeviceDataSource == null) {
            return false;
        }

        // Scanner users are forced when the device is not stored locally or has an empty name.
        return (mDeviceDataSource.isDeviceEmpty(mFragment.getDeviceId()) || (mDeviceDataSource.getDevice(mFragment.getDeviceId()) != null && TextUtils.isEmpty(mDeviceDataSource.getDevice(mFragment.getDeviceId()).getName())));
    }

    private void updateDevice(boolean isSynced) {
        //Fill mDevice from the device saved in realm, or with defaults

        //Get the device which is saved in realm
        RealmDevice device = mDeviceDataSource.getDevice(mFragment.getDeviceId());

        mRuleSet = mRuleSetDataSource.getDefaultRuleSetFromRealm();

        // This keeps the device's own rule id only while that rule set still exists locally, and
        // otherwise falls back to the default id, or 0 with no default. Example: the device holds
        // 12, rule set 12 is gone and the default is 5, so 5 is posted.
        int ruleSetId = (device == null ? 0 : device.getDeviceEventRuleId());

        if (mRuleSetDataSource.getRuleSetFromRealm(ruleSetId) == null) {
            ruleSetId = (mRuleSet == null ? 0 : mRuleSet.getId());
        } else {
            ruleSetId = device.getDeviceEventRuleId();
        }

        mRuleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleSetId);

        //Set device information
        mDevice.setDeviceId(mFragment.getDeviceId());

        //Update device rule set id
        mDevice.setDeviceEventRuleId(ruleSetId);

        //Update device name
        mDevice.setName((device == null ? mRealmUser.getFirstname() : device.getName()));

        //Update scanner device enable status
        mDevice.setEnabled((mRealmScanner == null ? true : mRealmScanner.isEnabled()));

        //Update device location
        mDevice.setLocation((device == null ? "" : device.getLocation()));

        //Update device checking in, defaults to true
        mDevice.setCheckingIn((device == null ? true : device.isCheckingIn()));

        //Update device validate only, defaults to false
        mDevice.setValidateOnly((device == null ? false : device.isValidateOnly()));

        //update isSynced
        mDevice.setSynced(isSynced);
    }

    private void postDeviceUpdateOffline() {
        //If mDeviceOfflineSubscription is null or unsubscribed, then start execute subscription
        if (mDeviceOfflineSubscription == null || mDeviceOfflineSubscription.isUnsubscribed()) {
            //Save the device rule set to realm, because no internet connection
            updateDevice(false);
            mDeviceOfflineSubscription = mDeviceDataSource.postDeviceUpdateOffline(mDevice)
                    .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                    .observeOn(mRxSchedulerConfiguration.getMainThread())
                    .subscribe(realmDevice -> {
                        if (realmDevice != null) {
                            //update ruleset UI
                            updateRuleSetUI(realmDevice, true);
                        }
                    }, e -> {
                        String errorMessage = mUtils.getErrorMessage(e);
                        if (!errorMessage.equals("")) {
                            Log.e("DEBUG", errorMessage);
                        } else {
                            Log.e("DEBUG", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    private void updateRuleSetUI(RealmDevice device, boolean updateBookingList) {
        // Both fields must be set before the two label getters below, because getRuleSetName and
        // getCheckinDisplay read them rather than the device passed in.
        mRuleSetId = device.getDeviceEventRuleId();
        mIsCheckingIn = device.isCheckingIn();
        mFragment.displayRuleSetName(getRuleSetName());
        mFragment.displayCheckingInLabel(getCheckinDisplay());
        mFragment.setScanEnabled(isScannerEnabled());
        mFragment.setFlashEnabled(isScannerEnabled());
        if (updateBookingList) {
            EventBus.getDefault().post(new Event.UpdateBookingList(mRuleSetId));
        }
    }

    private boolean isRuleSetNotSet() {

        // A successful apply in this session lifts both blocks, whatever the stored device state.
        if (isScanEventUser && isForceScannerDevice() && !isApplySuccess) {
            mFragment.showAlertMessage("Please Select RuleSet.");
            return true;
        } else if (isForceAccountDevice() && !isApplySuccess) {
            mFragment.showAlertMessage("Please Select RuleSet.");
            return true;
        }

        return false;
    }

    private void validateDeviceRuleset() {
        //mark the device for offline sync if its rule set is missing locally
        RealmDevice deviceRealm = mDeviceDataSource.getDevice(mFragment.getDeviceId());

        if (deviceRealm == null) {
            //device has not loaded
            return;
        }

        RealmRuleSet ruleset = mRuleSetDataSource.getRuleSetFromRealm(deviceRealm.getDeviceEventRuleId());
        // A device that points at a rule set missing locally gets a copy of its fields, marked
        // unsynced, passed to the offline update.
        if (deviceRealm.getDeviceEventRuleId() > 0 && ruleset == null) {
            RealmDevice device = new RealmDevice();
            device.setDeviceId(deviceRealm.getDeviceId());
            device.setDeviceEventRuleId(deviceRealm.getDeviceEventRuleId());
            device.setName(deviceRealm.getName());
            device.setLocation(deviceRealm.getLocation());
            device.setCheckingIn(deviceRealm.isCheckingIn());
            device.setValidateOnly(deviceRealm.isValidateOnly());
            device.setUserType(deviceRealm.getUserType());
            device.setEnabled(deviceRealm.isEnabled());
            device.setSynced(false);

            mDeviceDataSource.postDeviceUpdateOffline(device);
        }
    }

    public void onRulesetRefresh() {
        Log.e("DEBUG", "onDataRefresh: ");
        validateDeviceRuleset();

        if (mRealmUser != null && !TextUtils.isEmpty(mRealmUser.getRole())) {
            if (mRealmUser.getRole().equalsIgnoreCase("Account Holder") || mRealmUser.getRole().equalsIgnoreCase("Basic Access") || mRealmUser.getRole().equalsIgnoreCase("Account Owner") || mRealmUser.getRole().equalsIgnoreCase("Power User")) {

                //account level user: apply the default rule set
                setDefaultRuleSet();
            }
        }
    }
}
