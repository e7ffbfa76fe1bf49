/*
 * Supplies a TicketTypeDao by calling the module's no-argument provideTicketTypeDao on every get,
 * with no stored result. A null from the module makes get throw a NullPointerException rather than
 * return it.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.TicketTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideTicketTypeDaoFactory
    implements Factory<TicketTypeDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideTicketTypeDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public TicketTypeDao get() {
    return Preconditions.checkNotNull(
        module.provideTicketTypeDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketTypeDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideTicketTypeDaoFactory(module);
  }
}
