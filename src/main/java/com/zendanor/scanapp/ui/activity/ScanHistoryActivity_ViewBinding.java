/*
 * Binds the toolbar, the bottom home button and the history list of a ScanHistoryActivity to its
 * fields by looking each one up by id under a root view. unbind sets those fields back to null and
 * may run only once per binding.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class ScanHistoryActivity_ViewBinding implements Unbinder {
  private ScanHistoryActivity target;

  public ScanHistoryActivity_ViewBinding(ScanHistoryActivity target) {
    // When no root is given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanHistoryActivity_ViewBinding(ScanHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, and the description string names the field in the error
    // when a view is missing or of the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnBackBottom = Utils.findRequiredViewAsType(source, R.id.btn_home_bottom, "field 'mBtnBackBottom'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_scan_history, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ScanHistoryActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnBackBottom = null;
    target.mListView = null;
  }
}
