/*
 * Exposes the fragment held by SetupModule as a Factory that reads it from the module on each
 * get().
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.SetupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link SetupFragment}.
 */
public final class SetupModule_ProvideSetupFragmentFactory implements Factory<SetupFragment> {
  private final SetupModule module;

  public SetupModule_ProvideSetupFragmentFactory(SetupModule module) {
    this.module = module;
  }

  @Override
  public SetupFragment get() {
    // Throws a NullPointerException with the message below if the module was given a null
    // fragment.
    return Preconditions.checkNotNull(
    module.provideSetupFragment(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link SetupFragment}.
   */
  public static Factory<SetupFragment> create(SetupModule module) {
    return new SetupModule_ProvideSetupFragmentFactory(module);
  }
}
