/*
 * Builds a BookingListFragmentPresenter for dependency injection. It holds the BookingListModule
 * and one Provider for each of the ten values that module's presenter method needs: a scheduler
 * configuration, seven data sources, Utils and a sync booking ticket DAO. The constructor or the
 * static create method stores them once. Each later get() call asks every provider for a value,
 * passes all ten to provideBookingListFragmentPresenter, and returns the result after a null
 * check. The module method creates a new presenter each time and prepends its stored fragment, so
 * this factory returns a fresh presenter per call. Whether the data sources are shared between
 * presenters is up to the providers.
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
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingListModule_ProvideBookingListFragmentPresenterFactory
    implements Factory<BookingListFragmentPresenter> {
  /**
   * The module that owns the fragment and the construction logic; the factory never builds a
   * presenter itself.
   */
  private final BookingListModule module;

  /**
   * Supplies the scheduler configuration, which is the first value passed to the module method.
   */
  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<TicketDataSource> ticketDataSourceProvider;

  private final Provider<SectionDataSource> sectionDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<SessionTimesDataSource> sessionTimesDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public BookingListModule_ProvideBookingListFragmentPresenterFactory(
      BookingListModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<SectionDataSource> sectionDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<Utils> utilsProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider) {
    this.module = module;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.ticketDataSourceProvider = ticketDataSourceProvider;
    this.sectionDataSourceProvider = sectionDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.sessionTimesDataSourceProvider = sessionTimesDataSourceProvider;
    this.utilsProvider = utilsProvider;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
  }

  @Override
  public BookingListFragmentPresenter get() {
    // Providers are read in the module method's parameter order, from the scheduler configuration
    // through the ticket scan data source. Each is queried again on every call, so a provider that
    // creates new objects gives every presenter its own. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBookingListFragmentPresenter(
            rxSchedulerConfigurationProvider.get(),
            bookingDataSourceProvider.get(),
            ticketDataSourceProvider.get(),
            sectionDataSourceProvider.get(),
            deviceDataSourceProvider.get(),
            ruleSetDataSourceProvider.get(),
            sessionTimesDataSourceProvider.get(),
            utilsProvider.get(),
            syncBookingTicketDaoProvider.get(),
            ticketScanDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and all ten providers in the same
   * order and returning the new object typed as Factory.
   */
  public static Factory<BookingListFragmentPresenter> create(
      BookingListModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<SectionDataSource> sectionDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<Utils> utilsProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider) {
    return new BookingListModule_ProvideBookingListFragmentPresenterFactory(
        module,
        rxSchedulerConfigurationProvider,
        bookingDataSourceProvider,
        ticketDataSourceProvider,
        sectionDataSourceProvider,
        deviceDataSourceProvider,
        ruleSetDataSourceProvider,
        sessionTimesDataSourceProvider,
        utilsProvider,
        syncBookingTicketDaoProvider,
        ticketScanDataSourceProvider);
  }
}
