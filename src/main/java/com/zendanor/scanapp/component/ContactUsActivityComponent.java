/*
 * Dagger subcomponent from UserComponent.plus; inject fills a ContactUsActivity's fields and hands
 * back the same instance.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ContactUsActivityModule;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ContactUsActivityModule.class)
public interface ContactUsActivityComponent {

    ContactUsActivity inject(ContactUsActivity appInfoActivity);

}
