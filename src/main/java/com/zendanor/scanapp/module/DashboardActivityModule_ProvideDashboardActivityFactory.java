/*
 * Exposes the DashboardActivity held by a DashboardActivityModule as a Factory, calling the
 * module's provideDashboardActivity method on each get() call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.DashboardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardActivityModule_ProvideDashboardActivityFactory
    implements Factory<DashboardActivity> {
  private final DashboardActivityModule module;

  public DashboardActivityModule_ProvideDashboardActivityFactory(DashboardActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardActivity get() {
    // The module returns the activity it was constructed with. If that was null, this check throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDashboardActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardActivity> create(DashboardActivityModule module) {
    return new DashboardActivityModule_ProvideDashboardActivityFactory(module);
  }
}
