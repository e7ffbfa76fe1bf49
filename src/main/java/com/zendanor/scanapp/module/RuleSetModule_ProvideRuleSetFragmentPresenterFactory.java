/*
 * Supplies RuleSetFragmentPresenter instances by fetching six dependencies from their providers
 * and forwarding them to RuleSetModule.provideRuleSetFragmentPresenter, which also passes in the
 * module's stored fragment. Nothing is resolved at construction time. Each get() call resolves
 * every provider and invokes the module again, so no presenter is cached here.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.RuleSetFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleSetModule_ProvideRuleSetFragmentPresenterFactory
        implements Factory<RuleSetFragmentPresenter> {
    /**
     * This module's provide method builds the presenter. The module also contributes the fragment,
     * so the fragment has no provider.
     */
    private final RuleSetModule module;
    /**
     * The providers mirror the module method's parameters one for one and in the same order.
     */
    private final Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider;
    private final Provider<DeviceDataSource> deviceDataSourceProvider;
    private final Provider<RuleSetDataSource> ruleSetDataSourceProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ScannerDataSource> scannerDataSourceProvider;
    private final Provider<Utils> utilsProvider;

    /**
     * Only records its arguments, and no provider is called yet.
     */
    public RuleSetModule_ProvideRuleSetFragmentPresenterFactory(RuleSetModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<DeviceDataSource> deviceDataSourceProvider,
            Provider<RuleSetDataSource> ruleSetDataSourceProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ScannerDataSource> scannerDataSourceProvider,
            Provider<Utils> utilsProvider) {
        this.module = module;
        this.rxSchedulerConfigurationProvider = rxSchedulerConfigurationProvider;
        this.deviceDataSourceProvider = deviceDataSourceProvider;
        this.ruleSetDataSourceProvider = ruleSetDataSourceProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.scannerDataSourceProvider = scannerDataSourceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override public RuleSetFragmentPresenter get() {
        // Providers are called left to right in parameter order, and a failure in one skips the
        // rest and the module call. A null presenter is rejected with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRuleSetFragmentPresenter(
                        rxSchedulerConfigurationProvider.get(),
                        deviceDataSourceProvider.get(),
                        ruleSetDataSourceProvider.get(),
                        userDataSourceProvider.get(),
                        scannerDataSourceProvider.get(),
                        utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor that returns the result as
     * Factory<RuleSetFragmentPresenter>.
     */
    public static Factory<RuleSetFragmentPresenter> create(RuleSetModule module,
            Provider<RxSchedulerConfiguration> rxSchedulerConfigurationProvider,
            Provider<DeviceDataSource> deviceDataSourceProvider,
            Provider<RuleSetDataSource> ruleSetDataSourceProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ScannerDataSource> scannerDataSourceProvider,
            Provider<Utils> utilsProvider) {
        return new RuleSetModule_ProvideRuleSetFragmentPresenterFactory(
                module, rxSchedulerConfigurationProvider, deviceDataSourceProvider,
                ruleSetDataSourceProvider, userDataSourceProvider, scannerDataSourceProvider,
                utilsProvider);
    }
}
