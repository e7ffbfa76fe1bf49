/*
 * Binds the walkthrough layout's views into a WalkthroughActivity and wires its two buttons. The
 * constructor looks up each view by id, stores it in the matching field and attaches debounced
 * click listeners that call onBtnSkipClicked and onBtnGetStarted. unbind reverses all of this and
 * may run only once.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;
import com.viewpagerindicator.CirclePageIndicator;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  private View view2131230878;

  private View view2131230879;

  public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
    // With no source view given, lookups search the activity window's decor view, that is, the
    // whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // lacking any of these ids fails at bind time rather than later.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImageLogo'", ImageView.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'onBtnSkipClicked'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", TextView.class);
    // The clickable views are kept in their own fields so that unbind can still remove their
    // listeners after it has cleared the target's fields.
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_started, "field 'mBtnStarted' and method 'onBtnGetStarted'");
    target.mBtnStarted = Utils.castView(view, R.id.btn_started, "field 'mBtnStarted'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGetStarted();
      }
    });
  }

  @Override
  public void unbind() {
    WalkthroughActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mIndicator = null;
    target.mImageLogo = null;
    target.mPagerContainer = null;
    target.mBtnSkip = null;
    target.mBtnStarted = null;

    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
