/*
 * Supplies the dependency graph with the scan history activity and a presenter bound to it. The
 * activity given to the constructor is kept in a field; one binding returns it as is, and the
 * other builds a new presenter from it together with the scheduler configuration, booking and
 * ticket-scan data sources and utilities the graph supplies.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.ScanHistoryActivityPresenter;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanHistoryActivityModule {

    private ScanHistoryActivity mActivity;

    public ScanHistoryActivityModule(ScanHistoryActivity activity) {
        mActivity = activity;
    }

    @Provides
    ScanHistoryActivity provideScanHistoryActivity() {
        return mActivity;
    }

    @Provides
    ScanHistoryActivityPresenter provideScanHistoryActivityPresenter(RxSchedulerConfiguration rxSchedulerConfiguration,
                                                                     BookingDataSource bookingDataSource,
                                                                     TicketScanDataSource ticketScanDataSource,
                                                                     Utils utils) {
        // The stored activity goes first, ahead of the injected arguments; a new presenter is
        // created on every call, all sharing that one activity.
        return new ScanHistoryActivityPresenter(mActivity, rxSchedulerConfiguration, bookingDataSource,
                ticketScanDataSource, utils);
    }
}
