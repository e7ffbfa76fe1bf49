/*
 * Supplies a SyncBookingTicketDao by calling the module's no-argument provideSyncBookingTicketDao
 * on every get, holding no state but the module reference. A null return is rejected with a
 * NullPointerException, so dependents never receive a null DAO from here.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.SyncBookingTicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideSyncBookingTicketDaoFactory
    implements Factory<SyncBookingTicketDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideSyncBookingTicketDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public SyncBookingTicketDao get() {
    return Preconditions.checkNotNull(
        module.provideSyncBookingTicketDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncBookingTicketDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideSyncBookingTicketDaoFactory(module);
  }
}
