/*
 * Binds and clears the single image view of a channel list row, taking it from the row's own item
 * view. The lookup fails at once if iv_item_channel is absent or is not a DynamicHeightImageView.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.telrevan.activity.widgets.DynamicHeightImageView;

public class ChannelListAdapter$ChannelListHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.ChannelListHolder target;

  @UiThread
  public ChannelListAdapter$ChannelListHolder_ViewBinding(ChannelListAdapter.ChannelListHolder target,
      View source) {
    this.target = target;

    target.mIvItemChannel = Utils.findRequiredViewAsType(source, R.id.iv_item_channel, "field 'mIvItemChannel'", DynamicHeightImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListAdapter.ChannelListHolder target = this.target;
    // Unbinding twice throws, because the first call clears the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemChannel = null;
  }
}
