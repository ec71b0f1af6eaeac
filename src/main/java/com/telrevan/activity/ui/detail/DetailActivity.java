/*
 * Shows one content item. It reads an id from the launching intent, fetches the item's details
 * through ApiClient and, on success, fills a tab pager and places a PlayerFragment in the video
 * frame. ContentLoadCallback calls back into setupTabs and startPlayer, so views must be bound
 * before any load starts. Fullscreen works through screen orientation: toggleFullscreen requests a
 * rotation, and onConfigurationChanged then resizes the video frame and switches the player's
 * controls. Taps in the channel and related lists reload the screen with a new id.
 */
package com.telrevan.activity.ui.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.core.BinhDuongApplication;
import com.telrevan.activity.ui.base.BaseActivity;
import com.telrevan.activity.ui.detail.adapter.ChannelListAdapter;
import com.telrevan.activity.ui.detail.adapter.DetailTabsAdapter;
import com.telrevan.activity.ui.detail.adapter.RelatedAdapter;
import com.telrevan.activity.ui.detail.fragment.InfoDetailFragment;
import com.telrevan.activity.ui.detail.fragment.RelatedFragment;
import com.telrevan.activity.ui.detail.fragment.ScheduleFragment;
import com.telrevan.activity.ui.player.PlayerFragment;
import com.lufficc.stateLayout.FadeViewAnimProvider;
import com.lufficc.stateLayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContentItem;
import unnamed.FontUtils;
import unnamed.ApiClient;
import unnamed.VideoInfo;
import unnamed.ViewUtils;

public class DetailActivity extends BaseActivity implements
		DetailListener, ChannelListAdapter.ChannelItemListener, RelatedAdapter.RelatedItemListener {
	private static final String TAG = "DetailActivity";

	/**
	 * Intent extra keys: the id is required, and the name is used only for screen tracking.
	 */
	public static final String EXTRA_ID = "ID_DETAIL";
	public static final String EXTRA_NAME = "NAME_DETAIL";

	@BindView(R.id.state_layout)
	protected StateLayout mStateLayout;

	@BindView(R.id.frame_video)
	protected FrameLayout mFrVideo;
	@BindView(R.id.tabs_detail_vod) protected TabLayout mTabsDetailVod;
	@BindView(R.id.vp_detail_vod) protected ViewPager mVpDetailVod;

	private String contentId;
	private String contentName;

	private PlayerFragment playerFragment;
	/**
	 * Tracks the current orientation; setFullscreen sets it on request, and onConfigurationChanged
	 * corrects it once the rotation happens.
	 */
	private boolean fullscreen = false;

	private DetailTabsAdapter tabsAdapter;
	private Typeface typeface;

	/**
	 * Releases the player before finishing; playerFragment stays null until a first load succeeds.
	 */
	@Override
	public void closeDetail() {
		if (playerFragment != null) {
			playerFragment.releasePlayer();
		}
		finish();
	}

	@Override
	public void toggleFullscreen() {
		setFullscreen(!fullscreen);
	}

	/**
	 * While the display is wider than tall, Back only requests portrait and the screen stays open;
	 * otherwise it leaves normally and then releases the player.
	 */
	@Override
	public void onBackPressed() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		int heightPixels = displayMetrics.heightPixels;
		int widthPixels = displayMetrics.widthPixels;

		if (widthPixels > heightPixels) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			super.onBackPressed();
			if (playerFragment != null) {
				playerFragment.releasePlayer();
			}
		}
	}

	/**
	 * Performs the actual layout switch after a rotation: portrait sets the frame to
	 * ViewUtils.getVideoHeight(this, 1.0), landscape stretches it to the full screen height, and
	 * the flags follow.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			playerFragment.hideFullscreenControls();
			playerFragment.isFullscreen = false;
			mFrVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getVideoHeight(this, 1.0)));
			fullscreen = false;
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			playerFragment.showFullscreenControls();
			playerFragment.isFullscreen = true;
			mFrVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight(this)));
			fullscreen = true;
		}

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_detail);
		// Binding has to follow setContentView and precede loadContent, because the callback
		// touches the bound views.
		ButterKnife.bind(this);
		mFrVideo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getVideoHeight(this, 1.0)));
		mStateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());

		if (getIntent() != null && getIntent().getExtras() != null) {
			contentId = getIntent().getStringExtra(EXTRA_ID);
			contentName = getIntent().getStringExtra(EXTRA_NAME);
		}
		// A missing or blank id shows a toast and finishes without making any request.
		if (contentId == null || contentId.trim().isEmpty()) {
			Toast.makeText(this, "Không có nội dung", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			loadContent(contentId, false);
		}

		// This is loaded after the request is queued, but the response arrives later on the main
		// thread, so typeface is set before setupTabs uses it.
		typeface = FontUtils.getTypeface("MYRIADPRO-REGULAR.OTF", this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		BinhDuongApplication.getTracker().trackScreen("Content - " + contentName);
	}

	/**
	 * Each call builds a new PlayerFragment and replaces whatever the video frame holds.
	 * commitAllowingStateLoss lets this run even when the response arrives after state was saved.
	 */
	void startPlayer(VideoInfo videoInfo,  boolean autoplay) {
		playerFragment = PlayerFragment.newInstance(videoInfo, autoplay);
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.frame_video, playerFragment)
				.commitAllowingStateLoss();
	}


	/**
	 * Shows the progress view, then queues the request; the autoplay flag travels inside the
	 * callback.
	 */
	private void loadContent(String id, boolean autoplay) {
		mStateLayout.showProgressView("Loading");
		ApiClient.getInstance(this)
				.getDetail(id, "2", "android", null)
				.enqueue(new ContentLoadCallback(this, autoplay));
	}


	/**
	 * Only requests an orientation, and the layout waits for onConfigurationChanged. Below KitKat
	 * the landscape request is skipped, but the flag still becomes true.
	 */
	private void setFullscreen(boolean fullscreen) {
		this.fullscreen = fullscreen;
		if (fullscreen) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}


	/**
	 * Rebuilt on every successful load. Type 0 content gets a schedule tab followed by an info
	 * tab, and any other type gets an info tab followed by related items. The two lists must stay
	 * parallel because DetailTabsAdapter indexes both by position.
	 */
	void setupTabs(VideoInfo videoInfo) {

		mTabsDetailVod.setupWithViewPager(mVpDetailVod);
		List<Fragment> fragments = new ArrayList<>();
		List<String> titles = new ArrayList<>();
		InfoDetailFragment infoDetailFragment = InfoDetailFragment.newInstance(videoInfo);

		if (videoInfo.getContent().getType() == 0) {
			fragments.add(ScheduleFragment.newInstance(videoInfo.getContent().getTitle()));
			titles.add(getString(R.string.schedule_title_tab));
			fragments.add(infoDetailFragment);
			titles.add(getString(R.string.info_title_tab_live));

		} else {
			fragments.add(infoDetailFragment);
			titles.add(getString(R.string.info_title_tab_vod));
			fragments.add(RelatedFragment.newInstance(videoInfo.getRelated()));
			titles.add(getString(R.string.related_title_tab));
		}

		tabsAdapter = new DetailTabsAdapter(getSupportFragmentManager(), fragments, titles);
		mVpDetailVod.setAdapter(tabsAdapter);
		applyTabTypeface();
	}

	/**
	 * Walks the TabLayout's first child, the tab strip, and sets the typeface on each TextView
	 * directly inside every tab view. It runs after the adapter is set so that the tabs exist.
	 */
	private void applyTabTypeface() {
		ViewGroup vg = (ViewGroup) mTabsDetailVod.getChildAt(0);
		int tabsCount = vg.getChildCount();
		for (int j = 0; j < tabsCount; j++) {
			ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
			int tabChildsCount = vgTab.getChildCount();
			for (int i = 0; i < tabChildsCount; i++) {
				View tabViewChild = vgTab.getChildAt(i);
				if (tabViewChild instanceof TextView) {
					((TextView) tabViewChild).setTypeface(typeface);
				}
			}
		}
	}


	@Override
	public void share(String text) {
		shareText(text, getString(R.string.app_name));
	}

	/**
	 * The chooser title is the str_share string followed directly by the subject, with no
	 * separator added.
	 */
	private void shareText(String textShare, String subject) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, textShare);
		startActivity(Intent.createChooser(intent, getString(R.string.str_share) + subject));
	}

	/**
	 * Channel tap: releases the current player, then loads the new item with autoplay on.
	 */
	@Override
	public void onItemClick(ContentItem item) {
		if(playerFragment != null) {
			playerFragment.releasePlayer();
		}
		loadContent(item.getId(), true);
	}

	/**
	 * Related tap: reloads without autoplay and ignores the position; startPlayer replaces the old
	 * player.
	 */
	@Override
	public void onItemClick(int position, ContentItem contentItem) {
		loadContent(contentItem.getId(), false);

	}
}
