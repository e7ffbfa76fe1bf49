/*
 * Dagger subcomponent from UserComponent.plus; inject fills a BookingDetailsActivity's fields from
 * its module and the parent's bindings, then returns it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.BookingDetailsActivityModule;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = BookingDetailsActivityModule.class)
public interface BookingDetailsActivityComponent {

    BookingDetailsActivity inject(BookingDetailsActivity manualCheckInActivity);

}
