/*
 * Dagger factory that produces the SyncService binding by delegating each get() to
 * SyncServiceModule.provideSyncService, failing with a NullPointerException and the quoted message
 * if that method returns null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.service.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncServiceModule_ProvideSyncServiceFactory implements Factory<SyncService> {
  private final SyncServiceModule module;

  public SyncServiceModule_ProvideSyncServiceFactory(SyncServiceModule module) {
    this.module = module;
  }

  @Override
  public SyncService get() {
    return Preconditions.checkNotNull(
        module.provideSyncService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncService> create(SyncServiceModule module) {
    return new SyncServiceModule_ProvideSyncServiceFactory(module);
  }
}
