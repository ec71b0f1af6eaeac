package com.telrevan.activity.ui.detail.fragment;

import unnamed.ScheduleResponse;
import unnamed.do_;
import unnamed.fo;
import unnamed.xo;

/**
 * Fills the schedule adapter from the response, or takes the same fallback branch for any unusable
 * result.
 */
class ScheduleLoadCallback implements fo<ScheduleResponse> {
  final ScheduleFragment f;

  ScheduleLoadCallback(ScheduleFragment f) {
      this.f = f;
  }

  @Override
  public void a(do_<ScheduleResponse> call, xo<ScheduleResponse> response) {
      if (response.e()) {
          ScheduleResponse res = response.a();
          // A null body, a non-zero code or an empty items list all take the else branch. Only the
          // first item's schedules and date are shown.
          if (res != null && res.getCode() == 0 && res.getData().getItems().size() > 0) {
              f.mStateLayout.c();
              f.adapter.setSchedules(res.getData().getItems().get(0).getSchedules(), res.getData().getItems().get(0).getDate());
          } else {
              f.mStateLayout.d();
          }

      } else {
          f.mStateLayout.d();
      }
  }

  @Override
  public void a(do_<ScheduleResponse> call, Throwable t) {
      // A thrown error takes the same branch as an unusable response.
      f.mStateLayout.d();
  }
}
