/*
 * Dagger subcomponent from UserComponent.plus that injects an EventSelectionActivity from its
 * module and the parent's bindings, returning that instance.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.EventSelectionActivityModule;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;

import dagger.Subcomponent;

@Subcomponent(modules = EventSelectionActivityModule.class)
public interface EventSelectionActivityComponent {
    EventSelectionActivity inject(EventSelectionActivity eventSelectionActivity);
}
