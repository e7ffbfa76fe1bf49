/*
 * Dagger subcomponent from UserComponent.plus; inject fills a LoadingActivity's fields and returns
 * the same instance.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.LoadingActivityModule;
import com.zendanor.scanapp.ui.activity.LoadingActivity;

import dagger.Subcomponent;

@Subcomponent(modules = LoadingActivityModule.class)
public interface LoadingActivityComponent {

    LoadingActivity inject(LoadingActivity loadingActivity);

}
