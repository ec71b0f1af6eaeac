/*
 * Reacts to a date chosen in the picker: it empties the schedule list, shows progress, updates the
 * date label and asks the fragment to load that day.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.telrevan.activity.R;

import unnamed.DialogHelper;

class ScheduleDateSetListener implements DatePickerDialog.OnDateSetListener {
  final ScheduleFragment fragment;

  ScheduleDateSetListener(ScheduleFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
      fragment.adapter.clear();
      fragment.mStateLayout.showProgressView();
      // DatePicker months are zero-based, hence the +1; monthOfYear 0 and dayOfMonth 7 give month
      // 01 and day 07 in the zero-padded string.
      String selectedDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
      if (selectedDate.equals(DialogHelper.getTodayDate()))
          fragment.mTvDate.setText(R.string.today);
      else
          fragment.mTvDate.setText(String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year));

      fragment.loadSchedule(selectedDate);
  }
}
