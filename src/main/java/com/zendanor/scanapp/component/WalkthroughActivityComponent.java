/*
 * Dagger subcomponent whose inject fills a WalkthroughActivity's fields from
 * WalkthroughActivityModule bindings and returns the same activity.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.WalkthroughActivityModule;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity;

import dagger.Subcomponent;

@Subcomponent(modules = WalkthroughActivityModule.class)
public interface WalkthroughActivityComponent {

    WalkthroughActivity inject(WalkthroughActivity walkthroughActivity);

}
