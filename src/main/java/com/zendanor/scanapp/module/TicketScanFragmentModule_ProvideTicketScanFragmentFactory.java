/*
 * Dagger factory that returns the TicketScanFragment held by a TicketScanFragmentModule, reading
 * it through provideTicketScanFragment on each get(); a null fragment in the module surfaces here
 * as a NullPointerException with the quoted message.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.ui.fragment.TicketScanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketScanFragmentModule_ProvideTicketScanFragmentFactory implements Factory<TicketScanFragment> {
  private final TicketScanFragmentModule module;

  public TicketScanFragmentModule_ProvideTicketScanFragmentFactory(TicketScanFragmentModule module) {
    this.module = module;
  }

  @Override
  public TicketScanFragment get() {
    return Preconditions.checkNotNull(
        module.provideTicketScanFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketScanFragment> create(TicketScanFragmentModule module) {
    return new TicketScanFragmentModule_ProvideTicketScanFragmentFactory(module);
  }
}
