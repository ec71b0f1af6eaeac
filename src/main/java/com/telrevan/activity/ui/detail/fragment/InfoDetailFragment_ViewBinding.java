/*
 * Binds InfoDetailFragment's five view fields from the inflated layout and clears them again on
 * unbind. The constructor runs from ButterKnife.bind in onCreateView; unbind nulls the fields and
 * the stored target, so no view references are held after teardown.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class InfoDetailFragment_ViewBinding implements Unbinder {
  private InfoDetailFragment target;

  @UiThread
  public InfoDetailFragment_ViewBinding(InfoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must match.
    target.mNestedScrollInfo = Utils.findRequiredViewAsType(source, R.id.nested_scroll_info, "field 'mNestedScrollInfo'", NestedScrollView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description_detail, "field 'mTvDescription'", ExpandableTextView.class);
    target.mBtnExpandText = Utils.findRequiredViewAsType(source, R.id.btn_expand_text, "field 'mBtnExpandText'", ImageButton.class);
    target.mRvRelated = Utils.findRequiredViewAsType(source, R.id.rv_related_detail, "field 'mRvRelated'", RecyclerView.class);
    target.mTvLabelRelated = Utils.findRequiredViewAsType(source, R.id.tv_label_related, "field 'mTvLabelRelated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollInfo = null;
    target.mTvDescription = null;
    target.mBtnExpandText = null;
    target.mRvRelated = null;
    target.mTvLabelRelated = null;
  }
}
