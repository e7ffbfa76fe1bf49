/*
 * Delivers RxSchedulerConfiguration to Dagger by calling the module's
 * provideRxSchedulerConfiguration on every get(); it holds no state beyond the module reference.
 */
package com.zendanor.scanapp.injections;

import com.zendanor.scanapp.util.RxSchedulerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxSchedulerConfigurationFactory implements Factory<RxSchedulerConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxSchedulerConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
   * message below rather than passing null on.
   */
  @Override
  public RxSchedulerConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideRxSchedulerConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSchedulerConfiguration> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxSchedulerConfigurationFactory(module);
  }
}
