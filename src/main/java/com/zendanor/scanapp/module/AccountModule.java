package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.AccountFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.AccountFragment;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

/**
 * A module for the {@link AccountFragment} class.
 */
@dagger.Module
public class AccountModule {

    /**
     * Instance of the AccountFragment class.
     */
    private AccountFragment mAccountFragment;

    /**
     * Constructor of the AccountModule class.
     * @param accountFragment Instance of the AccountFragment class.
     */
    public AccountModule(AccountFragment accountFragment) {
        // Keeps the fragment so both provider methods share this one instance.
        mAccountFragment = accountFragment;
    }

    /**
     * Provides the instance of the AccountFragment class.
     */
    @Provides
    AccountFragment provideHomeFragment() {
        // Hands back the fragment given at construction; it never creates a new one.
        return mAccountFragment;
    }

    /**
     * Provides the instance of the AccountFragmentPresenter class.
     * @param utils Helper class to carry out common tasks.
     * @param userSource DataSource of the User.
     * @param countrySource DataSource of the Country list.
     * @param syncBookingTicket DataSource of the SyncBookingTicket.
     * @param accountSource Datasource of the Account.
     */
    @Provides
    AccountFragmentPresenter provideAccountFragmentPresenter(Utils utils, UserDataSource userSource,
                                                             CountryDataSource countrySource,
                                                             SyncBookingTicketDataSource syncBookingTicket,
                                                             AccountDataSource accountSource) {
        // Builds a new presenter on every call, bound to the fragment this module holds. The
        // arguments follow the presenter constructor's order, with the fragment first.
        return new AccountFragmentPresenter(mAccountFragment, utils, userSource,
                countrySource, syncBookingTicket, accountSource);
    }
}
