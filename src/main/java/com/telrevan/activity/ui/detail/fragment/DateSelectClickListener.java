/*
 * Forwards a click on the date icon to the schedule fragment's dateSelected, which opens the date
 * picker; the ButterKnife debouncing base drops rapid repeat clicks.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateSelectClickListener extends DebouncingOnClickListener {
  final ScheduleFragment_ViewBinding binding;
  final ScheduleFragment fragment;

  DateSelectClickListener(ScheduleFragment_ViewBinding binding, ScheduleFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      this.fragment.dateSelected(view);
  }
}
