/*
 * Turns the Retrofit instance from its provider into the API service through the module's
 * provideZendaNorApiService, and rejects a null result with a NullPointerException. It consumes
 * the Retrofit type produced by the rest-adapter factory in this package; the provider is read
 * anew on each get.
 */
package com.zendanor.scanapp.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZendaNorApiModule_ProvideZendaNorApiServiceFactory
    implements Factory<ZendaNorApiService> {
  private final ZendaNorApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ZendaNorApiModule_ProvideZendaNorApiServiceFactory(
      ZendaNorApiModule module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ZendaNorApiService get() {
    return Preconditions.checkNotNull(
        module.provideZendaNorApiService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZendaNorApiService> create(
      ZendaNorApiModule module, Provider<Retrofit> restAdapterProvider) {
    return new ZendaNorApiModule_ProvideZendaNorApiServiceFactory(module, restAdapterProvider);
  }
}
