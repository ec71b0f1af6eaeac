/*
 * Connects a ScheduleHolder's time and content text views to the inflated schedule row, and on
 * unbind clears both fields so the holder no longer holds them.
 */
package com.telrevan.activity.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrevan.activity.R;

public class ScheduleAdapter$ScheduleHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleHolder target;

  @UiThread
  public ScheduleAdapter$ScheduleHolder_ViewBinding(ScheduleAdapter.ScheduleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or is not a TextView, and the message
    // names the field.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_schedule, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_schedule, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a second unbind call throw above.
    this.target = null;

    target.mTvTime = null;
    target.mTvContent = null;
  }
}
