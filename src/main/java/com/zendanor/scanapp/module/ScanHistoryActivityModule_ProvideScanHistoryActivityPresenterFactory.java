/*
 * Produces ScanHistoryActivityPresenter instances for the dependency graph by delegating to
 * ScanHistoryActivityModule. The constructor stores the module and four Providers, one per
 * presenter argument; get() resolves each provider, passes the values to the module's presenter
 * method and null-checks the outcome. Nothing is resolved until get() runs, so building the
 * factory touches no data source.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.ScanHistoryActivityPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ScanHistoryActivityPresenter}.
 */
public final class ScanHistoryActivityModule_ProvideScanHistoryActivityPresenterFactory implements Factory<ScanHistoryActivityPresenter> {
  private final ScanHistoryActivityModule module;
  /**
   * Each provider is stored unresolved; its get() is called once per presenter request.
   */
  private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;
  private final Provider<BookingDataSource> bookingDataSourceProvider;
  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;
  private final Provider<Utils> utilsProvider;

  public ScanHistoryActivityModule_ProvideScanHistoryActivityPresenterFactory(
      ScanHistoryActivityModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ScanHistoryActivityPresenter get() {
    // Providers are resolved left to right: scheduler configuration, booking data source,
    // ticket-scan data source, utilities. Because the module creates the presenter with new, two
    // get() calls give two presenters; a null would raise a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
            module.provideScanHistoryActivityPresenter(rxSchedulerConfigurationProvider.get(), bookingDataSourceProvider.get(), ticketScanDataSourceProvider.get(), utilsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScanHistoryActivityPresenter}.
   */
  public static Factory<ScanHistoryActivityPresenter> create(ScanHistoryActivityModule module,
      Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<Utils> utilsProvider) {
    // Static shortcut that forwards all five arguments unchanged to the constructor.
    return new ScanHistoryActivityModule_ProvideScanHistoryActivityPresenterFactory(module, rxSchedulerConfigurationProvider, bookingDataSourceProvider, ticketScanDataSourceProvider, utilsProvider);
  }
}
