/*
 * Wraps RuleSelectionActivityModule.provideRuleSelectionActivity as a Dagger Factory, so the graph
 * can obtain the activity the module holds.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleSelectionActivityModule_ProvideRuleSelectionActivityFactory
        implements Factory<RuleSelectionActivity> {
    private final RuleSelectionActivityModule module;

    public RuleSelectionActivityModule_ProvideRuleSelectionActivityFactory(
            RuleSelectionActivityModule module) {
        this.module = module;
    }

    /**
     * Returns the activity reference held by the module on every call. A null activity is rejected
     * with a NullPointerException using the message below.
     */
    @Override public RuleSelectionActivity get() {
        return Preconditions.checkNotNull(
                module.provideRuleSelectionActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RuleSelectionActivity> create(RuleSelectionActivityModule module) {
        return new RuleSelectionActivityModule_ProvideRuleSelectionActivityFactory(module);
    }
}
