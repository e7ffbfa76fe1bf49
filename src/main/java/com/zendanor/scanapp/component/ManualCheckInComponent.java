/*
 * Dagger subcomponent from UserComponent.plus that injects a ManualCheckInFragment from
 * ManualCheckInModule and returns that fragment.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ManualCheckInModule;
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;

import dagger.Subcomponent;

@Subcomponent(modules = ManualCheckInModule.class)
public interface ManualCheckInComponent {

    ManualCheckInFragment inject(ManualCheckInFragment manualCheckInFragment);

}
