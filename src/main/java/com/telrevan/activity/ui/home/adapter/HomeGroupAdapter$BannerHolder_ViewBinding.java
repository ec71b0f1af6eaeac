/*
 * Wires the views of a banner row into a BannerHolder and releases them again: the constructor
 * looks up the slider and the header frame in the inflated row, and unbind clears those fields.
 */
package com.telrevan.activity.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

import ss.com.bannerslider.Slider;

public class HomeGroupAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeGroupAdapter.BannerHolder target;

  @UiThread
  public HomeGroupAdapter$BannerHolder_ViewBinding(HomeGroupAdapter.BannerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted string names the field in that error.
    target.mVpBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_slider, "field 'mVpBannerHome'", Slider.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header_banner, "field 'mLayoutHeader'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupAdapter.BannerHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpBannerHome = null;
    target.mLayoutHeader = null;
  }
}
