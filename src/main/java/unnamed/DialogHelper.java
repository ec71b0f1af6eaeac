/*
 * Offers two unrelated helpers. An instance method builds and shows an alert dialog that forwards
 * button taps to a DialogClickListener. A static method formats the current date. INSTANCE holds
 * no state, so every caller can share it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows simple message dialogs, and gives today's date as the schedule screen compares it.
 */
public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    /**
     * Shows the message with a positive button and, when negative is not null, a negative one.
     */
    public void show(Context ctx, String message, String positive, String negative,
                     final DialogClickListener listener) {
        // The listener is called only on a tap, so a null listener fails only when a button is
        // pressed. Either tap also dismisses the dialog, as AlertDialog buttons do.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveClick(dialog, which);
                    }
                });
        if (negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onNegativeClick(dialog, which);
                }
            });
        }
        // Builds and displays the dialog in one step, so ctx must be an activity whose window is
        // still open.
        builder.show();
    }

    /**
     * Today in the device's time zone, as yyyy-MM-dd.
     */
    public static String getTodayDate() {
        // A new format is made on every call, since SimpleDateFormat keeps mutable state.
        // Locale.US keeps ASCII digits whatever the device language, and month and day are
        // zero-padded to two digits.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }
}
