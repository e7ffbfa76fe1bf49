/*
 * ButterKnife binding for LandingActivity: the constructor looks up each view by id, assigns the
 * typed fields on the target and attaches debounced click listeners that call the target's handler
 * methods. Views that carry a listener are also kept in fields here, so unbind() can detach the
 * listeners and drop every reference. A missing id, or a view of the wrong type, throws while
 * binding.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.zendanor.scanapp.R;

/**
 * Binds the landing views and its five click handlers. unbind() may only run once.
 */
public class LandingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LandingActivity target;

  /**
   * Each view field below is kept only so unbind can remove its click listener.
   */
  private View viewJustScan;

  private View viewLandingLogin;

  private View viewTerms;

  private View viewSignUp;

  private View viewChangeRegion;

  public LandingActivity_ViewBinding(LandingActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a ViewPager, naming
    // the field in the message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_just_scan, "field 'mBtnJustScan' and method 'onBtnJustScanClick'");
    target.mBtnJustScan = Utils.castView(view, R.id.btn_just_scan, "field 'mBtnJustScan'", Button.class);
    viewJustScan = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnJustScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_landing_login, "field 'mBtnLoginLanding' and method 'onBtnLoginLandingClick'");
    target.mBtnLoginLanding = Utils.castView(view, R.id.btn_landing_login, "field 'mBtnLoginLanding'", Button.class);
    viewLandingLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginLandingClick();
      }
    });
    target.mTxtSelectedRegion = Utils.findRequiredViewAsType(source, R.id.txt_selected_region, "field 'mTxtSelectedRegion'", TextView.class);
    target.mContainerRegion = Utils.findRequiredViewAsType(source, R.id.container_region, "field 'mContainerRegion'", LinearLayout.class);
    // Only a click target: no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.text_terms, "method 'onTextTermsClick'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_signup, "method 'onTextSignUpClick'");
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_region, "method 'onBtnChangeRegionClick'");
    viewChangeRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChangeRegionClick();
      }
    });
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // A second call fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
    target.mBtnJustScan = null;
    target.mBtnLoginLanding = null;
    target.mTxtSelectedRegion = null;
    target.mContainerRegion = null;

    // Listeners are removed so the views no longer reference the activity through the handlers.
    viewJustScan.setOnClickListener(null);
    viewJustScan = null;
    viewLandingLogin.setOnClickListener(null);
    viewLandingLogin = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewChangeRegion.setOnClickListener(null);
    viewChangeRegion = null;
  }
}
