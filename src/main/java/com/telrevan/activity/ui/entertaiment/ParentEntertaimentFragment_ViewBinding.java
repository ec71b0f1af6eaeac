/*
 * Connects ParentEntertaimentFragment's five view fields to the inflated layout. The constructor
 * looks each one up by id with a required type and stores it on the fragment. unbind sets all five
 * back to null, so the fragment holds no views afterwards.
 */
package com.telrevan.activity.ui.entertaiment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

public class ParentEntertaimentFragment_ViewBinding implements Unbinder {
  private ParentEntertaimentFragment target;

  @UiThread
  public ParentEntertaimentFragment_ViewBinding(ParentEntertaimentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.mLayoutState = Utils.findRequiredViewAsType(source, R.id.state_layout_entertaiment, "field 'mLayoutState'", StateLayout.class);
    target.mTabsEntertaiment = Utils.findRequiredViewAsType(source, R.id.tabs_entertaiment, "field 'mTabsEntertaiment'", TabLayout.class);
    target.mVpEntertaiment = Utils.findRequiredViewAsType(source, R.id.viewpager_entertaiment, "field 'mVpEntertaiment'", ViewPager.class);
    target.mRvEntertainmentOnly = Utils.findRequiredViewAsType(source, R.id.rv_entertaiment_only, "field 'mRvEntertainmentOnly'", RecyclerView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading_entertain, "field 'mPbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEntertaimentFragment target = this.target;
    // Stops a second unbind; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutState = null;
    target.mTabsEntertaiment = null;
    target.mVpEntertaiment = null;
    target.mRvEntertainmentOnly = null;
    target.mPbLoading = null;
  }
}
