/*
 * Links the interceptor binding to ZendaNorApiModule.provideOkHttpClient. get() first fetches an
 * AuthenticationInterceptor, then hands it to the module. A null client is rejected with
 * NullPointerException.
 */
package com.zendanor.scanapp.api;

import com.zendanor.scanapp.util.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a new OkHttpClient on every get(), built around the interceptor taken from its
 * provider at that call.
 */
public final class ZendaNorApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZendaNorApiModule module;

  /**
   * Queried once per get(), so a scoped provider gives every client the same interceptor, and an
   * unscoped one gives each client its own.
   */
  private final Provider<AuthenticationInterceptor> interceptorProvider;

  public ZendaNorApiModule_ProvideOkHttpClientFactory(
      ZendaNorApiModule module, Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static Factory<OkHttpClient> create(
      ZendaNorApiModule module, Provider<AuthenticationInterceptor> interceptorProvider) {
    return new ZendaNorApiModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }
}
