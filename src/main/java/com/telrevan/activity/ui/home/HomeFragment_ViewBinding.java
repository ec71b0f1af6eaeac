/*
 * Assigns HomeFragment's list view from the fragment's inflated view, so only the constructor
 * taking a source view exists. unbind sets the field to null, and a second unbind throws
 * IllegalStateException.
 */
package com.telrevan.activity.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mRvItemHome = Utils.findRequiredViewAsType(source, R.id.rv_home_group, "field 'mRvItemHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItemHome = null;
  }
}
