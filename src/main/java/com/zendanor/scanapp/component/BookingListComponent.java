/*
 * Dagger subcomponent from UserComponent.plus that injects a BookingListFragment's fields and
 * returns the fragment passed in.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.BookingListModule;
import com.zendanor.scanapp.ui.fragment.BookingListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = BookingListModule.class)
public interface BookingListComponent {

    BookingListFragment inject(BookingListFragment bookingListFragment);

}
