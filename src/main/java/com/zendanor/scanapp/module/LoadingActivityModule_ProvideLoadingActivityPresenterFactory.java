/*
 * Builds a LoadingActivityPresenter by fetching seventeen dependencies from their providers and
 * passing them to LoadingActivityModule.provideLoadingActivityPresenter, which adds the module's
 * stored activity. The constructor and the static create method take the same arguments and only
 * store them, so no provider is called until get runs. Each get call asks every provider again and
 * calls the module method again, so it yields a new presenter each time. Whether the dependencies
 * themselves are shared depends on how their providers behave.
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
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingActivityModule_ProvideLoadingActivityPresenterFactory implements Factory<LoadingActivityPresenter> {
  /**
   * Module whose stored LoadingActivity becomes the presenter's first constructor argument.
   */
  private final LoadingActivityModule module;

  /**
   * One provider per parameter of the module method, declared in that method's parameter order.
   * Provider is the javax.inject interface, so any implementation, caching or not, can be
   * supplied.
   */
  private final Provider<Utils> utilsProvider;

  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<TicketReportDataSource> ticketReportDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<SectionDataSource> sectionDataSourceProvider;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  private final Provider<SessionTimesDataSource> sessionTimesDataSourceProvider;

  private final Provider<TicketTypeDataSource> ticketTypeDataSourceProvider;

  private final Provider<DoorDataSource> doorDataSourceProvider;

  private final Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  private final Provider<SyncScannerDao> syncScannerDaoProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<TicketDataSource> ticketDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  /**
   * Stores the module and providers without calling any of them, so building this factory creates
   * no data sources. Null arguments are not checked here; they would surface only as a
   * NullPointerException inside get.
   */
  public LoadingActivityModule_ProvideLoadingActivityPresenterFactory(
      LoadingActivityModule module, Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<TicketReportDataSource> ticketReportDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SectionDataSource> sectionDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<TicketTypeDataSource> ticketTypeDataSourceProvider,
      Provider<DoorDataSource> doorDataSourceProvider,
      Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<SyncScannerDao> syncScannerDaoProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.ticketReportDataSourceProvider = ticketReportDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.sectionDataSourceProvider = sectionDataSourceProvider;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
    this.sessionTimesDataSourceProvider = sessionTimesDataSourceProvider;
    this.ticketTypeDataSourceProvider = ticketTypeDataSourceProvider;
    this.doorDataSourceProvider = doorDataSourceProvider;
    this.eventQrCodeDataSourceProvider = eventQrCodeDataSourceProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.syncScannerDaoProvider = syncScannerDaoProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.ticketDataSourceProvider = ticketDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public LoadingActivityPresenter get() {
    // Providers are called left to right in the module method's parameter order, and then the
    // presenter is built. If any provider throws, the later providers are not called, no presenter
    // is built and the exception propagates. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLoadingActivityPresenter(utilsProvider.get(), rxSchedulerConfigurationProvider.get(), userDataSourceProvider.get(), ticketReportDataSourceProvider.get(), ruleSetDataSourceProvider.get(), sectionDataSourceProvider.get(), syncBookingTicketDaoProvider.get(), sessionTimesDataSourceProvider.get(), ticketTypeDataSourceProvider.get(), doorDataSourceProvider.get(), eventQrCodeDataSourceProvider.get(), scannerDataSourceProvider.get(), syncScannerDaoProvider.get(), bookingDataSourceProvider.get(), ticketDataSourceProvider.get(), eventDataSourceProvider.get(), deviceDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the arguments in the same order:
   * utils, scheduler configuration, user, ticket report, rule set, section, sync booking ticket,
   * session times, ticket type, door, event QR code, scanner, sync scanner, booking, ticket,
   * event, device.
   */
  public static Factory<LoadingActivityPresenter> create(LoadingActivityModule module,
      Provider<Utils> utilsProvider,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<TicketReportDataSource> ticketReportDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<SectionDataSource> sectionDataSourceProvider,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider,
      Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
      Provider<TicketTypeDataSource> ticketTypeDataSourceProvider,
      Provider<DoorDataSource> doorDataSourceProvider,
      Provider<EventQrCodeDataSource> eventQrCodeDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<SyncScannerDao> syncScannerDaoProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Passes every argument through positionally. Because each parameter is a Provider of a
    // different type, a swapped pair fails to compile rather than binding the wrong source.
    return new LoadingActivityModule_ProvideLoadingActivityPresenterFactory(module, utilsProvider, rxSchedulerConfigurationProvider, userDataSourceProvider, ticketReportDataSourceProvider, ruleSetDataSourceProvider, sectionDataSourceProvider, syncBookingTicketDaoProvider, sessionTimesDataSourceProvider, ticketTypeDataSourceProvider, doorDataSourceProvider, eventQrCodeDataSourceProvider, scannerDataSourceProvider, syncScannerDaoProvider, bookingDataSourceProvider, ticketDataSourceProvider, eventDataSourceProvider, deviceDataSourceProvider);
  }
}
