/*
 * Builds a BaseActivityPresenter on demand by taking one value from each of eight providers and
 * passing them to UserModule.provideBaseActivityPresenter. The constructor and the static create
 * method only store the module and the providers, and nothing is resolved until get() runs. Every
 * get() call asks each provider again and calls the module method again, keeping no result of its
 * own. Whether callers share one presenter therefore depends on the module and on whatever wraps
 * this factory. A null result from the module becomes a NullPointerException instead of being
 * handed on.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.PushNotificationDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideBaseActivityPresenterFactory implements Factory<BaseActivityPresenter> {
  /**
   * Instance whose provideBaseActivityPresenter method does the actual construction; it is held by
   * reference and used on every get() call.
   */
  private final UserModule module;

  private final Provider<TicketScanDataSource> ticketScanDataSourceProvider;

  private final Provider<BookingDataSource> bookingDataSourceProvider;

  private final Provider<ScannerDataSource> scannerDataSourceProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PushNotificationDataSource> pushNotificationDataSourceProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Stores the references without checking them, so a null provider only fails later, when get()
   * dereferences it.
   */
  public UserModule_ProvideBaseActivityPresenterFactory(UserModule module,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PushNotificationDataSource> pushNotificationDataSourceProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.ticketScanDataSourceProvider = ticketScanDataSourceProvider;
    this.bookingDataSourceProvider = bookingDataSourceProvider;
    this.scannerDataSourceProvider = scannerDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.pushNotificationDataSourceProvider = pushNotificationDataSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Providers are read left to right in the parameter order of provideBaseActivityPresenter,
    // from the ticket scan source first to Utils last, so a provider that throws stops the build
    // before the later ones are asked. checkNotNull throws NullPointerException with the given
    // message if the module returns null.
    return Preconditions.checkNotNull(module.provideBaseActivityPresenter(ticketScanDataSourceProvider.get(), bookingDataSourceProvider.get(), scannerDataSourceProvider.get(), deviceDataSourceProvider.get(), eventDataSourceProvider.get(), userDataSourceProvider.get(), pushNotificationDataSourceProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that takes the same parameters in the same order as the constructor; the
   * result is typed only as Factory, so callers depend on the interface alone.
   */
  public static Factory<BaseActivityPresenter> create(UserModule module,
      Provider<TicketScanDataSource> ticketScanDataSourceProvider,
      Provider<BookingDataSource> bookingDataSourceProvider,
      Provider<ScannerDataSource> scannerDataSourceProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<PushNotificationDataSource> pushNotificationDataSourceProvider,
      Provider<Utils> utilsProvider) {
    return new UserModule_ProvideBaseActivityPresenterFactory(module, ticketScanDataSourceProvider, bookingDataSourceProvider, scannerDataSourceProvider, deviceDataSourceProvider, eventDataSourceProvider, userDataSourceProvider, pushNotificationDataSourceProvider, utilsProvider);
  }
}
