/*
 * Dagger subcomponent from UserComponent.plus; inject fills a TicketScanFragment's fields from
 * TicketScanFragmentModule and returns that fragment.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.TicketScanFragmentModule;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;

import dagger.Subcomponent;

@Subcomponent(modules = TicketScanFragmentModule.class)
public interface TicketScanFragmentComponent {

    TicketScanFragment inject(TicketScanFragment ruleSelectionFragment);

}
