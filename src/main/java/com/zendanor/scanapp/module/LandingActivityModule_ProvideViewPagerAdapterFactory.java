/*
 * Supplies a LandingPagerAdapter on every get call by asking the landing-activity provider for the
 * activity and handing it to the module's provideViewPagerAdapter method.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideViewPagerAdapterFactory implements Factory<LandingPagerAdapter> {
  private final LandingActivityModule module;

  private final Provider<LandingActivity> landingActivityProvider;

  public LandingActivityModule_ProvideViewPagerAdapterFactory(LandingActivityModule module,
      Provider<LandingActivity> landingActivityProvider) {
    this.module = module;
    this.landingActivityProvider = landingActivityProvider;
  }

  @Override
  public LandingPagerAdapter get() {
    // The activity is fetched inside get, so no activity is looked up until an adapter is actually
    // requested. A null adapter throws NullPointerException here with the quoted message.
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(landingActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingPagerAdapter> create(LandingActivityModule module,
      Provider<LandingActivity> landingActivityProvider) {
    return new LandingActivityModule_ProvideViewPagerAdapterFactory(module, landingActivityProvider);
  }
}
