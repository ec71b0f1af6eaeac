/*
 * Builds a date dialog whose start date is read from the clock each time the dialog is created, so
 * a re-created dialog opens on the current day again. The chosen date goes to the listener given
 * to newInstance.
 */
package com.telrevan.activity.widgets;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * A date dialog that opens on today and reports the picked date to the given listener.
 */
public class DatePickerFragment extends DialogFragment {

    /**
     * Kept in this field only, not in the fragment's arguments, so it lives only as long as this
     * instance.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public static DatePickerFragment newInstance(DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects; for example, March is passed
        // as 2.
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), listener, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
