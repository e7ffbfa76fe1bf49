/*
 * Holds the WalkthroughActivity passed to its constructor and, as a Dagger module, offers that
 * activity plus a presenter and a pager adapter built around it.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.WalkthroughActivityPresenter;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity;
import com.zendanor.scanapp.ui.adapter.WalkthroughPagerAdapter;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class WalkthroughActivityModule {
    private WalkthroughActivity mActivity;

    public WalkthroughActivityModule(WalkthroughActivity activity) {
        mActivity = activity;
    }

    @Provides
    WalkthroughActivity provideWalkthroughActivity() {
        return mActivity;
    }

    @Provides
    WalkthroughActivityPresenter provideWalkthroughActivityPresenter(
            CountryDataSource countryDataSource, Utils utils) {
        // The presenter gets the activity from the field, not from the graph, so it is always the
        // instance given to this module's constructor.
        return new WalkthroughActivityPresenter(mActivity, countryDataSource, utils);
    }

    @Provides
    WalkthroughPagerAdapter providePagerAdapter(WalkthroughActivity walkthroughActivity) {
        // The activity arrives as a parameter, so the graph decides which WalkthroughActivity
        // binding feeds the adapter.
        return new WalkthroughPagerAdapter(walkthroughActivity);
    }
}
