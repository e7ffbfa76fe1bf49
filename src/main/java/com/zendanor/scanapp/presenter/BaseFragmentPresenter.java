/*
 * Gives fragments shared access to the device id, the selected event ids, a role check and
 * session-expired cleanup, using the utilities and data sources passed to the constructor.
 * initFragment must be called before initViews or onShowAlertMessageClicked, since both call
 * methods on the stored fragment.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.ui.fragment.BaseFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import java.util.List;

public class BaseFragmentPresenter {

    private BaseFragment mFragment;

    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;

    private DeviceDataSource mDeviceDataSource;
    private RuleSetDataSource mRuleSetDataSource;
    private EventDataSource mEventDataSource;
    private UserDataSource mUserDataSource;

    public BaseFragmentPresenter(Utils utils,
                                 RxSchedulerConfiguration rxSchedulerConfiguration,
                                 DeviceDataSource deviceDataSource,
                                 RuleSetDataSource ruleSetDataSource,
                                 EventDataSource eventDataSource,
                                 UserDataSource userDataSource) {

        mUtils = utils;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;

        mDeviceDataSource = deviceDataSource;
        mRuleSetDataSource = ruleSetDataSource;
        mEventDataSource = eventDataSource;
        mUserDataSource = userDataSource;
    }

    public void initFragment(BaseFragment fragment) {

        this.mFragment = fragment;
    }

    public void initViews() {

        mFragment.initAlertDialog();
    }

    public void unBind() {
    }

    /**
     * The session-expired text is matched case-sensitively. The same stored state is cleared in
     * the same order as in the activity presenter's logout, but no base URL is read or rebuilt
     * before the landing screen is shown.
     */
    public void onShowAlertMessageClicked(String message) {

        if (message.equals("Your session has been expired.")) {

            mUtils.saveToSharedPrefUser(false);
            mUtils.saveToSharedPrefSelectedAccountId(0);

            mUserDataSource.disconnectFacebook();

            mUtils.clearToken();
            mUtils.clearAccounts();
            mUtils.clearEvents();
            mUtils.clearAllSharedPref();

            mFragment.deleteDeviceID();
            mFragment.showLandingScreen();
        }
    }

    public String getDeviceId() {

        return mUtils.getSharedPrefDeviceId();
    }

    /**
     * Returns the ids as a list, while getEventListIds returns the same ids as an array. Both
     * return null when no event is selected.
     */
    public List<Integer> getEventListIDs() {

        List<RealmEvents> selectedEventList = mEventDataSource.getEventSelectedList();

        if (selectedEventList != null && selectedEventList.size() > 0) {

            return mUtils.getEventListIds(selectedEventList);
        }

        return null;
    }

    public Integer[] getEventListIds() {

        List<RealmEvents> selectedEventList = mEventDataSource.getEventSelectedList();

        if (selectedEventList != null && selectedEventList.size() > 0) {

            List<Integer> eventListIds = mUtils.getEventListIds(selectedEventList);
            return eventListIds.toArray(new Integer[eventListIds.size()]);
        }

        return null;
    }

    /**
     * True only for the Account Holder, Basic Access, Account Owner or Power User roles, ignoring
     * case; false when no user is stored or the role is null.
     */
    public boolean isAccountHolder() {

        boolean isAccHolder = false;

        RealmUser realmUser = mUserDataSource.getUserFromRealm();

        if (realmUser != null && realmUser.getRole() != null) {

            isAccHolder = realmUser.getRole().equalsIgnoreCase("Account Holder") ||
                    realmUser.getRole().equalsIgnoreCase("Basic Access") ||
                    realmUser.getRole().equalsIgnoreCase("Account Owner") ||
                    realmUser.getRole().equalsIgnoreCase("Power User");
        }

        return isAccHolder;
    }

}
