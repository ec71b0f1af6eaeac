/*
 * Handles the exit confirmation shown by HomeActivity's back handling: the positive button
 * finishes the activity, and the negative one only dismisses the dialog.
 */
package com.telrevan.activity.ui.home;

import android.content.DialogInterface;

import unnamed.DialogClickListener;

class ExitDialogListener implements DialogClickListener {
    final HomeActivity activity;

    ExitDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
