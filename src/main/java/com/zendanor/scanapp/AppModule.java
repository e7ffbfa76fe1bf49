/*
 * Supplies app-wide objects to the dependency graph: the Application it was constructed with, a
 * Utils built on it, and a scheduler configuration. The @Singleton ones are built once and reused
 * by the component that holds this module.
 */
package com.zendanor.scanapp;

import android.app.Application;

import com.zendanor.scanapp.util.InternetConnection;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Root module of AppComponent. It holds the application passed in by ZendaNorApplication.
 */
@dagger.Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Utils provideUtils() {
        return new Utils(mApplication);
    }

    /**
     * No scope, so every injection point gets a fresh InternetConnection.
     */
    @Provides
    InternetConnection provideInternetConnection() {
        return new InternetConnection();
    }

    @Provides
    @Singleton
    RxSchedulerConfiguration provideRxSchedulerConfiguration() {
        return new RxSchedulerConfiguration();
    }
}
