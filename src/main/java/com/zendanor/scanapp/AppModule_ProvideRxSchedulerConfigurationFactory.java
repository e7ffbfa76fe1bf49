/*
 * Dagger factory that supplies a RxSchedulerConfiguration by calling
 * AppModule.provideRxSchedulerConfiguration on every get, without caching it. A null result makes
 * get throw, and the static create method builds one factory per module instance.
 */
package com.zendanor.scanapp;

import com.zendanor.scanapp.util.RxSchedulerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AppModule_ProvideRxSchedulerConfigurationFactory implements Factory<RxSchedulerConfiguration> {

  private final AppModule module;

  public AppModule_ProvideRxSchedulerConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulerConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideRxSchedulerConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSchedulerConfiguration> create(AppModule module) {
    return new AppModule_ProvideRxSchedulerConfigurationFactory(module);
  }
}
