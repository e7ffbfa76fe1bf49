/*
 * Exposes the ContactUsActivity held by a ContactUsActivityModule as a Factory, calling the
 * module's provideContactUsActivity method on every get().
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.ContactUsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsActivityModule_ProvideContactUsActivityFactory
    implements Factory<ContactUsActivity> {
  private final ContactUsActivityModule module;

  public ContactUsActivityModule_ProvideContactUsActivityFactory(ContactUsActivityModule module) {
    this.module = module;
  }

  @Override
  public ContactUsActivity get() {
    // The module returns the activity it was constructed with. A null stored activity makes this
    // check throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContactUsActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsActivity> create(ContactUsActivityModule module) {
    return new ContactUsActivityModule_ProvideContactUsActivityFactory(module);
  }
}
