/*
 * Supplies ReceivingServicePresenter instances to the Dagger graph. It collects eight dependencies
 * from their providers and passes them to ReceivingServiceModule.provideReceivingServicePresenter,
 * which also adds the module's stored ReceivingService. Construction only records the module and
 * providers, and nothing is resolved until get(). Every get() call fetches all eight dependencies
 * again and invokes the module again, so the factory caches nothing; any sharing of instances is
 * decided by the providers it was given.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.ReceivingServicePresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivingServiceModule_ProvideReceivingServicePresenterFactory
        implements Factory<ReceivingServicePresenter> {
    /**
     * This module's provide method builds the presenter. The module also contributes the
     * ReceivingService, which is why the service has no provider here.
     */
    private final ReceivingServiceModule module;
    /**
     * There is one provider per parameter of the module method, kept in the same order as that
     * method's parameter list.
     */
    private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;
    private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;
    private final Provider<BookingDataSource> bookingDataSourceProvider;
    private final Provider<TicketDataSource> ticketDataSourceProvider;
    private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;
    private final Provider<ScannerDataSource> scannerDataSourceProvider;
    private final Provider<SyncScannerDao> syncScannerDaoProvider;
    private final Provider<Utils> utilsProvider;

    /**
     * Stores the module and providers without calling any of them, so building the factory creates
     * no dependencies.
     */
    public ReceivingServiceModule_ProvideReceivingServicePresenterFactory(
            ReceivingServiceModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<TicketScanDataSource> ticketScanDataSourceProvider,
            Provider<BookingDataSource> bookingDataSourceProvider,
            Provider<TicketDataSource> ticketDataSourceProvider,
            Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
            Provider<ScannerDataSource> scannerDataSourceProvider,
            Provider<SyncScannerDao> syncScannerDaoProvider,
            Provider<Utils> utilsProvider) {
        this.module = module;
        this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
        this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
        this.bookingDataSourceProvider = bookingDataSourceProvider;
        this.ticketDataSourceProvider = ticketDataSourceProvider;
        this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
        this.scannerDataSourceProvider = scannerDataSourceProvider;
        this.syncScannerDaoProvider = syncScannerDaoProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override public ReceivingServicePresenter get() {
        // Providers are called left to right in the module method's parameter order. If one
        // throws, the later providers are never reached and the module is not called. A null
        // presenter is turned into a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideReceivingServicePresenter(
                        rxSchedulerConfigurationProvider.get(),
                        ticketScanDataSourceProvider.get(),
                        bookingDataSourceProvider.get(),
                        ticketDataSourceProvider.get(),
                        syncBookingTicketDaoProvider.get(),
                        scannerDataSourceProvider.get(),
                        syncScannerDaoProvider.get(),
                        utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor. It returns the result typed as
     * Factory<ReceivingServicePresenter>, so callers depend only on the interface and not on this
     * class.
     */
    public static Factory<ReceivingServicePresenter> create(ReceivingServiceModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<TicketScanDataSource> ticketScanDataSourceProvider,
            Provider<BookingDataSource> bookingDataSourceProvider,
            Provider<TicketDataSource> ticketDataSourceProvider,
            Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
            Provider<ScannerDataSource> scannerDataSourceProvider,
            Provider<SyncScannerDao> syncScannerDaoProvider,
            Provider<Utils> utilsProvider) {
        return new ReceivingServiceModule_ProvideReceivingServicePresenterFactory(
                module, rxSchedulerConfigurationProvider, ticketScanDataSourceProvider,
                bookingDataSourceProvider, ticketDataSourceProvider, syncBookingTicketDaoProvider,
                scannerDataSourceProvider, syncScannerDaoProvider, utilsProvider);
    }
}
