/*
 * Dagger factory that returns the HomeFragment held by a HomeModule. Each get() calls
 * provideHomeFragment and throws a NullPointerException with the given message if it is null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final HomeModule module;

  public HomeModule_ProvideHomeFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {  
    return Preconditions.checkNotNull(
        module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(HomeModule module) {  
    return new HomeModule_ProvideHomeFragmentFactory(module);
  }
}
