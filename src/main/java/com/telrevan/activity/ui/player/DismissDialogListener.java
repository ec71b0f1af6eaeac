package com.telrevan.activity.ui.player;

import android.content.DialogInterface;

import unnamed.DialogClickListener;

/**
 * Dialog buttons for the player: confirming closes the dialog.
 */
class DismissDialogListener implements DialogClickListener {
    final PlayerFragment.PlayerEventListener owner;

    DismissDialogListener(PlayerFragment.PlayerEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Cancel is left as a no-op, so the dialog stays open.
     */
    @Override
    public void onCancel(DialogInterface dialog, int which) {

    }
}
