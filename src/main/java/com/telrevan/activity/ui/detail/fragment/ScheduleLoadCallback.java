package com.telrevan.activity.ui.detail.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ScheduleResponse;

/**
 * Fills the schedule adapter from the response, or takes the same fallback branch for any unusable
 * result.
 */
class ScheduleLoadCallback implements Callback<ScheduleResponse> {
  final ScheduleFragment f;

  ScheduleLoadCallback(ScheduleFragment f) {
      this.f = f;
  }

  @Override
  public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
      if (response.isSuccessful()) {
          ScheduleResponse res = response.body();
          // A null body, a non-zero code or an empty items list all take the else branch. Only the
          // first item's schedules and date are shown.
          if (res != null && res.getCode() == 0 && res.getData().getItems().size() > 0) {
              f.mStateLayout.showContentView();
              f.adapter.setSchedules(res.getData().getItems().get(0).getSchedules(), res.getData().getItems().get(0).getDate());
          } else {
              f.mStateLayout.showEmptyView();
          }

      } else {
          f.mStateLayout.showEmptyView();
      }
  }

  @Override
  public void onFailure(Call<ScheduleResponse> call, Throwable t) {
      // A thrown error takes the same branch as an unusable response.
      f.mStateLayout.showEmptyView();
  }
}
