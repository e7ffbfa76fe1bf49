/*
 * Dagger factory that returns the EventSelectionActivity held by an EventSelectionActivityModule,
 * through that module's provideLandingActivity. Each get() calls the module again and throws a
 * NullPointerException with the given message if the stored activity is null. create() matches the
 * constructor.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.EventSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSelectionActivityModule_ProvideLandingActivityFactory implements Factory<EventSelectionActivity> {
  private final EventSelectionActivityModule module;

  public EventSelectionActivityModule_ProvideLandingActivityFactory(EventSelectionActivityModule module) {
    this.module = module;
  }

  @Override
  public EventSelectionActivity get() {  
    return Preconditions.checkNotNull(
        module.provideLandingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventSelectionActivity> create(EventSelectionActivityModule module) {  
    return new EventSelectionActivityModule_ProvideLandingActivityFactory(module);
  }
}
