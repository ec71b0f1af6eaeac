/*
 * Fills a search result holder's icon and title fields from its item view and clears them on
 * unbind; ButterKnife.bind in SearchHolder finds this class by the holder's binary class name.
 */
package com.telrevan.activity.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class SearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchHolder target;

  @UiThread
  public SearchAdapter$SearchHolder_ViewBinding(SearchAdapter.SearchHolder target, View source) {
    this.target = target;

    // Both views must exist in the item layout with these types, or construction throws.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_item_en, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_entertain, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.SearchHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}
