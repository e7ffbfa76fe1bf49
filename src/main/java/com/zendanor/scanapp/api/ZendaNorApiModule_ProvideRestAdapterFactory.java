/*
 * Supplies a Retrofit instance by calling the module's provideRestAdapter with the Application and
 * OkHttpClient taken from their providers. The providers are only stored at construction and read
 * each time get runs, so every get calls the module again with whatever those providers return.
 */
package com.zendanor.scanapp.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZendaNorApiModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final ZendaNorApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ZendaNorApiModule_ProvideRestAdapterFactory(
      ZendaNorApiModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A null result from the module stops here with a NullPointerException carrying the message
    // below, instead of reaching the code that asked for the Retrofit.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(applicationProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ZendaNorApiModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ZendaNorApiModule_ProvideRestAdapterFactory(
        module, applicationProvider, okHttpClientProvider);
  }
}
