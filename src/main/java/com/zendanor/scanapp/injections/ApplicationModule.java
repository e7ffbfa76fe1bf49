/*
 * Offers only unscoped bindings: each injection builds a new InternetConnection,
 * LandingPagerAdapter or RxSchedulerConfiguration.
 */
package com.zendanor.scanapp.injections;

import android.content.Context;

import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;
import com.zendanor.scanapp.util.InternetConnection;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;

import dagger.Provides;

/**
 * Legacy module: no component includes it; only its factories refer to it.
 */
@dagger.Module
public class ApplicationModule {

    @Provides
    InternetConnection provideInternetConnection() {
        return new InternetConnection();
    }

    /**
     * The Context must be bound elsewhere in the same graph; this module supplies none.
     */
    @Provides
    LandingPagerAdapter providePagerAdapter(Context context) {
        return new LandingPagerAdapter(context);
    }

    @Provides
    RxSchedulerConfiguration provideRxSchedulerConfiguration() {
        return new RxSchedulerConfiguration();
    }
}
