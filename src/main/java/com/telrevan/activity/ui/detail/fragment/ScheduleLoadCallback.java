/*
 * Receives the schedule API result for ScheduleFragment and switches its state layout: content
 * with the first item's schedules and date on a usable reply, the empty view otherwise.
 */
package com.telrevan.activity.ui.detail.fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ScheduleResponse;

class ScheduleLoadCallback implements Callback<ScheduleResponse> {
  final ScheduleFragment fragment;

  ScheduleLoadCallback(ScheduleFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
      if (response.isSuccessful()) {
          ScheduleResponse res = response.body();
          // Usable means a non-null body with code 0 and at least one item; getData() must be
          // non-null here, and items past index 0 are ignored.
          if (res != null && res.getCode() == 0 && res.getData().getItems().size() > 0) {
              fragment.mStateLayout.showContentView();
              fragment.adapter.setSchedules(res.getData().getItems().get(0).getSchedules(), res.getData().getItems().get(0).getDate());
          } else {
              fragment.mStateLayout.showEmptyView();
          }

      } else {
          fragment.mStateLayout.showEmptyView();
      }
  }

  @Override
  public void onFailure(Call<ScheduleResponse> call, Throwable t) {
      // Network or parsing failures also end in the empty view, so the progress view does not stay
      // up.
      fragment.mStateLayout.showEmptyView();
  }
}
