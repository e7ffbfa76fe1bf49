/*
 * Dagger subcomponent from UserComponent.plus that injects a FeedbackActivity using FeedbackModule
 * bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.FeedbackModule;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;

import dagger.Subcomponent;

@Subcomponent(modules = FeedbackModule.class)
public interface FeedbackActivityComponent {

    FeedbackActivity inject(FeedbackActivity feedbackActivity);

}
