/*
 * Finds the twenty-one views of the app-info screen by id and stores each one in the matching
 * AppInfoActivity field, then sets all of them back to null on unbind. AppInfoActivity keeps the
 * Unbinder it gets from ButterKnife.bind and calls unbind in onDestroy, after which its setters
 * see null views and do nothing. The lookups run in the constructor, so the layout must be set
 * before this object is created.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class AppInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and null afterwards, which makes a repeat
   * unbind throw.
   */
  private AppInfoActivity target;

  public AppInfoActivity_ViewBinding(AppInfoActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public AppInfoActivity_ViewBinding(AppInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the found view is not of the given
    // class, naming the field in the message, so the layout must contain all twenty-one ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxtEventsCount = Utils.findRequiredViewAsType(source, R.id.txt_events_count, "field 'mTxtEventsCount'", TextView.class);
    target.mTxtTicketsDL = Utils.findRequiredViewAsType(source, R.id.txt_tickets_dl, "field 'mTxtTicketsDL'", TextView.class);
    target.mTxtBookingsDL = Utils.findRequiredViewAsType(source, R.id.txt_bookings_dl, "field 'mTxtBookingsDL'", TextView.class);
    target.mTxtAppVersion = Utils.findRequiredViewAsType(source, R.id.txt_app_version, "field 'mTxtAppVersion'", TextView.class);
    target.mTxtBaseUrl = Utils.findRequiredViewAsType(source, R.id.txt_base_url, "field 'mTxtBaseUrl'", TextView.class);
    target.mTxtRegion = Utils.findRequiredViewAsType(source, R.id.txt_region, "field 'mTxtRegion'", TextView.class);
    target.mTxtTotalScanCount = Utils.findRequiredViewAsType(source, R.id.txt_total_scan_count, "field 'mTxtTotalScanCount'", TextView.class);
    // Field and id names differ here: the not-synced field reads the txt_scan_count_not_send view,
    // and the total in and out fields below read the in and out records views.
    target.mTxtScanNotSync = Utils.findRequiredViewAsType(source, R.id.txt_scan_count_not_send, "field 'mTxtScanNotSync'", TextView.class);
    target.mTxtLocalCheckIn = Utils.findRequiredViewAsType(source, R.id.txt_local_check_in, "field 'mTxtLocalCheckIn'", TextView.class);
    target.mTxtLocalCheckOut = Utils.findRequiredViewAsType(source, R.id.txt_local_check_out, "field 'mTxtLocalCheckOut'", TextView.class);
    target.mTxtUniqueTicketInNow = Utils.findRequiredViewAsType(source, R.id.txt_unique_ticket_in_now, "field 'mTxtUniqueTicketInNow'", TextView.class);
    target.mTxtUniqueTicketIn = Utils.findRequiredViewAsType(source, R.id.txt_unique_ticket_in, "field 'mTxtUniqueTicketIn'", TextView.class);
    target.mTxtTotalTicketsIn = Utils.findRequiredViewAsType(source, R.id.txt_total_in_records, "field 'mTxtTotalTicketsIn'", TextView.class);
    target.mTxtTotalTicketsOut = Utils.findRequiredViewAsType(source, R.id.txt_total_out_records, "field 'mTxtTotalTicketsOut'", TextView.class);
    target.mTxtScansSuccess = Utils.findRequiredViewAsType(source, R.id.txt_success_scan, "field 'mTxtScansSuccess'", TextView.class);
    target.mTxtScansFailed = Utils.findRequiredViewAsType(source, R.id.txt_failed_scan, "field 'mTxtScansFailed'", TextView.class);
    target.mTxtOnlineStatus = Utils.findRequiredViewAsType(source, R.id.txt_online_status, "field 'mTxtOnlineStatus'", TextView.class);
    target.mTxtReceivedPush = Utils.findRequiredViewAsType(source, R.id.txt_received_push, "field 'mTxtReceivedPush'", TextView.class);
    target.mTxtLastReceivedPush = Utils.findRequiredViewAsType(source, R.id.txt_last_received_push, "field 'mTxtLastReceivedPush'", TextView.class);
    target.mTxtTicketsDownloaded = Utils.findRequiredViewAsType(source, R.id.txt_ticket_downloaded, "field 'mTxtTicketsDownloaded'", TextView.class);
  }

  @Override
  public void unbind() {
    AppInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails the check above instead of
    // touching the activity again.
    this.target = null;

    // Dropping the view references lets the views be collected after the activity is destroyed,
    // even while the activity object itself is still referenced.
    target.mToolbar = null;
    target.mTxtEventsCount = null;
    target.mTxtTicketsDL = null;
    target.mTxtBookingsDL = null;
    target.mTxtAppVersion = null;
    target.mTxtBaseUrl = null;
    target.mTxtRegion = null;
    target.mTxtTotalScanCount = null;
    target.mTxtScanNotSync = null;
    target.mTxtLocalCheckIn = null;
    target.mTxtLocalCheckOut = null;
    target.mTxtUniqueTicketInNow = null;
    target.mTxtUniqueTicketIn = null;
    target.mTxtTotalTicketsIn = null;
    target.mTxtTotalTicketsOut = null;
    target.mTxtScansSuccess = null;
    target.mTxtScansFailed = null;
    target.mTxtOnlineStatus = null;
    target.mTxtReceivedPush = null;
    target.mTxtLastReceivedPush = null;
    target.mTxtTicketsDownloaded = null;
  }
}
