/*
 * Binds ScheduleFragment's date label, list and state layout, and wires the more-time icon's click
 * to dateSelected through a DateSelectClickListener. unbind nulls the fields, removes that click
 * listener and drops its reference to the icon.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View moreTimeView;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_schedule, "field 'mTvDate'", TextView.class);
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout_schedule, "field 'mStateLayout'", StateLayout.class);
    // The description names the method, so a missing icon id fails with a message that points at
    // dateSelected.
    view = Utils.findRequiredView(source, R.id.iv_more_time_schedule, "method 'dateSelected'");
    moreTimeView = view;
    view.setOnClickListener(new DateSelectClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mRvSchedule = null;
    target.mStateLayout = null;

    moreTimeView.setOnClickListener(null);
    moreTimeView = null;
  }
}
