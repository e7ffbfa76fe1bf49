/*
 * Dagger module that holds one LoginActivityFragment and offers it to the graph. It also offers a
 * LoginActivityPresenter built around that same fragment and four injected dependencies.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.LoginActivityPresenter;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {

    private LoginActivityFragment mLoginActivityFragment;

    public LoginActivityModule(LoginActivityFragment fragment) {
        mLoginActivityFragment = fragment;
    }

    /**
     * Binds the fragment stored by the constructor, so every request gets that same instance.
     */
    @Provides
    LoginActivityFragment provideLoginActivity() {
        return mLoginActivityFragment;
    }

    @Provides
    LoginActivityPresenter provideLoginActivityPresenter(LoginDataSource loginDataSource, UserDataSource userDataSource,
                                                         CountryDataSource countryDataSource, Utils utils) {
        // The fragment is placed first, ahead of the injected arguments in parameter order. A new
        // presenter is created on each call.
        return new LoginActivityPresenter(mLoginActivityFragment, loginDataSource, userDataSource, countryDataSource,
                utils);
    }
}
