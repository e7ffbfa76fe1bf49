/*
 * Supplies a SyncBookingTicketDataSource from the sync booking ticket DAO alone, which is handed
 * to UserModule.provideSyncBookingTicketDataSource. Unlike most of the other data source factories
 * here, it takes no API service. Each get() reads the DAO provider and calls the module again.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSyncBookingTicketDataSourceFactory implements Factory<SyncBookingTicketDataSource> {
  private final UserModule module;

  private final Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider;

  public UserModule_ProvideSyncBookingTicketDataSourceFactory(UserModule module,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider) {
    this.module = module;
    this.syncBookingTicketDaoProvider = syncBookingTicketDaoProvider;
  }

  @Override
  public SyncBookingTicketDataSource get() {
    // A null result from the module is turned into a NullPointerException rather than returned to
    // the caller.
    return Preconditions.checkNotNull(module.provideSyncBookingTicketDataSource(syncBookingTicketDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the DAO provider, as the constructor does.
   */
  public static Factory<SyncBookingTicketDataSource> create(UserModule module,
      Provider<SyncBookingTicketDao> syncBookingTicketDaoProvider) {
    return new UserModule_ProvideSyncBookingTicketDataSourceFactory(module, syncBookingTicketDaoProvider);
  }
}
