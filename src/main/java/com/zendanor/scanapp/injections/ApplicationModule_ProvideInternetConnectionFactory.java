/*
 * Supplies InternetConnection instances to Dagger by sending each get() to the module's
 * provideInternetConnection method. Nothing is cached, so every call asks the module again.
 */
package com.zendanor.scanapp.injections;

import com.zendanor.scanapp.util.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideInternetConnectionFactory implements Factory<InternetConnection> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideInternetConnectionFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * When the module returns null, checkNotNull throws NullPointerException with the message below
   * instead of returning null.
   */
  @Override
  public InternetConnection get() {
    return Preconditions.checkNotNull(
        module.provideInternetConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InternetConnection> create(ApplicationModule module) {
    return new ApplicationModule_ProvideInternetConnectionFactory(module);
  }
}
