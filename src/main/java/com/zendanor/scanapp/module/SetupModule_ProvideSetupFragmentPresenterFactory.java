/*
 * Creates SetupFragmentPresenter instances by calling the module's presenter method, which needs
 * no providers, and null-checking the result.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.SetupFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link SetupFragmentPresenter}.
 */
public final class SetupModule_ProvideSetupFragmentPresenterFactory implements Factory<SetupFragmentPresenter> {
  private final SetupModule module;

  public SetupModule_ProvideSetupFragmentPresenterFactory(SetupModule module) {
    this.module = module;
  }

  @Override
  public SetupFragmentPresenter get() {
    // Every get() returns a new presenter because the module builds one with new; a null would
    // raise a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideSetupFragmentPresenter(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link SetupFragmentPresenter}.
   */
  public static Factory<SetupFragmentPresenter> create(SetupModule module) {
    return new SetupModule_ProvideSetupFragmentPresenterFactory(module);
  }
}
