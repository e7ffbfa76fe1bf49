/*
 * Dagger subcomponent from UserComponent.plus that injects an AccountSelectionActivity using
 * AccountSelectionActivityModule plus the parent's user-scoped bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.AccountSelectionActivityModule;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AccountSelectionActivityModule.class)
public interface AccountSelectionActivityComponent {
    AccountSelectionActivity inject(AccountSelectionActivity accountSelectionActivity);
}
