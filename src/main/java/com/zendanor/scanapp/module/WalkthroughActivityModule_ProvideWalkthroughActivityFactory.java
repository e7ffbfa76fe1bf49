/*
 * Returns the activity held by a WalkthroughActivityModule through the Factory interface. It needs
 * no providers, because the module already stores the instance; create is a static route to the
 * same constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.WalkthroughActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkthroughActivityModule_ProvideWalkthroughActivityFactory
    implements Factory<WalkthroughActivity> {
  private final WalkthroughActivityModule module;

  public WalkthroughActivityModule_ProvideWalkthroughActivityFactory(
      WalkthroughActivityModule module) {
    this.module = module;
  }

  @Override
  public WalkthroughActivity get() {
    // A null activity in the module fails here with the message below.
    return Preconditions.checkNotNull(
        module.provideWalkthroughActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkthroughActivity> create(WalkthroughActivityModule module) {
    return new WalkthroughActivityModule_ProvideWalkthroughActivityFactory(module);
  }
}
