/*
 * Supplies a ScanTicketDao by calling the module's no-argument provideScanTicketDao every time get
 * runs, with no stored result. If the module returns null, get throws a NullPointerException
 * instead of returning it.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.ScanTicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideScanTicketDaoFactory
    implements Factory<ScanTicketDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideScanTicketDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public ScanTicketDao get() {
    return Preconditions.checkNotNull(
        module.provideScanTicketDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanTicketDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideScanTicketDaoFactory(module);
  }
}
