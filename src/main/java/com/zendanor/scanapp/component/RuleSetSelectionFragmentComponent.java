/*
 * Dagger subcomponent from UserComponent.plus, separate from the activity's one, that injects a
 * RuleSetSelectionFragment from RuleSetSelectionFragmentModule bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.RuleSetSelectionFragmentModule;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;

import dagger.Subcomponent;

@Subcomponent(modules = RuleSetSelectionFragmentModule.class)
public interface RuleSetSelectionFragmentComponent {

    RuleSetSelectionFragment inject(RuleSetSelectionFragment ruleSetSelectionFragment);

}
