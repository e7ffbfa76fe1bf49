/*
 * Dagger factory that supplies an InternetConnection by calling
 * AppModule.provideInternetConnection on every get, with no caching here. It throws if the module
 * returns null, and create wraps one module instance.
 */
package com.zendanor.scanapp;

import com.zendanor.scanapp.util.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AppModule_ProvideInternetConnectionFactory implements Factory<InternetConnection> {

  private final AppModule module;

  public AppModule_ProvideInternetConnectionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InternetConnection get() {
    return Preconditions.checkNotNull(
        module.provideInternetConnection(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternetConnection> create(AppModule module) {
    return new AppModule_ProvideInternetConnectionFactory(module);
  }
}
