/*
 * Binds five views of a TicketScanFragment by id: the camera preview, the graphic overlay, a
 * sliding-up panel layout, a drag view and a list view. Each lookup is required and type-checked,
 * so a layout that lacks one of these ids fails at bind time and names the field. unbind reverses
 * all five assignments.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;

public class TicketScanFragment_ViewBinding implements Unbinder {
  private TicketScanFragment target;

  public TicketScanFragment_ViewBinding(TicketScanFragment target, View source) {
    this.target = target;

    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", CameraSourcePreview.class);
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphicOverlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mDragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mDragView'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    TicketScanFragment target = this.target;
    // Clearing target before nulling the fields makes unbind a one-shot call; a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mGraphicOverlay = null;
    target.mSlidingUpPanelLayout = null;
    target.mDragView = null;
    target.mListView = null;
  }
}
