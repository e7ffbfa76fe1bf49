/*
 * Dagger subcomponent from UserComponent.plus that fills a RuleSetFragment's fields and returns
 * the same fragment.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.RuleSetModule;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment;

import dagger.Subcomponent;

@Subcomponent(modules = RuleSetModule.class)
public interface RuleSetComponent {
    RuleSetFragment inject(RuleSetFragment ruleSetFragment);
}
