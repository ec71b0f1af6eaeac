/*
 * Shows a static screen: the fragment inflates the fragment_about layout and returns it, with no
 * bindings, state or listeners of its own.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseFragment;

public class AboutFragment extends BaseFragment {

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View layout = inflater.inflate(R.layout.fragment_about, container, false);
    return layout;
  }
}
