/*
 * Supplies a ScannerDao by calling the module's no-argument provideScannerDao on each get, storing
 * no result. A null from the module is turned into a NullPointerException rather than passed on.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.ScannerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideScannerDaoFactory implements Factory<ScannerDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideScannerDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public ScannerDao get() {
    return Preconditions.checkNotNull(
        module.provideScannerDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScannerDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideScannerDaoFactory(module);
  }
}
