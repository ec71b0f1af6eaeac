/*
 * Binds DetailActivity's four view fields by id and clears them on unbind. The one-argument
 * constructor searches under the window's decor view. Each lookup fails at binding time if the
 * view is missing or has the wrong type, instead of leaving a null field.
 */
package com.telrevan.activity.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mFrVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'mFrVideo'", FrameLayout.class);
    target.mTabsDetailVod = Utils.findRequiredViewAsType(source, R.id.tabs_detail_vod, "field 'mTabsDetailVod'", TabLayout.class);
    target.mVpDetailVod = Utils.findRequiredViewAsType(source, R.id.vp_detail_vod, "field 'mVpDetailVod'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mStateLayout = null;
    target.mFrVideo = null;
    target.mTabsDetailVod = null;
    target.mVpDetailVod = null;
  }
}
