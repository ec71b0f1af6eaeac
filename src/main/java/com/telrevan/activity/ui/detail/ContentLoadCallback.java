package com.telrevan.activity.ui.detail;

import com.telrevan.activity.R;

import unnamed.VideoInfo;
import unnamed.do_;
import unnamed.fo;
import unnamed.xo;

class ContentLoadCallback implements fo<VideoInfo> {
    final DetailActivity activity;
    final boolean playOnLoad;

    ContentLoadCallback(DetailActivity activity, boolean playOnLoad) {
        this.activity = activity;
        this.playOnLoad = playOnLoad;
    }

    @Override
    public void a(do_<VideoInfo> call, xo<VideoInfo> response) {
        VideoInfo videoInfo = response.a();
        if (videoInfo == null) {
            activity.mStateLayout.b(activity.getString(R.string.check_internet));
        } else if (videoInfo.getCode() == 0) {
            activity.setupTabs(videoInfo);
            activity.mStateLayout.c();
            activity.startPlayer(videoInfo, playOnLoad);
        } else {
            activity.mStateLayout.b(videoInfo.getMessage());
        }
    }

    @Override
    public void a(do_<VideoInfo> call, Throwable t) {
        activity.mStateLayout.b(activity.getString(R.string.check_internet));
    }
}
