/*
 * Turns the detail request's result into screen state for DetailActivity: an error view, the
 * server's own message, or tabs plus a started player. It writes into the activity's state layout
 * and package-private methods, passing the autoplay flag on to startPlayer.
 */
package com.telrevan.activity.ui.detail;

import com.telrevan.activity.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.VideoInfo;

class ContentLoadCallback implements Callback<VideoInfo> {
    final DetailActivity activity;
    final boolean playOnLoad;

    ContentLoadCallback(DetailActivity activity, boolean playOnLoad) {
        this.activity = activity;
        this.playOnLoad = playOnLoad;
    }

    @Override
    public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {
        VideoInfo videoInfo = response.body();
        // A null body, which Retrofit gives for non-success HTTP responses, is shown like a
        // network failure.
        if (videoInfo == null) {
            activity.mStateLayout.showErrorView(activity.getString(R.string.check_internet));
        } else if (videoInfo.getCode() == 0) {
            activity.setupTabs(videoInfo);
            activity.mStateLayout.showContentView();
            activity.startPlayer(videoInfo, playOnLoad);
        } else {
            activity.mStateLayout.showErrorView(videoInfo.getMessage());
        }
    }

    @Override
    public void onFailure(Call<VideoInfo> call, Throwable t) {
        activity.mStateLayout.showErrorView(activity.getString(R.string.check_internet));
    }
}
