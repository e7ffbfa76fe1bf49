/*
 * Supplies a TicketDataSource by resolving the API service, ticket DAO and booking DAO from their
 * providers and passing them to UserModule.provideTicketDataSource. The providers are stored at
 * construction and only read inside get, so each get call asks every provider again. Whether that
 * gives fresh or shared instances depends on those providers. create builds the same object as the
 * constructor and returns it typed as Factory.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.datasource.TicketDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideTicketDataSourceFactory implements Factory<TicketDataSource> {
  private final UserModule module;
  private final Provider<ZendaNorApiService> zendaNorApiServiceProvider;
  private final Provider<TicketDao> ticketDaoProvider;
  private final Provider<BookingDao> bookingDaoProvider;

  public UserModule_ProvideTicketDataSourceFactory(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketDao> ticketDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    this.module = module;
    this.zendaNorApiServiceProvider = zendaNorApiServiceProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public TicketDataSource get() {
    // A null from the module method fails here with the given message instead of reaching the
    // caller. The three providers are resolved in argument order before the module method runs.
    return Preconditions.checkNotNull(
        module.provideTicketDataSource(
            zendaNorApiServiceProvider.get(), ticketDaoProvider.get(), bookingDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketDataSource> create(
      UserModule module,
      Provider<ZendaNorApiService> zendaNorApiServiceProvider,
      Provider<TicketDao> ticketDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    return new UserModule_ProvideTicketDataSourceFactory(
        module, zendaNorApiServiceProvider, ticketDaoProvider, bookingDaoProvider);
  }
}
