/*
 * Dagger subcomponent whose inject fills a LandingActivity's fields from LandingActivityModule
 * bindings and returns the same activity.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.LandingActivityModule;
import com.zendanor.scanapp.ui.activity.LandingActivity;

import dagger.Subcomponent;

@Subcomponent(modules = LandingActivityModule.class)
public interface LandingActivityComponent {

    LandingActivity inject(LandingActivity landingActivity);

}
