/*
 * Dagger module that holds one LoadingActivity, passed in through its constructor, and exposes it
 * to the graph. It also exposes a LoadingActivityPresenter wired to that same activity. The
 * presenter method receives seventeen dependencies from the graph and forwards them to the
 * presenter constructor together with the stored activity, so the activity is not requested from
 * the graph for that call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.LoadingActivityPresenter;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class LoadingActivityModule {

    /**
     * The one activity instance read by both provider methods; it is set only in the constructor.
     */
    private LoadingActivity mLoadingActivity;

    public LoadingActivityModule(LoadingActivity activity) {
        mLoadingActivity = activity;
    }

    /**
     * Returns the stored activity unchanged. If the constructor received null, the companion
     * factory's null check throws when this binding is requested.
     */
    @Provides
    LoadingActivity provideLoadingActivity() {
        return mLoadingActivity;
    }

    @Provides
    LoadingActivityPresenter provideLoadingActivityPresenter(Utils utils, RxSchedulerConfiguration rxSchedulerConfiguration, UserDataSource userDataSource,
                                                             TicketReportDataSource ticketReportDataSource, RuleSetDataSource ruleSetDataSource,
                                                             SectionDataSource sectionDataSource, SyncBookingTicketDao syncBookingTicketDao,
                                                             SessionTimesDataSource sessionTimesDataSource, TicketTypeDataSource ticketTypeDataSource,
                                                             DoorDataSource doorDataSource, EventQrCodeDataSource eventQrCodeDataSource,
                                                             ScannerDataSource scannerDataSource, SyncScannerDao syncScannerDao, BookingDataSource bookingDataSource,
                                                             TicketDataSource ticketDataSource, EventDataSource eventDataSource, DeviceDataSource deviceDataSource) {
        // Passes the stored activity first, then the seventeen injected dependencies in the same
        // order as this method's parameters. Adding a dependency means changing this parameter
        // list, this constructor call and the matching factory's providers together. A new
        // presenter is created on every call.
        return new LoadingActivityPresenter(mLoadingActivity, utils, rxSchedulerConfiguration, userDataSource, ticketReportDataSource,
                ruleSetDataSource, sectionDataSource, syncBookingTicketDao, sessionTimesDataSource, ticketTypeDataSource,
                doorDataSource, eventQrCodeDataSource, scannerDataSource, syncScannerDao, bookingDataSource, ticketDataSource, eventDataSource,
                deviceDataSource);
    }
}
