/*
 * Supplies AppInfoActivity's two presenter fields from providers: the one declared in BaseActivity
 * and the one declared in AppInfoActivity itself.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.AppInfoActivityPresenter;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInfoActivity_MembersInjector implements MembersInjector<AppInfoActivity> {
    private final Provider<BaseActivityPresenter> mBasePresenterProvider;

    private final Provider<AppInfoActivityPresenter> mAppInfoPresenterProvider;

    public AppInfoActivity_MembersInjector(
            Provider<BaseActivityPresenter> mBasePresenterProvider,
            Provider<AppInfoActivityPresenter> mAppInfoPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mAppInfoPresenterProvider = mAppInfoPresenterProvider;
    }

    public static MembersInjector<AppInfoActivity> create(
            Provider<BaseActivityPresenter> mBasePresenterProvider,
            Provider<AppInfoActivityPresenter> mAppInfoPresenterProvider) {
        return new AppInfoActivity_MembersInjector(mBasePresenterProvider, mAppInfoPresenterProvider);
    }

    @Override
    public void injectMembers(AppInfoActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((BaseActivity) instance).mPresenter = mBasePresenterProvider.get();
            instance.mPresenter = mAppInfoPresenterProvider.get();
        }
    }

    /**
     * Sets only the AppInfoActivity field and leaves the base-class presenter untouched.
     */
    public static void injectMPresenter(
            AppInfoActivity instance, Provider<AppInfoActivityPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
