/*
 * Dagger subcomponent from UserComponent.plus; inject fills a ReceivingService's fields, so a
 * service, not only screens, gets user-scoped bindings.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ReceivingServiceModule;
import com.zendanor.scanapp.service.ReceivingService;

import dagger.Subcomponent;

@Subcomponent(modules = ReceivingServiceModule.class)
public interface ReceivingServiceComponent {

    ReceivingService inject(ReceivingService receivingService);

}
