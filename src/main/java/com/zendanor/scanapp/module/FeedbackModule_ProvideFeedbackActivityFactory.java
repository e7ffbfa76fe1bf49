/*
 * Dagger factory that hands out the FeedbackActivity stored in a FeedbackModule. Each get() calls
 * provideFeedbackActivity and throws a NullPointerException with the given message if it returns
 * null.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.FeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideFeedbackActivityFactory implements Factory<FeedbackActivity> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackActivityFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackActivity get() {  
    return Preconditions.checkNotNull(
        module.provideFeedbackActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackActivity> create(FeedbackModule module) {  
    return new FeedbackModule_ProvideFeedbackActivityFactory(module);
  }
}
