/*
 * Dagger module for one HomeFragment. It exposes the fragment and builds a HomeFragmentPresenter
 * from it plus injected Utils, the Rx scheduler configuration, and the ticket report, event and
 * country data sources. The fragment is fixed at construction and used by both provide methods.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.presenter.HomeFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.HomeFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    /**
     * Set only by the constructor. Both provide methods rely on it being the fragment this module
     * was made for.
     */
    private HomeFragment mHomeFragment;

    public HomeModule(HomeFragment homeFragment) {
        this.mHomeFragment = homeFragment;
    }

    @Provides
    HomeFragment provideHomeFragment() {
        return mHomeFragment;
    }

    @Provides
    HomeFragmentPresenter provideHomeFragmentPresenter(Utils utils, RxSchedulerConfiguration rxSchedulerConfiguration,
                                                       TicketReportDataSource ticketReportDataSource,
                                                       EventDataSource eventDataSource,
                                                       CountryDataSource countryDataSource) {
        // The stored fragment goes first, followed by the injected arguments in this method's
        // parameter order. Keep that order aligned with the presenter's constructor.
        return new HomeFragmentPresenter(mHomeFragment, utils, rxSchedulerConfiguration, ticketReportDataSource, eventDataSource, countryDataSource);
    }
}
