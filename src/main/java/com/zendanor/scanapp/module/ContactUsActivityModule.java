/*
 * A Dagger module bound to one ContactUsActivity. It returns that activity to the graph and builds
 * the presenter from it and an injected CountryDataSource.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.ContactUsActivityPresenter;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;

import dagger.Provides;

@dagger.Module
public class ContactUsActivityModule {
    private ContactUsActivity mActivity;

    public ContactUsActivityModule(ContactUsActivity activity) {
        mActivity = activity;
    }

    @Provides
    ContactUsActivity provideContactUsActivity() {
        return mActivity;
    }

    @Provides
    ContactUsActivityPresenter provideContactUsActivityPresenter(CountryDataSource countryDataSource) {
        // Each call creates a separate presenter, always paired with the stored activity.
        return new ContactUsActivityPresenter(mActivity, countryDataSource);
    }
}
