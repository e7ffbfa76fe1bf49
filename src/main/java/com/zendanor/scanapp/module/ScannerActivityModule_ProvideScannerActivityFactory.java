/*
 * Exposes the activity held by ScannerActivityModule as a Factory, reading it from the module on
 * every get().
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.ScannerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ScannerActivity}.
 */
public final class ScannerActivityModule_ProvideScannerActivityFactory implements Factory<ScannerActivity> {
  private final ScannerActivityModule module;

  public ScannerActivityModule_ProvideScannerActivityFactory(ScannerActivityModule module) {
    this.module = module;
  }

  @Override
  public ScannerActivity get() {
    // Throws a NullPointerException with the message below when the module holds a null activity,
    // so callers never receive null.
    return Preconditions.checkNotNull(
    module.provideScannerActivity(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScannerActivity}.
   */
  public static Factory<ScannerActivity> create(ScannerActivityModule module) {
    return new ScannerActivityModule_ProvideScannerActivityFactory(module);
  }
}
