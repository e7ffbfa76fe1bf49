/*
 * Supplies a SessionTimeDao by calling the module's no-argument provideSessionTimeDao each time
 * get runs, with nothing cached here. A null from the module makes get throw a
 * NullPointerException rather than return it.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.SessionTimeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideSessionTimeDaoFactory
    implements Factory<SessionTimeDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideSessionTimeDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public SessionTimeDao get() {
    return Preconditions.checkNotNull(
        module.provideSessionTimeDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionTimeDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideSessionTimeDaoFactory(module);
  }
}
