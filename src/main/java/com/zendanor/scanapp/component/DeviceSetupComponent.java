/*
 * Dagger subcomponent from UserComponent.plus; inject fills a DeviceSetupActivity's fields from
 * DeviceSetupModule and returns it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.DeviceSetupModule;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;

import dagger.Subcomponent;

@Subcomponent(modules = DeviceSetupModule.class)
public interface DeviceSetupComponent {

    DeviceSetupActivity inject(DeviceSetupActivity deviceSetupActivity);

}
