/*
 * Backs the screen that creates or edits a rule set. When editing, initViews loads the stored
 * RealmRuleSet and copies each of its id lists into plain Integer lists for the activity; event
 * ids are kept only if that event is still found and marked selected. The name typed by the user
 * is kept in mAddRuleName, enables or disables the apply and delete buttons, and is passed to the
 * activity when the rule data is built for the post request. Apply posts through RuleSetDataSource
 * and goes back on success or shows an alert on error. Delete reports back through the
 * OnDeleteRuleSetListener callbacks. bind watches the rule set table only to hide the loading
 * indicator once its query has loaded.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmInt;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import rx.Subscription;

public class AddRuleActivityPresenter implements IBasePresenter,
        RuleSetDataSource.OnDeleteRuleSetListener {

    private AddRuleActivity mActivity;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private RuleSetDataSource mRuleSetDataSource;
    private EventDataSource mEventDataSource;
    private Utils mUtils;
    private Realm mRealm;

    /**
     * The stored rule loaded by initViews for editing; it stays null for a new rule, for id 0, or
     * when no stored rule is found.
     */
    private RealmRuleSet mRealmRuleSet;

    /**
     * Id of the rule being edited; 0 means there is no stored rule, and deleteRuleSet then sends
     * no request.
     */
    private int mDeviceRuleId;
    /**
     * Latest text from onEnterNameTextChange; it stays null if the user never typed.
     */
    private String mAddRuleName;

    /**
     * Tracks the in-flight create or update request so that addOrUpdateRuleSet can ignore repeated
     * apply clicks.
     */
    private Subscription mRuleSetListSubscription;
    private Subscription mRuleSetListViewSubscription;

    public AddRuleActivityPresenter(AddRuleActivity activity, RxSchedulerConfiguration rxSchedulerConfiguration,
                                    RuleSetDataSource ruleSetDataSource, EventDataSource eventDataSource, Utils utils) {
        mActivity = activity;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mRuleSetDataSource = ruleSetDataSource;
        mEventDataSource = eventDataSource;
        mUtils = utils;
        // Registers this presenter for the result of the delete request started in deleteRuleSet.
        mRuleSetDataSource.setOnDeleteRuleSetListener(this);
    }

    public void initViews(boolean isNewRule, int ruleId) {

        // Stored even for a new rule, so deleteRuleSet can later tell that there is nothing stored
        // to delete.
        mDeviceRuleId = ruleId;

        mActivity.setupToolbar();
        mActivity.setupViews();
        mActivity.setupLoading();

        if (!isNewRule) {

            mActivity.displayEditRule();

            // With id 0 the edit layout is shown but the form is left empty.
            if (mDeviceRuleId == 0) {
                return;
            }

            mRealmRuleSet = mRuleSetDataSource.getRuleSetFromRealm(mDeviceRuleId);

            if (mRealmRuleSet == null) {
                return;
            }

            if (!TextUtils.isEmpty(mRealmRuleSet.getName())) {
                mActivity.displayRuleName(mRealmRuleSet.getName());
            }

            // Each id list is copied only when it is non-empty; for example session ids 3 and 5
            // become a list of 3 and 5. An empty or null list leaves the activity's current
            // selection unchanged, because its setter is not called.
            if (mRealmRuleSet.getSessionTimeIds() != null && mRealmRuleSet.getSessionTimeIds().size() > 0) {
                ArrayList<Integer> selectedSessionTimeIdList = new ArrayList<>();
                for (RealmInt realmInt : mRealmRuleSet.getSessionTimeIds()) {
                    selectedSessionTimeIdList.add(realmInt.getId());
                }
                mActivity.setCurrSelectedSession(selectedSessionTimeIdList);
            }

            if (mRealmRuleSet.getSectionIds() != null && mRealmRuleSet.getSectionIds().size() > 0) {
                ArrayList<Integer> selectedSectionIdList = new ArrayList<>();
                for (RealmInt realmInt : mRealmRuleSet.getSectionIds()) {
                    selectedSectionIdList.add(realmInt.getId());
                }
                mActivity.setCurrSelectedSection(selectedSectionIdList);
            }

            if (mRealmRuleSet.getTicketTypeIds() != null && mRealmRuleSet.getTicketTypeIds().size() > 0) {
                ArrayList<Integer> selectedTicketTypeList = new ArrayList<>();
                for (RealmInt realmInt : mRealmRuleSet.getTicketTypeIds()) {
                    selectedTicketTypeList.add(realmInt.getId());
                }
                mActivity.setCurrSelectedTicketType(selectedTicketTypeList);
            }

            if (mRealmRuleSet.getDoorIds() != null && mRealmRuleSet.getDoorIds().size() > 0) {
                ArrayList<Integer> selectedDoorList = new ArrayList<>();
                for (RealmInt realmInt : mRealmRuleSet.getDoorIds()) {
                    selectedDoorList.add(realmInt.getId());
                }
                mActivity.setCurrSelectedDoor(selectedDoorList);
            }

            // Unlike the other lists, event ids are filtered. If stored ids are 10 and 11 but only
            // event 10 exists locally and is selected, the activity gets just 10, and the setter
            // is called even when the filter leaves the list empty.
            if (mRealmRuleSet.getEventIds() != null && mRealmRuleSet.getEventIds().size() > 0) {
                ArrayList<Integer> selectedEventList = new ArrayList<>();
                for (RealmInt realmInt : mRealmRuleSet.getEventIds()) {
                    RealmEvents selectedEventIdList = mEventDataSource.getEventSelectById(realmInt.getId());
                    if (selectedEventIdList != null && selectedEventIdList.isSelected()) {
                        selectedEventList.add(realmInt.getId());
                    }
                }
                mActivity.setCurrSelectedEvent(selectedEventList);
            }

        } else {
            // For a new rule nothing is loaded; the activity's checkRuleName is called instead.
            mActivity.checkRuleName();
        }
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();
        // The indicator is shown on every bind and hidden only when the async query delivers a
        // loaded, valid result; this subscription has no error handler.
        mActivity.showLoading(true);
        if (mRuleSetListViewSubscription == null || mRuleSetListViewSubscription.isUnsubscribed()) {

            // The emitted results are not used; they only signal that the table has finished
            // loading.
            mRuleSetListViewSubscription = mRealm.where(RealmRuleSet.class).findAllAsync().asObservable()
                    .filter(RealmResults::isLoaded) // only load the rule set list when the result is ready
                    .filter(realmResults -> realmResults.isValid())
                    .filter(realmResults -> realmResults != null)
                    .subscribe(realmResults -> {
                        mActivity.showLoading(false);
                    });

        }
    }

    @Override
    public void unbind() {
        if (mRuleSetListViewSubscription != null && !mRuleSetListViewSubscription.isUnsubscribed()) {
            mRuleSetListViewSubscription.unsubscribe();
        }
        if (mRuleSetListSubscription != null && !mRuleSetListSubscription.isUnsubscribed()) {
            mRuleSetListSubscription.unsubscribe();
        }
        // Closes the Realm opened in bind after its change listeners are removed.
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }

    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }

    public void onEnterNameTextChange(String ruleName) {

        this.mAddRuleName = ruleName;

        // Any non-empty name enables both the delete and apply buttons; clearing the name disables
        // both.
        if (ruleName.length() > 0) {
            mActivity.setEnableDeleteButton(true);
            mActivity.setEnableApplyButton(true);
        } else {
            mActivity.setEnableDeleteButton(false);
            mActivity.setEnableApplyButton(false);
        }
    }

    public void onDeleteRuleClicked() {
        mActivity.showDeleteAlertMessage();
    }

    public void onOkayDeleteClicked() {
        mActivity.hideKeyboard();
        // The loading indicator is hidden again by onSuccessDelete, onFailedDelete,
        // onNetworkProblem, or by deleteRuleSet when there is no stored rule.
        mActivity.showLoading(true);
        deleteRuleSet();
    }

    public void onSessionClicked() {
        // Each selection click passes its own key to showSelectionScreen, which chooses the list
        // to open.
        mActivity.showSelectionScreen("session_time");
    }

    public void onSectionClicked() {
        mActivity.showSelectionScreen("section");
    }

    public void onTicketTypeClicked() {
        mActivity.showSelectionScreen("ticket_type");
    }

    public void onDoorClicked() {
        mActivity.showSelectionScreen("door");
    }

    public void onApplyClicked() {
        mActivity.hideKeyboard();
        mActivity.showLoading(true);
        addOrUpdateRuleSet();
    }

    public void onSelectEventClicked() {
        mActivity.showSelectionScreen("event");
    }

    @Override
    public void onSuccessDelete() {
        mActivity.showLoading(false);
        mActivity.backPreviousScreen();
    }

    @Override
    public void onFailedDelete() {
        mActivity.showLoading(false);
    }

    @Override
    public void onNetworkProblem() {
        mActivity.showLoading(false);
    }

    private void deleteRuleSet() {
        // A delete request is sent only for a stored rule; otherwise the indicator shown by
        // onOkayDeleteClicked is hidden at once.
        if (mDeviceRuleId != 0) {
            mRuleSetDataSource.deleteRuleSetFromRetrofit(mDeviceRuleId);
        } else {
            mActivity.showLoading(false);
        }
    }

    private void addOrUpdateRuleSet() {
        // While a post is still running, further apply clicks are ignored, and the indicator they
        // show stays up until that post finishes.
        if (mRuleSetListSubscription != null && !mRuleSetListSubscription.isUnsubscribed()) {
            return;
        }

        mRuleSetListSubscription =
                mRuleSetDataSource.postCreateRuleSetFromRetrofit(mActivity.getDeviceId_2(), mActivity.getRuleSetData(mAddRuleName))
                        .subscribeOn(mRxSchedulerConfiguration.getComputationThread())
                        .observeOn(mRxSchedulerConfiguration.getMainThread())
                        .subscribe(ruleSets -> {

                            mActivity.showLoading(false);

                            mActivity.backPreviousScreen();

                        }, error -> {
                            mActivity.showLoading(false);
                            // The error is turned into text by Utils and then checked for a host
                            // lookup failure.
                            checkInternet(mUtils.getErrorMessage(error));
                        });
    }

    private void checkInternet(String message) {
        // A host lookup failure is shown as a no-connection alert; any other message is shown as
        // it is.
        if (message.contains("Unable to resolve host")) {
            mActivity.showAlertMessage("No Internet Connection.");
        } else {
            mActivity.showAlertMessage(message);
        }
    }
}
