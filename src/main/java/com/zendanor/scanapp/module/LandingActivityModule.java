/*
 * Dagger module for one LandingActivity. It exposes the activity, builds a
 * LandingActivityPresenter from it with an injected CountryDataSource and Utils, and creates a
 * LandingPagerAdapter for it. The activity is set once by the constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.LandingActivityPresenter;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class LandingActivityModule {

    private LandingActivity landingActivity;

    public LandingActivityModule(LandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

    @Provides
    LandingActivity provideLandingActivity() {
        return landingActivity;
    }

    @Provides
    LandingActivityPresenter provideLandingActivityPresenter(CountryDataSource countryDataSource, Utils utils) {
        // Uses the stored field rather than an injected LandingActivity.
        return new LandingActivityPresenter(landingActivity, countryDataSource, utils);
    }

    @Provides
    LandingPagerAdapter provideViewPagerAdapter(LandingActivity landingActivity) {
        return new LandingPagerAdapter(landingActivity);
    }
}
