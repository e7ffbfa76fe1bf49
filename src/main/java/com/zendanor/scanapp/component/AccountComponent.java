/*
 * Dagger subcomponent, created through UserComponent.plus(AccountModule), that fills an
 * AccountFragment's injected fields from AccountModule bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.AccountModule;
import com.zendanor.scanapp.ui.fragment.AccountFragment;

import dagger.Subcomponent;

@Subcomponent(modules = AccountModule.class)
public interface AccountComponent {

    AccountFragment inject(AccountFragment accountFragment);

}
