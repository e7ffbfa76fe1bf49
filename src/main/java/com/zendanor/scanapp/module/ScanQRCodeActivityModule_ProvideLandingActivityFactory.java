/*
 * Exposes the activity held by ScanQRCodeActivityModule as a Factory by calling the module's
 * provideLandingActivity on each get().
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ScanQRCodeActivity}.
 */
public final class ScanQRCodeActivityModule_ProvideLandingActivityFactory implements Factory<ScanQRCodeActivity> {
  private final ScanQRCodeActivityModule module;

  public ScanQRCodeActivityModule_ProvideLandingActivityFactory(
      ScanQRCodeActivityModule module) {
    this.module = module;
  }

  @Override
  public ScanQRCodeActivity get() {
    // Null is rejected here: a module made with a null activity yields a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
    module.provideLandingActivity(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link ScanQRCodeActivity}.
   */
  public static Factory<ScanQRCodeActivity> create(ScanQRCodeActivityModule module) {
    return new ScanQRCodeActivityModule_ProvideLandingActivityFactory(module);
  }
}
