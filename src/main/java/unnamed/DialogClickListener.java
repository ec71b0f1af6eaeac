/*
 * Receives the tap on either button, with the dialog and the button constant that Android passed
 * to the click.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Receives the button taps of a dialog shown by DialogHelper.
 */
public interface DialogClickListener {

    void onPositiveClick(DialogInterface dialog, int which);

    void onNegativeClick(DialogInterface dialog, int which);
}
