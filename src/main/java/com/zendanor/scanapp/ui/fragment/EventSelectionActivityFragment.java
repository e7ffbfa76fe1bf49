/*
 * Supplies the event selection screen's view by inflating its layout against the container for
 * layout parameters but without attaching it, since the fragment system adds the returned view
 * itself.
 */
package com.zendanor.scanapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendanor.scanapp.R;

/**
 * Fragment for showing event selection
 */
public class EventSelectionActivityFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_event_selection, container, false);
  }
}
