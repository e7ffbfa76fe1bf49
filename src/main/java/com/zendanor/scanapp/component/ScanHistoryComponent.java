/*
 * Dagger subcomponent from UserComponent.plus(ScanHistoryActivityModule) that fills a
 * ScanHistoryActivity's fields and returns that activity.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ScanHistoryActivityModule;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ScanHistoryActivityModule.class)
public interface ScanHistoryComponent {

    ScanHistoryActivity inject(ScanHistoryActivity scanHistoryActivity);

}
