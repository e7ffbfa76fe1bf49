/*
 * Dagger factory that returns the DeviceSetupActivity held by a DeviceSetupModule. Each get()
 * calls provideDeviceSetupActivity and throws a NullPointerException with the given message if the
 * module holds null. create() is equivalent to the constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSetupModule_ProvideDeviceSetupActivityFactory implements Factory<DeviceSetupActivity> {
  private final DeviceSetupModule module;

  public DeviceSetupModule_ProvideDeviceSetupActivityFactory(DeviceSetupModule module) {
    this.module = module;
  }

  @Override
  public DeviceSetupActivity get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceSetupActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceSetupActivity> create(DeviceSetupModule module) {  
    return new DeviceSetupModule_ProvideDeviceSetupActivityFactory(module);
  }
}
