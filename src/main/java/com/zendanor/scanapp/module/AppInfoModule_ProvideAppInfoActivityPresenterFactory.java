/*
 * Builds an AppInfoActivityPresenter for dependency injection. It holds one Provider for each of
 * the presenter's seven dependencies, and on each get() call it pulls a value from every provider
 * and passes them to AppInfoModule.provideAppInfoActivityPresenter. The module and providers are
 * wired in once, through the constructor or the static create method, and get() may then be called
 * any number of times. Each call runs the module method again, so this class never caches a
 * presenter. Whether the dependencies are shared between presenters depends only on what the
 * providers return.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.AppInfoActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoModule_ProvideAppInfoActivityPresenterFactory
    implements Factory<AppInfoActivityPresenter> {
  /**
   * The module whose provideAppInfoActivityPresenter method does the real construction; this
   * factory only gathers the arguments for it.
   */
  private final AppInfoModule module;

  private final Provider<CountryDataSource> countryDataSourceProvider;

  private final Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider;

  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Only stores its arguments and resolves nothing. A provider's get() is first reached when this
   * factory's own get() runs.
   */
  public AppInfoModule_ProvideAppInfoActivityPresenterFactory(
      AppInfoModule module,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.countryDataSourceProvider = countryDataSourceProvider;
    this.syncBookingTicketDataSourceProvider = syncBookingTicketDataSourceProvider;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AppInfoActivityPresenter get() {
    // Every provider is asked again on each call, in the module method's parameter order from
    // country data to utils. A provider that creates fresh instances therefore gives each
    // presenter its own. A null result throws NullPointerException with the message below rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideAppInfoActivityPresenter(
            countryDataSourceProvider.get(),
            syncBookingTicketDataSourceProvider.get(),
            ticketScanDataSourceProvider.get(),
            deviceDataSourceProvider.get(),
            ruleSetDataSourceProvider.get(),
            scannerDataSourceProvider.get(),
            utilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that does the same as the constructor. It takes the same module and seven
   * providers in the same order and returns the new object typed as Factory.
   */
  public static Factory<AppInfoActivityPresenter> create(
      AppInfoModule module,
      Provider<CountryDataSource> countryDataSourceProvider,
      Provider<SyncBookingTicketDataSource> syncBookingTicketDataSourceProvider,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<RuleSetDataSource> ruleSetDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new AppInfoModule_ProvideAppInfoActivityPresenterFactory(
        module,
        countryDataSourceProvider,
        syncBookingTicketDataSourceProvider,
        ticketScanDataSourceProvider,
        deviceDataSourceProvider,
        ruleSetDataSourceProvider,
        scannerDataSourceProvider,
        utilsProvider);
  }
}
