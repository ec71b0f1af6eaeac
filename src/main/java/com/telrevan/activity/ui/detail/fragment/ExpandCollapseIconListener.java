/*
 * Toggles the info fragment's expandable description when the button is clicked and swaps the
 * button icon to match: collapsing shows ic_expand_more, expanding shows ic_expand_less.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.view.View;

import com.telrevan.activity.R;

class ExpandCollapseIconListener implements View.OnClickListener {
  final InfoDetailFragment fragment;

  ExpandCollapseIconListener(InfoDetailFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      if (fragment.mTvDescription.isExpanded()) {
          fragment.mTvDescription.collapse();
          fragment.mBtnExpandText.setImageResource(R.drawable.ic_expand_more);
      } else {
          fragment.mTvDescription.expand();
          fragment.mBtnExpandText.setImageResource(R.drawable.ic_expand_less);
      }
  }
}
