/*
 * Binds the three view fields of a ScannerFragment by id from the inflated view and nulls them
 * again on unbind. Each lookup is required and type-checked, so a missing id or a wrong view type
 * fails at bind time with the field name in the message. unbind works once; a second call throws
 * because target has already been set to null.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class ScannerFragment_ViewBinding implements Unbinder {
  private ScannerFragment target;

  public ScannerFragment_ViewBinding(ScannerFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnQrCode = Utils.findRequiredViewAsType(source, R.id.btn_qrCode, "field 'mBtnQrCode'", Button.class);
  }

  @Override
  public void unbind() {
    ScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnQrCode = null;
  }
}
