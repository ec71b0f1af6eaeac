/*
 * Connects PlayerFragment to its inflated layout. The constructor finds each bound view by id,
 * stores it in the fragment's fields, and installs click listeners that call onFullscreen, onBack
 * and onShare. It keeps the three clickable views so unbind can detach their listeners after
 * clearing the fragment's fields. Each required lookup fails at bind time if the id is missing or
 * has the wrong type, instead of failing later on first use.
 */
package com.telrevan.activity.ui.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment has no field for the back or share
   * buttons.
   */
  private View viewBack;

  private View viewFullscreen;

  private View viewShare;

  @UiThread
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    View view;
    target.mControlTop = Utils.findRequiredViewAsType(source, R.id.control_player_top, "field 'mControlTop'", ViewGroup.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_player, "field 'mTvTitle'", TextView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'simpleExoPlayerView'", SimpleExoPlayerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading_player, "field 'pbLoading'", ProgressBar.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayoutTime'", ViewGroup.class);
    target.mLayoutCenter = Utils.findRequiredViewAsType(source, R.id.layout_center_control, "field 'mLayoutCenter'", ViewGroup.class);
    // The fullscreen button is both a field and a click target, so it is found once as a plain
    // View, cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_fullscreen, "field 'mBtnFullscreen' and method 'onFullscreen'");
    target.mBtnFullscreen = Utils.castView(view, R.id.btn_fullscreen, "field 'mBtnFullscreen'", ImageButton.class);
    viewFullscreen = view;
    // DebouncingOnClickListener ignores clicks that arrive before its flag is reset after the
    // previous click, so rapid taps do not all reach onFullscreen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreen(p0);
      }
    });
    target.mIvThumbnail = Utils.findRequiredViewAsType(source, R.id.exo_thumbnail, "field 'mIvThumbnail'", ImageView.class);
    target.mRvChannelList = Utils.findRequiredViewAsType(source, R.id.rv_channel_list, "field 'mRvChannelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_player, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_player, "method 'onShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mControlTop = null;
    target.mTvTitle = null;
    target.simpleExoPlayerView = null;
    target.pbLoading = null;
    target.mLayoutTime = null;
    target.mLayoutCenter = null;
    target.mBtnFullscreen = null;
    target.mIvThumbnail = null;
    target.mRvChannelList = null;

    // Until this point, each clicked view holds an anonymous listener that references the
    // fragment; clearing the listeners drops those references.
    viewFullscreen.setOnClickListener(null);
    viewFullscreen = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
