/*
 * A Dagger module bound to one BookingDetailsActivity. It gives that activity back to the graph
 * and builds the booking details presenter around it from the data sources, DAOs and utilities the
 * graph injects.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.BookingDetailsActivityPresenter;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class BookingDetailsActivityModule {
    /**
     * Set once by the constructor and read by both provider methods. A null activity would fail
     * the non-null check applied to provideLandingActivity's result.
     */
    private BookingDetailsActivity mActivity;

    public BookingDetailsActivityModule(BookingDetailsActivity activity) {
        mActivity = activity;
    }

    @Provides
    BookingDetailsActivity provideLandingActivity() {
        return mActivity;
    }

    /**
     * Creates a new presenter on every call, with the stored activity always passed as the first
     * constructor argument ahead of the injected ones.
     */
    @Provides
    BookingDetailsActivityPresenter provideBookingDetailsActivityPresenter(BookingDataSource bookingDataSource, SyncBookingTicketDao syncBookingTicketDao, TicketScanDao ticketScanDao, DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource, EventDataSource eventDataSource, Utils utils) {
        return new BookingDetailsActivityPresenter(mActivity, bookingDataSource, syncBookingTicketDao, ticketScanDao, deviceDataSource, ruleSetDataSource, eventDataSource, utils);
    }
}
