/*
 * Supplies the dependency graph with the setup fragment handed to the constructor and with a
 * presenter built from that fragment alone.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.presenter.SetupFragmentPresenter;
import com.zendanor.scanapp.ui.fragment.SetupFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SetupModule {
    private SetupFragment mFragment;

    public SetupModule(SetupFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    SetupFragment provideSetupFragment() {
        return mFragment;
    }

    @Provides
    SetupFragmentPresenter provideSetupFragmentPresenter() {
        // Takes no injected arguments; each call makes a new presenter for the stored fragment.
        return new SetupFragmentPresenter(mFragment);
    }
}
