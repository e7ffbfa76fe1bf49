/*
 * Shows the locally stored rule sets for selection and keeps the list in step with a Realm query,
 * while a separate RuleSetDataSource request refreshes them for the fragment's device id. bind
 * opens Realm and starts the query. Unless a fetch is already running, it also starts the refresh
 * animation and calls the fragment's delayLoad. unbind cancels both subscriptions and closes
 * Realm. The isLoading flag carries the fetch state across rebinds, and the isEditRule flag set in
 * init decides whether an item click opens the edit screen or returns to the previous one.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import rx.Subscription;
import rx.plugins.RxJavaPlugins;

public class RuleSetSelectionFragmentPresenter implements IBasePresenter, Utils.OnCheckInternetListener {

    //region Fields
    private RuleSetSelectionFragment mFragment;
    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private RuleSetDataSource mRuleSetDataSource;
    private Realm mRealm;
    private String mDeviceId;
    private Subscription mRuleSetSelectionListViewSubscription;
    private Subscription mRuleSetSelectionListSubscription;
    /**
     * Set by init; it also decides whether the add-rule button is shown.
     */
    private boolean isEditRule;
    /**
     * True from the start of loadData until its request succeeds, fails or is cancelled by unbind.
     * While it is true, bind skips both the animation and delayLoad.
     */
    private boolean isLoading;
    //endregion

    //region Constructor

    public RuleSetSelectionFragmentPresenter(RuleSetSelectionFragment fragment,
                                             Utils utils,
                                             RxSchedulerConfiguration rxSchedulerConfiguration,
                                             RuleSetDataSource ruleSetDataSource) {
        mFragment = fragment;
        mUtils = utils;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mRuleSetDataSource = ruleSetDataSource;

        mUtils.setOnCheckInternetListener(RuleSetSelectionFragmentPresenter.this);
    }

    //endregion

    //region Public Functions


    public void init(boolean isEditRule) {
        // Get device id
        mDeviceId = mFragment.getDeviceId();
        this.isEditRule = isEditRule;

        mFragment.setupViews();
        mFragment.setupAdapter();
        mFragment.setupPullToRefresh();
        if (isEditRule) {
            mFragment.showAddRule(true);
        } else {
            mFragment.showAddRule(false);
        }
    }

    @Override
    public void bind() {
        // Get Realm
        mRealm = Realm.getDefaultInstance();

        // Skipped while a fetch from an earlier bind is still running, so a rebind does not
        // restart the animation on top of it.
        if (!isLoading) {
            mFragment.startRefreshAnimation();
        }

        // Emits whenever the stored rule sets change once they are loaded. Each emission replaces
        // the adapter data, and an empty result shows the empty state.
        if (mRuleSetSelectionListViewSubscription == null || mRuleSetSelectionListViewSubscription.isUnsubscribed()) {
            mRuleSetSelectionListViewSubscription = mRealm
                    .where(RealmRuleSet.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .filter(o -> o.isValid())
                    .filter(ruleSets -> ruleSets != null)
                    .subscribe(ruleSets -> {
                        mFragment.setDataRuleSetList(ruleSets);
                        if (ruleSets != null && ruleSets.size() > 0) {
                            mFragment.setEmptyStateVisibility(false);
                        } else {
                            mFragment.setEmptyStateVisibility(true);
                        }
                    }, throwable -> {
                        // A query error only stops the animation; the list keeps its last data.
                        mFragment.stopRefreshAnimation();
                    });
        }

        if (!isLoading) {
            mFragment.delayLoad();
        }
    }

    @Override
    public void unbind() {
        if (mRuleSetSelectionListViewSubscription != null && !mRuleSetSelectionListViewSubscription.isUnsubscribed()) {
            mRuleSetSelectionListViewSubscription.unsubscribe();
        }

        // isLoading is reset here only when an active fetch is actually cancelled, because a
        // finished fetch has already cleared it.
        if (mRuleSetSelectionListSubscription != null && !mRuleSetSelectionListSubscription.isUnsubscribed()) {
            mRuleSetSelectionListSubscription.unsubscribe();
            isLoading = false;
        }

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void resetData() {
        mFragment.resetRuleSetList();
    }

    public void onItemClicked() {
        // In edit mode a chosen item opens the rule editor; otherwise the screen goes back to the
        // one before it.
        if (isEditRule) {
            mFragment.showEditRuleScreen();
        } else {
            mFragment.backPreviousScreen();
        }
    }

    public void onAddRuleClicked() {
        mFragment.showAddRuleScreen();
    }

    public void homeButtonClicked() {
        mFragment.backPreviousScreen();
    }

    public void onBackPressed() {
        mFragment.backPreviousScreen();
    }

    public void loadData() {
        // Skipped while an earlier fetch is still running. The emitted list is not used here:
        // success only ends loading and stops the animation.
        if (mRuleSetSelectionListSubscription == null || mRuleSetSelectionListSubscription.isUnsubscribed()) {
            // isLoading is cleared on success, error or unbind, so bind() can load again later.
            isLoading = true;
            mRuleSetSelectionListSubscription = mRuleSetDataSource.getRuleSetList(mDeviceId)
                    .subscribe(ruleSetDTOs -> {
                        isLoading = false;
                        mFragment.stopRefreshAnimation();
                    }, throwable -> {
                        isLoading = false;
                        mFragment.stopRefreshAnimation();
                        // checkInternet is wrapped so that anything it throws goes to the RxJava
                        // plugin error handler instead of escaping the error callback.
                        try {
                            mUtils.checkInternet(throwable.getMessage());
                        } catch (Throwable innerThrowable) {
                            RxJavaPlugins.getInstance().getErrorHandler().handleError(innerThrowable);
                        }
                    });
        }
    }

    public void refreshData() {
        mFragment.delayLoad();
    }

    /**
     * Only onUnauthorized does anything; onError and onHostError are empty.
     */
    @Override
    public void onUnauthorized() {
        mFragment.showAlertMessage("Your session has been expired.");
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onHostError() {

    }

    //endregion
}
