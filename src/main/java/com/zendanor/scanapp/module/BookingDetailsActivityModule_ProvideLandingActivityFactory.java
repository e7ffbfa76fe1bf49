/*
 * Exposes the BookingDetailsActivity stored in a BookingDetailsActivityModule as a Factory,
 * reading it through the module's provideLandingActivity method on each get() call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailsActivityModule_ProvideLandingActivityFactory
    implements Factory<BookingDetailsActivity> {
  private final BookingDetailsActivityModule module;

  public BookingDetailsActivityModule_ProvideLandingActivityFactory(
      BookingDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public BookingDetailsActivity get() {
    // The module returns the activity it was constructed with. If that was null, this check throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLandingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingDetailsActivity> create(BookingDetailsActivityModule module) {
    return new BookingDetailsActivityModule_ProvideLandingActivityFactory(module);
  }
}
