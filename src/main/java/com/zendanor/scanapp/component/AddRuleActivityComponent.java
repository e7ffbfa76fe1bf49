/*
 * Dagger subcomponent from UserComponent.plus; inject fills an AddRuleActivity's fields and
 * returns that same instance.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.AddRuleActivityModule;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AddRuleActivityModule.class)
public interface AddRuleActivityComponent {

    AddRuleActivity inject(AddRuleActivity addRuleActivity);

}
