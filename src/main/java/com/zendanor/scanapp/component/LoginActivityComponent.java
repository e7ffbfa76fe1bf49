/*
 * Dagger subcomponent whose inject fills a LoginActivityFragment, not an activity, from
 * LoginActivityModule bindings and returns it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.LoginActivityModule;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;

import dagger.Subcomponent;

@Subcomponent(modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    LoginActivityFragment inject(LoginActivityFragment loginActivityFragment);
}
