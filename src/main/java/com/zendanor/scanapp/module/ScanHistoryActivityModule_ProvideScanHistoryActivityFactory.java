/*
 * Exposes the activity held by ScanHistoryActivityModule as a Factory: get() reads it from the
 * module on each call and returns it after a null check.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ScanHistoryActivity}.
 */
public final class ScanHistoryActivityModule_ProvideScanHistoryActivityFactory implements Factory<ScanHistoryActivity> {
    private final ScanHistoryActivityModule module;

    public ScanHistoryActivityModule_ProvideScanHistoryActivityFactory(
            ScanHistoryActivityModule module) {
        this.module = module;
    }

    @Override
    public ScanHistoryActivity get() {
        // A module constructed with a null activity makes this throw a NullPointerException with
        // the message below rather than hand null to callers.
        return Preconditions.checkNotNull(
                module.provideScanHistoryActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link ScanHistoryActivity}.
     */
    public static Factory<ScanHistoryActivity> create(ScanHistoryActivityModule module) {
        return new ScanHistoryActivityModule_ProvideScanHistoryActivityFactory(module);
    }
}
