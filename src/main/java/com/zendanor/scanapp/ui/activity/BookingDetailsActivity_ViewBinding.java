/*
 * Binds BookingDetailsActivity's nine view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any root it is given. Each lookup requires the view to exist and to have the listed
 * type. Otherwise it throws, naming the field.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class BookingDetailsActivity_ViewBinding implements Unbinder {
  private BookingDetailsActivity target;

  public BookingDetailsActivity_ViewBinding(BookingDetailsActivity target) {
    // The decor view is the window's root, so the content view must already be set when this runs,
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BookingDetailsActivity_ViewBinding(BookingDetailsActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_tickets, "field 'mListView'", ListView.class);
    target.mDetailContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'mDetailContainer'", LinearLayout.class);
    target.mTxtBookingName = Utils.findRequiredViewAsType(source, R.id.txt_booking_name, "field 'mTxtBookingName'", TextView.class);
    target.mTxtBookingId = Utils.findRequiredViewAsType(source, R.id.txt_booking_id, "field 'mTxtBookingId'", TextView.class);
    target.mTxtBookingPhone = Utils.findRequiredViewAsType(source, R.id.txt_booking_phone, "field 'mTxtBookingPhone'", TextView.class);
    target.mTxtBookingAddress = Utils.findRequiredViewAsType(source, R.id.txt_booking_address, "field 'mTxtBookingAddress'", TextView.class);
    target.mTxtBookingPaid = Utils.findRequiredViewAsType(source, R.id.txt_booking_paid, "field 'mTxtBookingPaid'", TextView.class);
    target.mBtnBackBottom = Utils.findRequiredViewAsType(source, R.id.btn_home_bottom, "field 'mBtnBackBottom'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BookingDetailsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are reset.
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.mListView = null;
    target.mDetailContainer = null;
    target.mTxtBookingName = null;
    target.mTxtBookingId = null;
    target.mTxtBookingPhone = null;
    target.mTxtBookingAddress = null;
    target.mTxtBookingPaid = null;
    target.mBtnBackBottom = null;
    target.mToolbar = null;
  }
}
