package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.AccountSelectionActivityPresenter;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

/**
 * A module for the {@link AccountSelectionActivity} class.
 */
@dagger.Module
public class AccountSelectionActivityModule {

    /**
     * Instance of the {@link AccountSelectionActivity} class.
     */
    private AccountSelectionActivity mActivity;

    /**
     * Constructor of the {@link AccountSelectionActivityModule} class.
     * @param activity Instance of the {@link AccountSelectionActivity} class.
     */
    public AccountSelectionActivityModule(AccountSelectionActivity activity) {
        // Keeps the activity so the activity provider and the presenter see the same instance.
        this.mActivity = activity;
    }

    /**
     * Provides the instance of the {@link AccountSelectionActivity} class.
     */
    @Provides
    AccountSelectionActivity provideAccountSelectionActivity() {
        // Returns the activity given at construction; no new one is made.
        return mActivity;
    }

    /**
     * Provides the instance of the {@link AccountSelectionActivityPresenter} class.
     * @param utils Helper class to carry out common tasks.
     * @param accountDataSource DataSource of the Account.
     * @param eventDataSource DataSource of the Event.
     * @param userDataSource DataSource of the User.
     * @param deviceDataSource DataSource of the Device.
     * @param countryDataSource DataSource of the Country list.
     */
    @Provides
    AccountSelectionActivityPresenter provideAccountSelectionActivityPresenter(Utils utils,
                                                                               AccountDataSource accountDataSource,
                                                                               EventDataSource eventDataSource,
                                                                               UserDataSource userDataSource,
                                                                               DeviceDataSource deviceDataSource,
                                                                               CountryDataSource countryDataSource) {
        // Builds a fresh presenter per call. The activity goes first, then the other arguments in
        // the order the presenter constructor takes them.
        return new AccountSelectionActivityPresenter(mActivity, utils, accountDataSource,
                eventDataSource, userDataSource, deviceDataSource, countryDataSource);
    }
}
