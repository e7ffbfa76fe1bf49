/*
 * Exposes the fragment held by ScannerFragmentModule as a Factory, reading it from the module each
 * time get() runs.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.ScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ScannerFragment}.
 */
public final class ScannerFragmentModule_ProvideScannerFragmentFactory implements Factory<ScannerFragment> {
  private final ScannerFragmentModule module;

  public ScannerFragmentModule_ProvideScannerFragmentFactory(ScannerFragmentModule module) {
    this.module = module;
  }

  @Override
  public ScannerFragment get() {
    // A null fragment in the module makes this throw a NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(
    module.provideScannerFragment(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScannerFragment}.
   */
  public static Factory<ScannerFragment> create(ScannerFragmentModule module) {
    return new ScannerFragmentModule_ProvideScannerFragmentFactory(module);
  }
}
