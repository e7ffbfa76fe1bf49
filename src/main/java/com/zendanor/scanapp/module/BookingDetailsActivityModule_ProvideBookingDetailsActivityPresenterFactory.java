/*
 * Builds a BookingDetailsActivityPresenter for dependency injection. It keeps the module plus one
 * Provider for each of seven dependencies: booking, device, rule set and event data sources, two
 * DAOs and Utils. Each get() call pulls a value from every provider and forwards them to
 * BookingDetailsActivityModule.provideBookingDetailsActivityPresenter. That method adds the
 * module's stored activity and returns a new presenter. Nothing is cached here, so repeated get()
 * calls yield distinct presenters unless the module itself changes that.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.presenter.BookingDetailsActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailsActivityModule_ProvideBookingDetailsActivityPresenterFactory
    implements Factory<BookingDetailsActivityPresenter> {
  /**
   * The module that holds the activity and performs the construction; the factory only supplies
   * the injected arguments.
   */
  private final BookingDetailsActivityModule module;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  private final Provider<TicketScanDao> ticketScanDaoProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Wiring only: the providers are stored untouched and none is queried until get() runs.
   */
  public BookingDetailsActivityModule_ProvideBookingDetailsActivityPresenterFactory(
      BookingDetailsActivityModule module,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<TicketScanDao> ticketScanDaoProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
    this.ticketScanDaoProvider = ticketScanDaoProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BookingDetailsActivityPresenter get() {
    // The providers are read in the module method's parameter order, booking data first and utils
    // last, and each is asked again on every call. A null presenter from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBookingDetailsActivityPresenter(
            bookingDataSourceProvider.get(),
            syncBookingTicketDaoProvider.get(),
            ticketScanDaoProvider.get(),
            deviceDataSourceProvider.get(),
            ruleSetDataSourceProvider.get(),
            eventDataSourceProvider.get(),
            utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and the seven providers in the same
   * order and returning the new object typed as Factory.
   */
  public static Factory<BookingDetailsActivityPresenter> create(
      BookingDetailsActivityModule module,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<TicketScanDao> ticketScanDaoProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new BookingDetailsActivityModule_ProvideBookingDetailsActivityPresenterFactory(
        module,
        bookingDataSourceProvider,
        syncBookingTicketDaoProvider,
        ticketScanDaoProvider,
        deviceDataSourceProvider,
        ruleSetDataSourceProvider,
        eventDataSourceProvider,
        utilsProvider);
  }
}
