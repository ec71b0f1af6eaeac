/*
 * Binds one grid cell's views. The constructor finds the icon image and the title text in the cell
 * view and stores them on the holder, and unbind clears both fields. Each lookup must find a view
 * of the stated type, or the constructor throws.
 */
package com.telrevan.activity.ui.entertaiment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class EntertainAdapter$EntertainHoler_ViewBinding implements Unbinder {
  private EntertainAdapter.EntertainHoler target;

  @UiThread
  public EntertainAdapter$EntertainHoler_ViewBinding(EntertainAdapter.EntertainHoler target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_item_en, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_entertain, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntertainAdapter.EntertainHoler target = this.target;
    // Unbinding the same holder twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}
