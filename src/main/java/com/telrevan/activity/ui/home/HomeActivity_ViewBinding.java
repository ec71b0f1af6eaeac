/*
 * Assigns HomeActivity's three view fields from its views and clears them again on unbind. Each
 * lookup throws, naming the field, if the id is missing or the view has another type. The layout
 * must therefore contain all three views.
 */
package com.telrevan.activity.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Without a source view, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout_home, "field 'mStateLayout'", StateLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvLogoToolbar = Utils.findRequiredViewAsType(source, R.id.iv_logo_toolbar, "field 'mIvLogoToolbar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mToolbar = null;
    target.mIvLogoToolbar = null;
  }
}
