/*
 * Lets the Dagger graph request a RuleSetFragment by delegating to
 * RuleSetModule.provideRuleSetFragment.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.RuleSetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleSetModule_ProvideRuleSetFragmentFactory
        implements Factory<RuleSetFragment> {
    private final RuleSetModule module;

    public RuleSetModule_ProvideRuleSetFragmentFactory(RuleSetModule module) {
        this.module = module;
    }

    /**
     * Hands back the module's stored fragment on each call, and throws a NullPointerException with
     * the message below if it is null.
     */
    @Override public RuleSetFragment get() {
        return Preconditions.checkNotNull(
                module.provideRuleSetFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RuleSetFragment> create(RuleSetModule module) {
        return new RuleSetModule_ProvideRuleSetFragmentFactory(module);
    }
}
