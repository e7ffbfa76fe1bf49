/*
 * Dagger subcomponent from UserComponent.plus that fills a HomeFragment's fields from HomeModule.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.HomeModule;
import com.zendanor.scanapp.ui.fragment.HomeFragment;

import dagger.Subcomponent;

@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {

    HomeFragment inject(HomeFragment homeFragment);

}
