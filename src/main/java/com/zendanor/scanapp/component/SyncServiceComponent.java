/*
 * Dagger subcomponent from UserComponent.plus that injects a SyncService with SyncServiceModule
 * and user-scoped bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.SyncServiceModule;
import com.zendanor.scanapp.service.SyncService;

import dagger.Subcomponent;

@Subcomponent(modules = SyncServiceModule.class)
public interface SyncServiceComponent {

    SyncService inject(SyncService syncService);

}
