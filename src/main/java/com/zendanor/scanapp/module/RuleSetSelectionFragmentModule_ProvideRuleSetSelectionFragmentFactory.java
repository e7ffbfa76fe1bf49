/*
 * Wraps the fragment binding of RuleSetSelectionFragmentModule as a Factory: each get() asks the
 * module for its stored fragment and returns it after a null check.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link RuleSetSelectionFragment}.
 */
public final class RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentFactory implements Factory<RuleSetSelectionFragment> {
  private final RuleSetSelectionFragmentModule module;

  public RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentFactory(
      RuleSetSelectionFragmentModule module) {
    this.module = module;
  }

  @Override
  public RuleSetSelectionFragment get() {
    // If the module was built with a null fragment, checkNotNull throws a NullPointerException
    // carrying the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideRuleSetSelectionFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a {@link Factory} for {@link RuleSetSelectionFragment}.
   */
  public static Factory<RuleSetSelectionFragment> create(RuleSetSelectionFragmentModule module) {
    return new RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentFactory(module);
  }
}
