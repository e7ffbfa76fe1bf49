/*
 * Dagger subcomponent from UserComponent.plus; inject fills a RuleSetSelectionActivity's fields
 * from its module and returns that activity.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.RuleSetSelectionActivityModule;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RuleSetSelectionActivityModule.class)
public interface RuleSetSelectionActivityComponent {
    RuleSetSelectionActivity inject(RuleSetSelectionActivity ruleSetSelectionActivity);

}
