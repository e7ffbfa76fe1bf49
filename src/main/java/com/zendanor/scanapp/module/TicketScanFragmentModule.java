/*
 * Dagger module tied to one TicketScanFragment. It captures the fragment at construction and
 * offers it as a binding, and it builds a TicketScanFragmentPresenter wired to that same fragment
 * plus ten injected data sources, DAOs and Utils. Neither binding carries a scope annotation, so
 * each request for the presenter runs its constructor again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.TicketScanFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class TicketScanFragmentModule {

    /**
     * Set once in the constructor and returned as is; if the module is built with null, the
     * generated factory's null check fails when the fragment is requested.
     */
    private TicketScanFragment mFragment;

    public TicketScanFragmentModule(TicketScanFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    TicketScanFragment provideTicketScanFragment() {
        return mFragment;
    }

    @Provides
    TicketScanFragmentPresenter provideTicketScanFragmentPresenter(Utils utils, SessionTimesDataSource sessionTimesDataSource,
                                                                   BookingDataSource bookingDataSource, DeviceDataSource deviceDataSource,
                                                                   RuleSetDataSource ruleSetDataSource, SyncBookingTicketDao syncBookingTicketDao,
                                                                   ScanTicketDao scanTicketDao, TicketScanDao ticketScanDao,
                                                                   TicketScanDataSource ticketScanDataSource, TicketDataSource ticketDataSource) {
        // The fragment comes from this module rather than from the graph, so the presenter always
        // targets the fragment passed to this module's constructor.
        return new TicketScanFragmentPresenter(mFragment, utils, sessionTimesDataSource, bookingDataSource,
                deviceDataSource, ruleSetDataSource, syncBookingTicketDao, scanTicketDao, ticketScanDao,
                ticketScanDataSource, ticketDataSource);
    }

}
