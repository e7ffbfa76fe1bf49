/*
 * Connects RuleSetSelectionActivityModule.provideRuleSetSelectionActivity to Dagger's Factory
 * interface, so the graph can retrieve the activity stored in the module.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleSetSelectionActivityModule_ProvideRuleSetSelectionActivityFactory
        implements Factory<RuleSetSelectionActivity> {
    private final RuleSetSelectionActivityModule module;

    public RuleSetSelectionActivityModule_ProvideRuleSetSelectionActivityFactory(
            RuleSetSelectionActivityModule module) {
        this.module = module;
    }

    /**
     * Each call returns the module's stored activity reference. No providers are needed because
     * the module method has no parameters, and a null activity fails with a NullPointerException.
     */
    @Override public RuleSetSelectionActivity get() {
        return Preconditions.checkNotNull(
                module.provideRuleSetSelectionActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RuleSetSelectionActivity> create(RuleSetSelectionActivityModule module) {
        return new RuleSetSelectionActivityModule_ProvideRuleSetSelectionActivityFactory(module);
    }
}
