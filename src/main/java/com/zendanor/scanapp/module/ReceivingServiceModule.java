/*
 * Dagger module tied to one ReceivingService instance. It exposes that service to the object graph
 * and builds a ReceivingServicePresenter around it. The scheduler configuration, data sources,
 * DAOs and Utils come from the graph, while the service comes from the constructor argument, so
 * each module instance serves exactly one service.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.ReceivingServicePresenter;
import com.zendanor.scanapp.service.ReceivingService;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class ReceivingServiceModule {

    /**
     * Set once in the constructor and returned unchanged. If null is passed in, the matching
     * provider factory rejects it with a NullPointerException on the first request.
     */
    private ReceivingService mReceivingService;

    public ReceivingServiceModule(ReceivingService receivingService) {
        mReceivingService = receivingService;
    }

    @Provides
    ReceivingService provideReceivingService() {
        return mReceivingService;
    }

    /**
     * Each call builds a new presenter. The stored service is always its first constructor
     * argument, followed by the injected collaborators in parameter order.
     */
    @Provides
    ReceivingServicePresenter provideReceivingServicePresenter(RxSchedulerConfiguration rxSchedulerConfiguration, TicketScanDataSource ticketScanDataSource, BookingDataSource bookingDataSource, TicketDataSource ticketDataSource, SyncBookingTicketDao syncBookingTicketDao, ScannerDataSource scannerDataSource, SyncScannerDao syncScannerDao, Utils utils) {
        return new ReceivingServicePresenter(mReceivingService, rxSchedulerConfiguration, ticketScanDataSource, bookingDataSource, ticketDataSource, syncBookingTicketDao, scannerDataSource, syncScannerDao, utils);
    }
}
