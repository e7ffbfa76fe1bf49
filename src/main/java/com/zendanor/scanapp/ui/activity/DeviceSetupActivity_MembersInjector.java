/*
 * Fills a DeviceSetupActivity's two presenter fields from Dagger providers. injectMembers sets the
 * BaseActivity field first and then the activity's own field of the same name, which hides it.
 * injectMPresenter sets only the activity's own field.
 */
package com.zendanor.scanapp.ui.activity;

import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.DeviceSetupPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceSetupActivity_MembersInjector implements MembersInjector<DeviceSetupActivity> {
  private final Provider<BaseActivityPresenter> mPresenterProvider;

  private final Provider<DeviceSetupPresenter> mDevicePresenterProvider;

  public DeviceSetupActivity_MembersInjector(Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<DeviceSetupPresenter> mDevicePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDevicePresenterProvider = mDevicePresenterProvider;
  }

  public static MembersInjector<DeviceSetupActivity> create(
      Provider<BaseActivityPresenter> mPresenterProvider,
      Provider<DeviceSetupPresenter> mDevicePresenterProvider) {
    return new DeviceSetupActivity_MembersInjector(mPresenterProvider, mDevicePresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSetupActivity instance) {
    // A null activity fails here with a NullPointerException. The cast on the next line is needed
    // to reach the parent's hidden mPresenter rather than the subclass one, and each provider's
    // get is called once per injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    ((BaseActivity) instance).mPresenter = mPresenterProvider.get();
    instance.mPresenter = mDevicePresenterProvider.get();
  }

  public static void injectMPresenter(DeviceSetupActivity instance,
      Provider<DeviceSetupPresenter> mDevicePresenterProvider) {
    instance.mPresenter = mDevicePresenterProvider.get();
  }
}
