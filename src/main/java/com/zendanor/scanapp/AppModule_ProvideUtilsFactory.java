/*
 * Supplies Utils by calling AppModule.provideUtils on each get(). That method builds a new Utils
 * every call, so a single instance comes only from the component's scope.
 */
package com.zendanor.scanapp;

import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {

  private final AppModule module;

  public AppModule_ProvideUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Utils get() {
    return Preconditions.checkNotNull(
        module.provideUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Utils> create(AppModule module) {
    return new AppModule_ProvideUtilsFactory(module);
  }
}
