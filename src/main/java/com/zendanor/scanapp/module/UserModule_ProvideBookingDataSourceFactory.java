/*
 * Supplies a BookingDataSource by calling UserModule.provideBookingDataSource with the API service
 * and the booking DAO taken from their providers. Only references are kept at construction. Each
 * get() reads both providers and calls the module again, with no caching in this class.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.datasource.BookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideBookingDataSourceFactory implements Factory<BookingDataSource> {
  private final UserModule module;

  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  public UserModule_ProvideBookingDataSourceFactory(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<BookingDao> bookingDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public BookingDataSource get() {
    // The API service is read before the DAO, and a null result from the module is rejected with
    // NullPointerException rather than returned.
    return Preconditions.checkNotNull(module.provideBookingDataSource(zendaNorApiServiceProvider.get(), bookingDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same arguments as the constructor; exists so callers can obtain the factory through the
   * Factory interface.
   */
  public static Factory<BookingDataSource> create(UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<BookingDao> bookingDaoProvider) {
    return new UserModule_ProvideBookingDataSourceFactory(module, zendaNorApiServiceProvider, bookingDaoProvider);
  }
}
