/*
 * Attaches the four views of a content card to an ItemAdapter.HomeHolder: the thumbnail, the
 * title, the card frame and the title strip that bind may hide. unbind nulls all four and may be
 * called only once.
 */
package com.telrevan.activity.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.telrevan.activity.widgets.DynamicHeightImageView;

public class ItemAdapter$HomeHolder_ViewBinding implements Unbinder {
  private ItemAdapter.HomeHolder target;

  @UiThread
  public ItemAdapter$HomeHolder_ViewBinding(ItemAdapter.HomeHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, and the quoted field
    // name appears in that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_item, "field 'mIvIcon'", DynamicHeightImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'mTvTitle'", TextView.class);
    target.mFrameItem = Utils.findRequiredViewAsType(source, R.id.frame_item, "field 'mFrameItem'", FrameLayout.class);
    // This field is declared as ViewGroup, so any layout container under this id is accepted.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAdapter.HomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mFrameItem = null;
    target.mLayoutTitle = null;
  }
}
