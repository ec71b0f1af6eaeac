/*
 * On a click, picks the button icon from the state before toggling, expand-more when the
 * description was expanded and expand-less when it was collapsed, then toggles the description.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.view.View;

import com.telrevan.activity.R;

class ToggleTextIconListener implements View.OnClickListener {
  final InfoDetailFragment fragment;

  ToggleTextIconListener(InfoDetailFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
      fragment.mBtnExpandText.setImageResource(fragment.mTvDescription.isExpanded() ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
      fragment.mTvDescription.toggle();
  }
}
