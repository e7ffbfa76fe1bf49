/*
 * Supplies the ManualCheckInFragment stored in a ManualCheckInModule by calling its
 * provideManualCheckInFragment method on each get call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualCheckInModule_ProvideManualCheckInFragmentFactory implements Factory<ManualCheckInFragment> {
  private final ManualCheckInModule module;

  public ManualCheckInModule_ProvideManualCheckInFragmentFactory(ManualCheckInModule module) {
    this.module = module;
  }

  @Override
  public ManualCheckInFragment get() {
    // Needs no other bindings because the module's field is returned as is. A null fragment throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideManualCheckInFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManualCheckInFragment> create(ManualCheckInModule module) {
    return new ManualCheckInModule_ProvideManualCheckInFragmentFactory(module);
  }
}
