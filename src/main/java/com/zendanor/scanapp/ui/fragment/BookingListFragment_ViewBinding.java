/*
 * Connects a BookingListFragment to its inflated layout. The constructor finds five required views
 * in the source view by id, checks their types and stores them in the fragment's fields. unbind
 * clears those fields again and may run only once per binding.
 */
package com.zendanor.scanapp.ui.fragment;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;

public class BookingListFragment_ViewBinding implements Unbinder {
  private BookingListFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has another
   * type.
   */
  public BookingListFragment_ViewBinding(BookingListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mToggleTickFilter = Utils.findRequiredViewAsType(source, R.id.toggle_tick_filter, "field 'mToggleTickFilter'", ToggleButton.class);
    target.mTxtEmptyState = Utils.findRequiredViewAsType(source, R.id.txt_empty_state, "field 'mTxtEmptyState'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingListFragment target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
    target.mToggleTickFilter = null;
    target.mTxtEmptyState = null;
  }
}
