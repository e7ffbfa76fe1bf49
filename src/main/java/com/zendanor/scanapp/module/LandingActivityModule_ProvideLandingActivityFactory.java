/*
 * Dagger factory that returns the LandingActivity held by a LandingActivityModule. Each get()
 * calls provideLandingActivity and throws a NullPointerException with the given message if it is
 * null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.LandingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingActivityModule_ProvideLandingActivityFactory implements Factory<LandingActivity> {
  private final LandingActivityModule module;

  public LandingActivityModule_ProvideLandingActivityFactory(LandingActivityModule module) {
    this.module = module;
  }

  @Override
  public LandingActivity get() {  
    return Preconditions.checkNotNull(
        module.provideLandingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingActivity> create(LandingActivityModule module) {  
    return new LandingActivityModule_ProvideLandingActivityFactory(module);
  }
}
