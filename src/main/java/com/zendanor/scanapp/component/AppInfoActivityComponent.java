/*
 * Dagger subcomponent from UserComponent.plus that injects an AppInfoActivity using AppInfoModule
 * bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.AppInfoModule;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AppInfoModule.class)
public interface AppInfoActivityComponent {

    AppInfoActivity inject(AppInfoActivity appInfoActivity);

}
