/*
 * Exposes RuleSetSelectionActivityModule.provideRuleSetSelectionPresenter as a Dagger Factory.
 * That method needs nothing from the graph, so this factory holds only the module.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.RuleSetSelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleSetSelectionActivityModule_ProvideRuleSetSelectionPresenterFactory
        implements Factory<RuleSetSelectionPresenter> {
    private final RuleSetSelectionActivityModule module;

    public RuleSetSelectionActivityModule_ProvideRuleSetSelectionPresenterFactory(
            RuleSetSelectionActivityModule module) {
        this.module = module;
    }

    /**
     * Every call asks the module again, and the module constructs a new presenter each time. A
     * null result would throw a NullPointerException with the message below.
     */
    @Override public RuleSetSelectionPresenter get() {
        return Preconditions.checkNotNull(
                module.provideRuleSetSelectionPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RuleSetSelectionPresenter> create(RuleSetSelectionActivityModule module) {
        return new RuleSetSelectionActivityModule_ProvideRuleSetSelectionPresenterFactory(module);
    }
}
