/*
 * Exposes the BookingListFragment stored in a BookingListModule as a Factory, asking the module's
 * provideManualCheckInFragment method again on each get() call.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.BookingListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingListModule_ProvideManualCheckInFragmentFactory
    implements Factory<BookingListFragment> {
  private final BookingListModule module;

  public BookingListModule_ProvideManualCheckInFragmentFactory(BookingListModule module) {
    this.module = module;
  }

  @Override
  public BookingListFragment get() {
    // Returns the fragment the module was built with. If that was null, this check throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideManualCheckInFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingListFragment> create(BookingListModule module) {
    return new BookingListModule_ProvideManualCheckInFragmentFactory(module);
  }
}
