/*
 * Forwards a click on the player's share control to PlayerFragment.onShare, after the ButterKnife
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.telrevan.activity.ui.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final PlayerFragment_ViewBinding binding;
    final PlayerFragment fragment;

    ShareClickListener(PlayerFragment_ViewBinding binding, PlayerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onShare(view);
    }
}
