/*
 * A Dagger module tied to one BookingListFragment. It returns that fragment to the graph and
 * builds a BookingListFragmentPresenter for it. The presenter's other inputs are a scheduler
 * configuration, booking, ticket, section, device, rule set and session times data sources,
 * utilities, a sync booking ticket DAO and a ticket scan data source, all injected by the graph.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.BookingListFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.BookingListFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class BookingListModule {
    /**
     * The fragment captured at construction; it is passed as the first argument to every presenter
     * this module builds.
     */
    private BookingListFragment mBookingListFragment;

    public BookingListModule(BookingListFragment BookingListFragment) {
        mBookingListFragment = BookingListFragment;
    }

    /**
     * Returns the stored fragment unchanged, so each request this module serves for a
     * BookingListFragment gets that same instance.
     */
    @Provides
    BookingListFragment provideManualCheckInFragment() {
        return mBookingListFragment;
    }

    /**
     * Builds a new presenter on every call. The stored fragment goes first, then the ten injected
     * arguments in the same order they arrive here.
     */
    @Provides
    BookingListFragmentPresenter provideBookingListFragmentPresenter(RxSchedulerConfiguration rxSchedulerConfiguration, BookingDataSource bookingDataSource, TicketDataSource ticketDataSource, SectionDataSource sectionDataSource, DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource, SessionTimesDataSource sessionTimesDataSource, Utils utils, SyncBookingTicketDao syncBookingTicketDao, TicketScanDataSource ticketScanDataSource) {
        return new BookingListFragmentPresenter(mBookingListFragment, rxSchedulerConfiguration, bookingDataSource, ticketDataSource, sectionDataSource, deviceDataSource, ruleSetDataSource, sessionTimesDataSource, utils, syncBookingTicketDao, ticketScanDataSource);
    }
}
