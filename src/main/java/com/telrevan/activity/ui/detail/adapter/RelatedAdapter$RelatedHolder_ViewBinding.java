/*
 * Binds a related-item row's icon and title views from the row's item view, and clears both on
 * unbind. Each lookup fails at once when its id is missing or has the wrong view type.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class RelatedAdapter$RelatedHolder_ViewBinding implements Unbinder {
  private RelatedAdapter.RelatedHolder target;

  @UiThread
  public RelatedAdapter$RelatedHolder_ViewBinding(RelatedAdapter.RelatedHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_item_en, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_entertain, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedAdapter.RelatedHolder target = this.target;
    // A second unbind throws, because the first one drops the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}
