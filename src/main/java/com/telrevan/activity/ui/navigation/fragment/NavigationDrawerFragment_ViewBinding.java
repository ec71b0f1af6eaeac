/*
 * Binds and unbinds the drawer fragment's single view: the constructor finds the expandable list
 * in the inflated layout and stores it in the fragment, and unbind clears it.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  @UiThread
  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    target.mExpandLvNav = Utils.findRequiredViewAsType(source, R.id.expand_lv_nav, "field 'mExpandLvNav'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandLvNav = null;
  }
}
