/*
 * Builds SyncServicePresenter instances for dependency injection. The constructor or create()
 * stores the module and seven providers. Each get() pulls one value from every provider, hands
 * them to SyncServiceModule.provideSyncServicePresenter and null-checks the result. The factory
 * holds no cached presenter, so whether repeated get() calls share an instance depends on the
 * module method and on what the providers return.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.SyncServicePresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncServiceModule_ProvideSyncServicePresenterFactory implements Factory<SyncServicePresenter> {
  private final SyncServiceModule module;

  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<TicketDataSource> ticketDataSourceProvider;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  private final Provider<SyncScannerDao> syncScannerDaoProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Stores the providers without calling them, so no data source, DAO or Utils is resolved until
   * get() runs; a null provider argument only shows up there as a NullPointerException.
   */
  public SyncServiceModule_ProvideSyncServicePresenterFactory(
      SyncServiceModule module,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<SyncScannerDao> syncScannerDaoProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.ticketDataSourceProvider = ticketDataSourceProvider;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.syncScannerDaoProvider = syncScannerDaoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SyncServicePresenter get() {
    // Java evaluates the seven provider calls left to right before the module method runs, so an
    // exception from an earlier provider keeps the later ones from being asked. The argument order
    // must match provideSyncServicePresenter's parameter list, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSyncServicePresenter(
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
   * Static entry point equivalent to the constructor, taking the same eight arguments in the same
   * order.
   */
  public static Factory<SyncServicePresenter> create(
      SyncServiceModule module,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<SyncScannerDao> syncScannerDaoProvider,
      Provider<Utils> utilsProvider) {
    return new SyncServiceModule_ProvideSyncServicePresenterFactory(
        module,
        ticketScanDataSourceProvider,
        bookingDataSourceProvider,
        ticketDataSourceProvider,
        syncBookingTicketDaoProvider,
        scannerDataSourceProvider,
        syncScannerDaoProvider,
        utilsProvider);
  }
}
