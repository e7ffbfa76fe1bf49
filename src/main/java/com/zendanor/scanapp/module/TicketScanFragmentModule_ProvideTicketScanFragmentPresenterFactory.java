/*
 * Produces TicketScanFragmentPresenter objects for injection by pairing a TicketScanFragmentModule
 * with ten providers. Construction or create() only records them. Each get() then asks every
 * provider for a value and passes the ten values to provideTicketScanFragmentPresenter, which adds
 * the module's fragment; a null result is rejected. Nothing is cached here, and because the module
 * method calls the presenter constructor, every get() yields a new presenter.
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
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketScanFragmentModule_ProvideTicketScanFragmentPresenterFactory implements Factory<TicketScanFragmentPresenter> {
  /**
   * The module supplies both the presenter construction logic and the fragment the presenter is
   * bound to.
   */
  private final TicketScanFragmentModule module;

  private final Provider<Utils> utilsProvider;

  private final Provider<SessionTimesDataSource> sessionTimesDataSourceProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  private final Provider<ScanTicketDao> scanTicketDaoProvider;

  private final Provider<TicketScanDao> ticketScanDaoProvider;

  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;

  private final Provider<TicketDataSource> ticketDataSourceProvider;

  /**
   * Field assignment only; no provider is invoked here, so every dependency is resolved lazily at
   * get() time. The parameter order mirrors provideTicketScanFragmentPresenter and create().
   */
  public TicketScanFragmentModule_ProvideTicketScanFragmentPresenterFactory(
      TicketScanFragmentModule module,
      Provider<Utils> utilsProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<ScanTicketDao> scanTicketDaoProvider,
      Provider<TicketScanDao> ticketScanDaoProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.sessionTimesDataSourceProvider = sessionTimesDataSourceProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
    this.scanTicketDaoProvider = scanTicketDaoProvider;
    this.ticketScanDaoProvider = ticketScanDaoProvider;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
    this.ticketDataSourceProvider = ticketDataSourceProvider;
  }

  @Override
  public TicketScanFragmentPresenter get() {
    // Provider calls run left to right: utils, session times, booking, device, rule set, sync
    // booking ticket DAO, scan ticket DAO, ticket scan DAO, ticket scan data source, ticket data
    // source. An exception from any of them ends get() before the later providers are called.
    // Every parameter type is distinct, so reordering them here would fail to compile rather than
    // mix up dependencies. A null return from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideTicketScanFragmentPresenter(
            utilsProvider.get(),
            sessionTimesDataSourceProvider.get(),
            bookingDataSourceProvider.get(),
            deviceDataSourceProvider.get(),
            ruleSetDataSourceProvider.get(),
            syncBookingTicketDaoProvider.get(),
            scanTicketDaoProvider.get(),
            ticketScanDaoProvider.get(),
            ticketScanDataSourceProvider.get(),
            ticketDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the identical eleven-argument order; it performs no
   * checks and resolves nothing.
   */
  public static Factory<TicketScanFragmentPresenter> create(
      TicketScanFragmentModule module,
      Provider<Utils> utilsProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<ScanTicketDao> scanTicketDaoProvider,
      Provider<TicketScanDao> ticketScanDaoProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider) {
    return new TicketScanFragmentModule_ProvideTicketScanFragmentPresenterFactory(
        module,
        utilsProvider,
        sessionTimesDataSourceProvider,
        bookingDataSourceProvider,
        deviceDataSourceProvider,
        ruleSetDataSourceProvider,
        syncBookingTicketDaoProvider,
        scanTicketDaoProvider,
        ticketScanDaoProvider,
        ticketScanDataSourceProvider,
        ticketDataSourceProvider);
  }
}
