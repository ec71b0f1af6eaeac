/*
 * Fills SearchActivity's four @BindView fields from a view tree and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given.
 */
package com.telrevan.activity.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the tree or the view found
    // is not of the stated type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mIvLogoToolbar = Utils.findRequiredViewAsType(source, R.id.iv_logo_toolbar, "field 'mIvLogoToolbar'", ImageView.class);
    target.mStateLayoutSearch = Utils.findRequiredViewAsType(source, R.id.state_layout_search, "field 'mStateLayoutSearch'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its view references.
    target.mToolbar = null;
    target.mRvSearch = null;
    target.mIvLogoToolbar = null;
    target.mStateLayoutSearch = null;
  }
}
