/*
 * Hands the AppInfoActivity held by an AppInfoModule to the dependency graph, asking the module's
 * provideAppInfoActivity method again on each get() call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.AppInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInfoModule_ProvideAppInfoActivityFactory implements Factory<AppInfoActivity> {
  private final AppInfoModule module;

  public AppInfoModule_ProvideAppInfoActivityFactory(AppInfoModule module) {
    this.module = module;
  }

  @Override
  public AppInfoActivity get() {
    // If the module returns null, this check throws NullPointerException with the message below,
    // so injection fails at once instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAppInfoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfoActivity> create(AppInfoModule module) {
    return new AppInfoModule_ProvideAppInfoActivityFactory(module);
  }
}
