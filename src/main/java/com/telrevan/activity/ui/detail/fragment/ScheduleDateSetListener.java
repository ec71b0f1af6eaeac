package com.telrevan.activity.ui.detail.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import unnamed.DialogHelper;

/**
 * Reloads the schedule for the date picked in the dialog and updates the date label.
 */
class ScheduleDateSetListener implements DatePickerDialog.OnDateSetListener {
  final ScheduleFragment f;

  ScheduleDateSetListener(ScheduleFragment f) {
      this.f = f;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int yearIn, int monthOfYear, int dayOfMonth) {
      // Old rows are cleared before the new request, so they do not stay visible while it loads.
      f.adapter.clear();
      f.mStateLayout.showProgressView();
      // monthOfYear is zero-based and padded here. For example, month 0 and day 7 give yyyy-01-07.
      String date_selected = String.format("%04d-%02d-%02d", yearIn, monthOfYear + 1, dayOfMonth);
      // The label switches to "Hôm nay" only when the padded string equals getTodayDate() exactly.
      if (date_selected.equals(DialogHelper.getTodayDate()))
          f.mTvDate.setText("Hôm nay");
      else
          f.mTvDate.setText(String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, yearIn));

      f.loadSchedule(date_selected);
  }
}
