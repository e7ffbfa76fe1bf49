/*
 * Supplies a SyncScannerDao by calling the module's no-argument provideSyncScannerDao each time
 * get runs, with no cached result. A null from the module makes get throw a NullPointerException
 * instead of returning null.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.dao.SyncScannerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZendaNorApiModule_ProvideSyncScannerDaoFactory
    implements Factory<SyncScannerDao> {
  private final ZendaNorApiModule module;

  public ZendaNorApiModule_ProvideSyncScannerDaoFactory(ZendaNorApiModule module) {
    this.module = module;
  }

  @Override
  public SyncScannerDao get() {
    return Preconditions.checkNotNull(
        module.provideSyncScannerDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncScannerDao> create(ZendaNorApiModule module) {
    return new ZendaNorApiModule_ProvideSyncScannerDaoFactory(module);
  }
}
