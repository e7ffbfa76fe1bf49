/*
 * Supplies the LoadingActivity held by a LoadingActivityModule, reading it from the module's
 * provideLoadingActivity method on each get call and rejecting null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.LoadingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingActivityModule_ProvideLoadingActivityFactory implements Factory<LoadingActivity> {
  private final LoadingActivityModule module;

  public LoadingActivityModule_ProvideLoadingActivityFactory(LoadingActivityModule module) {
    this.module = module;
  }

  @Override
  public LoadingActivity get() {
    // No providers are involved: the value comes straight from the module's stored field, so every
    // call returns that same instance.
    return Preconditions.checkNotNull(
        module.provideLoadingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingActivity> create(LoadingActivityModule module) {
    return new LoadingActivityModule_ProvideLoadingActivityFactory(module);
  }
}
