/*
 * Handles clicks on the description text itself: an expanded description collapses and the button
 * shows ic_expand_more, otherwise it expands and the button shows ic_expand_less.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.view.View;

import com.telrevan.activity.R;

class ExpandCollapseListener implements View.OnClickListener {
  final InfoDetailFragment fragment;

  ExpandCollapseListener(InfoDetailFragment fragment) {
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
