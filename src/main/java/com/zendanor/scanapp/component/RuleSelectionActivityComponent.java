/*
 * Dagger subcomponent from UserComponent.plus that injects a RuleSelectionActivity from
 * RuleSelectionActivityModule and the parent's user-scoped bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.RuleSelectionActivityModule;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RuleSelectionActivityModule.class)
public interface RuleSelectionActivityComponent {

    RuleSelectionActivity inject(RuleSelectionActivity ruleSelectionActivity);

}
