/*
 * Fills a GroupHolder's title, inner item list and see-all button from the inflated group row, and
 * clears them on unbind so the holder stops referencing those views.
 */
package com.telrevan.activity.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class HomeGroupAdapter$GroupHolder_ViewBinding implements Unbinder {
  private HomeGroupAdapter.GroupHolder target;

  @UiThread
  public HomeGroupAdapter$GroupHolder_ViewBinding(HomeGroupAdapter.GroupHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is of another type, and the
    // error names the field.
    target.mTvTitleGroup = Utils.findRequiredViewAsType(source, R.id.tv_title_group, "field 'mTvTitleGroup'", TextView.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_home_item, "field 'mRvItem'", RecyclerView.class);
    target.mBtnSeeAll = Utils.findRequiredViewAsType(source, R.id.btn_see_all, "field 'mBtnSeeAll'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupAdapter.GroupHolder target = this.target;
    // unbind may run only once; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleGroup = null;
    target.mRvItem = null;
    target.mBtnSeeAll = null;
  }
}
