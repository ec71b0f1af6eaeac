/*
 * Binds RelatedFragment's RecyclerView field at ButterKnife.bind time and nulls it on unbind;
 * findRequiredViewAsType throws if rv_related_detail is absent or not a RecyclerView, and a second
 * unbind throws IllegalStateException.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class RelatedFragment_ViewBinding implements Unbinder {
  private RelatedFragment target;

  @UiThread
  public RelatedFragment_ViewBinding(RelatedFragment target, View source) {
    this.target = target;

    target.mRvRelated = Utils.findRequiredViewAsType(source, R.id.rv_related_detail, "field 'mRvRelated'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRelated = null;
  }
}
