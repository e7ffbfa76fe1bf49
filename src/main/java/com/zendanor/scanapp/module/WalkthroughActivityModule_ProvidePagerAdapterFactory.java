/*
 * Supplies a WalkthroughPagerAdapter by resolving a WalkthroughActivity from its provider and
 * passing it to WalkthroughActivityModule.providePagerAdapter. The provider is read on every get,
 * so each call builds a new adapter through the module. create is a static route to the same
 * constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.WalkthroughActivity;
import com.zendanor.scanapp.ui.adapter.WalkthroughPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalkthroughActivityModule_ProvidePagerAdapterFactory
    implements Factory<WalkthroughPagerAdapter> {
  private final WalkthroughActivityModule module;
  private final Provider<WalkthroughActivity> activityProvider;

  public WalkthroughActivityModule_ProvidePagerAdapterFactory(
      WalkthroughActivityModule module, Provider<WalkthroughActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalkthroughPagerAdapter get() {
    // A null adapter from the module fails here with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.providePagerAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkthroughPagerAdapter> create(
      WalkthroughActivityModule module, Provider<WalkthroughActivity> activityProvider) {
    return new WalkthroughActivityModule_ProvidePagerAdapterFactory(module, activityProvider);
  }
}
