/*
 * Supplies RuleSelectionActivityPresenter instances by reading seven dependencies from their
 * providers and passing them to RuleSelectionActivityModule.provideRuleSelectionActivityPresenter,
 * which prepends the module's stored activity. The constructor only saves references, and all
 * resolution happens inside get(). Each get() call resolves every provider again and calls the
 * module again, so this factory holds no presenter between calls, and whether the dependencies are
 * shared depends on the providers supplied.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.presenter.RuleSelectionActivityPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleSelectionActivityModule_ProvideRuleSelectionActivityPresenterFactory
        implements Factory<RuleSelectionActivityPresenter> {
    /**
     * This module's provide method builds the presenter. The module also supplies the activity, so
     * the activity has no provider here.
     */
    private final RuleSelectionActivityModule module;
    /**
     * Each provider matches one parameter of the module method, in the same order.
     */
    private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;
    private final Provider<SectionDataSource> sectionDataSourceProvider;
    private final Provider<SessionTimesDataSource> sessionTimesDataSourceProvider;
    private final Provider<TicketTypeDataSource> ticketTypeDataSourceProvider;
    private final Provider<DoorDataSource> doorDataSourceProvider;
    private final Provider<EventDataSource> eventDataSourceProvider;
    private final Provider<Utils> utilsProvider;

    /**
     * Only stores its arguments, so creating the factory does not touch any dependency.
     */
    public RuleSelectionActivityModule_ProvideRuleSelectionActivityPresenterFactory(
            RuleSelectionActivityModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<SectionDataSource> sectionDataSourceProvider,
            Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
            Provider<TicketTypeDataSource> ticketTypeDataSourceProvider,
            Provider<DoorDataSource> doorDataSourceProvider,
            Provider<EventDataSource> eventDataSourceProvider,
            Provider<Utils> utilsProvider) {
        this.module = module;
        this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
        this.sectionDataSourceProvider = sectionDataSourceProvider;
        this.sessionTimesDataSourceProvider = sessionTimesDataSourceProvider;
        this.ticketTypeDataSourceProvider = ticketTypeDataSourceProvider;
        this.doorDataSourceProvider = doorDataSourceProvider;
        this.eventDataSourceProvider = eventDataSourceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override public RuleSelectionActivityPresenter get() {
        // Dependencies are fetched left to right, in the module method's parameter order. An
        // exception from any provider stops the remaining fetches and the module call. A null
        // presenter raises a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRuleSelectionActivityPresenter(
                        rxSchedulerConfigurationProvider.get(),
                        sectionDataSourceProvider.get(),
                        sessionTimesDataSourceProvider.get(),
                        ticketTypeDataSourceProvider.get(),
                        doorDataSourceProvider.get(),
                        eventDataSourceProvider.get(),
                        utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor that returns the interface type
     * Factory<RuleSelectionActivityPresenter>, so callers need not reference this class directly.
     */
    public static Factory<RuleSelectionActivityPresenter> create(RuleSelectionActivityModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<SectionDataSource> sectionDataSourceProvider,
            Provider<SessionTimesDataSource> sessionTimesDataSourceProvider,
            Provider<TicketTypeDataSource> ticketTypeDataSourceProvider,
            Provider<DoorDataSource> doorDataSourceProvider,
            Provider<EventDataSource> eventDataSourceProvider,
            Provider<Utils> utilsProvider) {
        return new RuleSelectionActivityModule_ProvideRuleSelectionActivityPresenterFactory(
                module, rxSchedulerConfigurationProvider, sectionDataSourceProvider,
                sessionTimesDataSourceProvider, ticketTypeDataSourceProvider,
                doorDataSourceProvider, eventDataSourceProvider, utilsProvider);
    }
}
