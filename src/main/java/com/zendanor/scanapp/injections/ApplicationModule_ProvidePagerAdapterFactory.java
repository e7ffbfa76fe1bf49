/*
 * Builds LandingPagerAdapter instances for Dagger. Each get() first resolves a Context from the
 * injected provider, then passes it to the module's providePagerAdapter, and rejects a null
 * result.
 */
package com.zendanor.scanapp.injections;

import android.content.Context;

import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePagerAdapterFactory implements Factory<LandingPagerAdapter> {
  private final ApplicationModule module;

  /**
   * Resolved on every get() rather than at construction, so a fresh Context lookup happens each
   * time an adapter is built.
   */
  private final Provider<Context> mContextProvider;

  public ApplicationModule_ProvidePagerAdapterFactory(
      ApplicationModule module, Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Nothing is cached here, and a null return from the module raises NullPointerException.
   */
  @Override
  public LandingPagerAdapter get() {
    return Preconditions.checkNotNull(
        module.providePagerAdapter(mContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LandingPagerAdapter> create(
      ApplicationModule module, Provider<Context> mContextProvider) {
    return new ApplicationModule_ProvidePagerAdapterFactory(module, mContextProvider);
  }
}
