/*
 * Supplies a TicketDao by calling the module's no-argument provideTicketDao on each get, storing
 * nothing else. A null return becomes a NullPointerException rather than reaching the code that
 * injects it.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideTicketDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public TicketDao get() {
    return Preconditions.checkNotNull(
        module.provideTicketDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideTicketDaoFactory(module);
  }
}
