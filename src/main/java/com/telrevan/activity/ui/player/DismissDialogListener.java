/*
 * Handles the buttons of an alert raised from the player's event listener, where the positive
 * button only closes the dialog.
 */
package com.telrevan.activity.ui.player;

import android.content.DialogInterface;

import unnamed.DialogClickListener;

class DismissDialogListener implements DialogClickListener {
    final PlayerFragment.PlayerEventListener owner;

    DismissDialogListener(PlayerFragment.PlayerEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which) {
        // Dismissing is the whole effect of the positive click; nothing else is changed here.
        dialog.dismiss();
    }

    /**
     * Left empty: the player's alert is shown without a negative button.
     */
    @Override
    public void onNegativeClick(DialogInterface dialog, int which) {

    }
}
