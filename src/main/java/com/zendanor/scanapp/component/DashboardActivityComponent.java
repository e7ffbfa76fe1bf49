/*
 * Dagger subcomponent from UserComponent.plus that injects a DashboardActivity using
 * DashboardActivityModule and inherited user-scope bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.DashboardActivityModule;
import com.zendanor.scanapp.ui.activity.DashboardActivity;

import dagger.Subcomponent;

@Subcomponent(modules = DashboardActivityModule.class)
public interface DashboardActivityComponent {

    DashboardActivity inject(DashboardActivity dashboardActivity);

}
