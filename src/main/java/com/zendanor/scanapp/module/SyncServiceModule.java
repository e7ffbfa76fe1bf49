/*
 * Supplies the dependency graph with the sync service passed to the constructor and with a
 * presenter that ties it to the data sources and DAOs it needs. The presenter binding takes the
 * ticket-scan, booking, ticket and scanner data sources, both sync DAOs and the utilities from the
 * graph and passes them, after the stored service, into a new presenter.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.SyncServicePresenter;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.util.Utils;

import dagger.Module;
import dagger.Provides;

@Module
public class SyncServiceModule {
    /**
     * Set once at construction, returned by provideSyncService and passed to every presenter this
     * module builds.
     */
    private SyncService mSyncService;

    public SyncServiceModule(SyncService service) { mSyncService = service; }

    @Provides
    SyncService provideSyncService() { return mSyncService; }

    @Provides
    SyncServicePresenter provideSyncServicePresenter(TicketScanDataSource ticketScanDataSource,
                                                     BookingDataSource bookingDataSource,
                                                     TicketDataSource ticketDataSource,
                                                     SyncBookingTicketDao syncBookingTicketDao,
                                                     ScannerDataSource scannerDataSource,
                                                     SyncScannerDao syncScannerDao,
                                                     Utils utils) {
        // Values are passed in the same order as this method's parameters, led by the stored
        // service; each call builds a new presenter sharing that one service.
        return new SyncServicePresenter(mSyncService, ticketScanDataSource, bookingDataSource,
                ticketDataSource, syncBookingTicketDao, scannerDataSource, syncScannerDao, utils);
    }
}
