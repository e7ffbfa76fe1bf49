/*
 * Dagger subcomponent from UserComponent.plus that fills a SetupFragment's fields from
 * SetupModule.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.SetupModule;
import com.zendanor.scanapp.ui.fragment.SetupFragment;

import dagger.Subcomponent;

@Subcomponent(modules = SetupModule.class)
public interface SetupComponent {
    SetupFragment inject(SetupFragment setupFragment);
}
