/*
 * On a click on the text, picks the icon from the current expanded state, ic_expand_more if
 * expanded and ic_expand_less if not, and then flips the description.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.view.View;

import com.telrevan.activity.R;

class ToggleTextListener implements View.OnClickListener {
  final InfoDetailFragment fragment;

  ToggleTextListener(InfoDetailFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
      fragment.mBtnExpandText.setImageResource(fragment.mTvDescription.isExpanded() ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
      fragment.mTvDescription.toggle();
  }
}
