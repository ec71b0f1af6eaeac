/*
 * Fills and clears the fragment's RecyclerView field: the constructor looks up rv_entertaiment in
 * the inflated view and stores it on the fragment, and unbind sets that field back to null.
 */
package com.telrevan.activity.ui.entertaiment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class EntertaimentFragment_ViewBinding implements Unbinder {
  private EntertaimentFragment target;

  @UiThread
  public EntertaimentFragment_ViewBinding(EntertaimentFragment target, View source) {
    this.target = target;

    target.mRvEntertaiment = Utils.findRequiredViewAsType(source, R.id.rv_entertaiment, "field 'mRvEntertaiment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntertaimentFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvEntertaiment = null;
  }
}
