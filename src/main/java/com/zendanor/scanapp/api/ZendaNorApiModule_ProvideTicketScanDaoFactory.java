/*
 * Supplies a TicketScanDao by calling the module's no-argument provideTicketScanDao each time get
 * runs, caching nothing. If the module returns null, get throws a NullPointerException instead of
 * passing null on.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.TicketScanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideTicketScanDaoFactory
    implements Factory<TicketScanDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideTicketScanDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public TicketScanDao get() {
    return Preconditions.checkNotNull(
        module.provideTicketScanDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketScanDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideTicketScanDaoFactory(module);
  }
}
