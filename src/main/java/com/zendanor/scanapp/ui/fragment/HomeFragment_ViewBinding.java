/*
 * Looks up views in a HomeFragment's inflated layout, stores them in the fragment's fields, and
 * routes two drop-down buttons to the fragment's click handlers. The constructor does every lookup
 * at once and fails on the first view that is absent or of the wrong class. It also keeps the two
 * clickable views so their listeners can be detached later. unbind reverses all of this and may
 * run only once per binding, because it clears target and throws if it finds target already
 * cleared.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zendanor.scanapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null therefore means this binding has already
   * been released.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can detach the click listener; the fragment itself has no field for this
   * button.
   */
  private View btnDropDownView;

  private View btnDropDown2View;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTxtTotalRevenue = Utils.findRequiredViewAsType(source, R.id.txt_total_revenue, "field 'mTxtTotalRevenue'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mContainerTicketSoldItem = Utils.findRequiredViewAsType(source, R.id.container_ticket_sold_item, "field 'mContainerTicketSoldItem'", LinearLayout.class);
    target.mTxtTotalTicketSoldPercentage = Utils.findRequiredViewAsType(source, R.id.txt_total_ticket_sold_percentage, "field 'mTxtTotalTicketSoldPercentage'", TextView.class);
    target.mTxtTotalTicketSold = Utils.findRequiredViewAsType(source, R.id.txt_total_ticket_sold, "field 'mTxtTotalTicketSold'", TextView.class);
    target.mTxtTotalTicketCheckInsPercentage = Utils.findRequiredViewAsType(source, R.id.txt_total_ticket_checkins_percentage, "field 'mTxtTotalTicketCheckInsPercentage'", TextView.class);
    target.mTxtTotalCheckIns = Utils.findRequiredViewAsType(source, R.id.txt_total_ticket_checkins, "field 'mTxtTotalCheckIns'", TextView.class);
    target.mContainerTicketCheckInsItem = Utils.findRequiredViewAsType(source, R.id.container_ticket_checkins_item, "field 'mContainerTicketCheckInsItem'", LinearLayout.class);
    target.mProgressBarCheckIns = Utils.findRequiredViewAsType(source, R.id.progress_total_ticket_checkins, "field 'mProgressBarCheckIns'", ProgressBar.class);
    target.mProgressBarSold = Utils.findRequiredViewAsType(source, R.id.progress_total_ticket_sold, "field 'mProgressBarSold'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mImgTicketCheckins = Utils.findRequiredViewAsType(source, R.id.img_ticket_checkins, "field 'mImgTicketCheckins'", ImageView.class);
    target.mImgDropDownCheckIns = Utils.findRequiredViewAsType(source, R.id.img_drop_down_checkins, "field 'mImgDropDownCheckIns'", ImageView.class);
    target.mContainerCheckIns = Utils.findRequiredViewAsType(source, R.id.container_checkins, "field 'mContainerCheckIns'", RelativeLayout.class);
    target.mContainerTicketSold = Utils.findRequiredViewAsType(source, R.id.container_ticket_sold, "field 'mContainerTicketSold'", RelativeLayout.class);
    target.mImgDropDownSold = Utils.findRequiredViewAsType(source, R.id.img_drop_down_sold, "field 'mImgDropDownSold'", ImageView.class);
    target.mImgTicketSold = Utils.findRequiredViewAsType(source, R.id.img_ticket_sold, "field 'mImgTicketSold'", ImageView.class);
    // Only a plain View is needed to attach a listener, so the untyped lookup is used; the quoted
    // text names the handler method in the error if the ID is missing.
    view = Utils.findRequiredView(source, R.id.btn_drop_down, "method 'onBtnTicketSoldClicked'");
    btnDropDownView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls onBtnTicketSoldClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTicketSoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drop_down2, "method 'onBtnTicketCheckInsClicked'");
    btnDropDown2View = view;
    // Same debounce as the first button; that disable state is shared, so a tap here right after
    // the other button is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTicketCheckInsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reports the binding as already cleared.
    this.target = null;

    // After this the fragment holds no view references, so its code must not use these fields
    // until a new binding is created.
    target.mTxtTotalRevenue = null;
    target.mLineChart = null;
    target.mRefreshLayout = null;
    target.mContainerTicketSoldItem = null;
    target.mTxtTotalTicketSoldPercentage = null;
    target.mTxtTotalTicketSold = null;
    target.mTxtTotalTicketCheckInsPercentage = null;
    target.mTxtTotalCheckIns = null;
    target.mContainerTicketCheckInsItem = null;
    target.mProgressBarCheckIns = null;
    target.mProgressBarSold = null;
    target.mScrollView = null;
    target.mImgTicketCheckins = null;
    target.mImgDropDownCheckIns = null;
    target.mContainerCheckIns = null;
    target.mContainerTicketSold = null;
    target.mImgDropDownSold = null;
    target.mImgTicketSold = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    btnDropDownView.setOnClickListener(null);
    btnDropDownView = null;
    btnDropDown2View.setOnClickListener(null);
    btnDropDown2View = null;
  }
}
