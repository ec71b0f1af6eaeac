/*
 * Plays one video item with ExoPlayer inside a retained fragment and drives the overlay controls
 * around it. newInstance puts the VideoInfo into the arguments. onCreate reads it and its URL, and
 * onViewCreated sets up the factories, the listener, the thumbnail, the title and the channel
 * list. startPlayback then creates the player and prepares a media source. Lifecycle callbacks
 * chosen by SDK level create and release the player, and releasePlayer saves the window and
 * position that prepareSource seeks to next. Button taps and fullscreen requests go to the host
 * through DetailListener.
 */
package com.telrevan.activity.ui.player;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrevan.activity.R;
import com.telrevan.activity.core.BinhDuongApplication;
import com.telrevan.activity.ui.base.BaseFragment;
import com.telrevan.activity.ui.detail.DetailListener;
import com.telrevan.activity.ui.detail.adapter.ChannelListAdapter;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import unnamed.DialogHelper;
import unnamed.ImageLoader;
import unnamed.VideoInfo;

public class PlayerFragment extends BaseFragment {

    private static final String TAG = "PlayerFragment";
    private static final String ARG_VIDEO_INFO = "VIDEO_INFO";
    /**
     * Used for SmoothStreaming and DASH chunks and for non-RTMP extractor sources; built in
     * onViewCreated with the shared bandwidth meter attached.
     */
    private DataSource.Factory dataSourceFactory;
    /**
     * Created on the thread that runs onViewCreated and passed to each media source as its event
     * handler.
     */
    private Handler mainHandler;

    /**
     * Carried across player re-creation: set true in onViewCreated, read back from the player in
     * releasePlayer, and applied to the next player in startPlayback.
     */
    private boolean playWhenReady;
    private PlayerEventListener eventListener;
    private SimpleExoPlayer player;
    /**
     * Used only for URIs with the rtmp scheme, in buildMediaSource.
     */
    private RtmpDataSource.Factory rtmpSourceFactory;

    /**
     * Static, so all instances share one meter; it feeds adaptive track selection and the factory
     * made with useBandwidthMeter true.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * ACCEPT_ORIGINAL_SERVER accepts a cookie only from the server that set it; onViewCreated
     * installs this manager as the process-wide cookie handler.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Saved playback point: C.INDEX_UNSET and C.TIME_UNSET mean none. releasePlayer fills these,
     * and prepareSource seeks to them.
     */
    private int windowIndex;
    private long position;
    private boolean resetPending;

    public String url;

    /**
     * Created with the instance, before any view exists, and attached to the player view in
     * onViewCreated.
     */
    private PlaybackControlView.VisibilityListener controllerVisibilityListener =
            new ControlsVisibilityListener(this);

    @BindView(R.id.video_view)
    SimpleExoPlayerView simpleExoPlayerView;
    @BindView(R.id.pb_loading_player)
    ProgressBar pbLoading;

    @BindView(R.id.control_player_top)
    ViewGroup mControlTop;

    @BindView(R.id.layout_time)
    ViewGroup mLayoutTime;

    @BindView(R.id.layout_center_control)
    ViewGroup mLayoutCenter;

    @BindView(R.id.btn_fullscreen)
    ImageButton mBtnFullscreen;

    @BindView(R.id.exo_thumbnail)
    ImageView mIvThumbnail;

    @BindView(R.id.tv_title_player)
    TextView mTvTitle;

    @BindView(R.id.rv_channel_list)
    RecyclerView mRvChannelList;

    private VideoInfo videoInfo;
    /**
     * Set by newInstance and kept across rotation by instance retention; startPlayback and
     * onResume pass it to updateControls.
     */
    public boolean isFullscreen;
    /**
     * Both this and channelClickListener are the host activity, cast in onAttach.
     */
    private DetailListener detailCallback;
    private ChannelListAdapter.ChannelItemListener channelClickListener;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_player, container, false);
        // Binding fills the @BindView fields and the click handlers; everything from onViewCreated
        // on relies on them.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so isFullscreen, which newInstance sets, is
        // kept across rotation.
        setRetainInstance(true);
        // The arguments keep videoInfo also when the system recreates the fragment.
        videoInfo = (VideoInfo) getArguments().getSerializable(ARG_VIDEO_INFO);
        // The URL is fixed here for the fragment's lifetime, and each startPlayback call reuses
        // it.
        url = videoInfo.getContent().getUrl();
    }

    /**
     * The content goes into the arguments; isFullscreen travels in its field.
     */
    public static PlayerFragment newInstance(VideoInfo info, boolean isFullscreen) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO_INFO, info);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        fragment.isFullscreen = isFullscreen;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadThumbnail();
        // This runs again for every new view of the retained instance. playWhenReady goes back to
        // true, and clearPosition drops any point saved by releasePlayer before the old view was
        // destroyed.
        playWhenReady = true;
        clearPosition();
        dataSourceFactory = createDataSourceFactory(true);
        rtmpSourceFactory = new RtmpDataSource.Factory();
        mainHandler = new Handler();
        // The call is skipped when the shared manager is already the default, so it is installed
        // once per process.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        eventListener = new PlayerEventListener();
        simpleExoPlayerView.setControllerVisibilityListener(controllerVisibilityListener);
        simpleExoPlayerView.requestFocus();
        setTitle(videoInfo.getContent().getTitle().trim());
        setupChannelList();
    }

    @OnClick(R.id.btn_back_player)
    public void onBack(View view) {
        detailCallback.closeDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        detailCallback = (DetailListener) context;
        // The host must implement both DetailListener and ChannelItemListener, or these casts
        // throw ClassCastException.
        channelClickListener = (ChannelListAdapter.ChannelItemListener) context;
    }

    @OnClick(R.id.btn_fullscreen)
    public void onFullscreen(View view) {
        // This tap does not change isFullscreen here; the host handles the request.
        detailCallback.toggleFullscreen();
    }

    public void showFullscreenControls() {
        mBtnFullscreen.setImageResource(R.drawable.ic_fullscreen_exit);
        // In fullscreen, the channel list is shown only for live content (isLive) and hidden for
        // everything else.
        if (isLive()) {
            mRvChannelList.setVisibility(View.VISIBLE);
        } else {
            mRvChannelList.setVisibility(View.GONE);
        }
    }

    public void hideFullscreenControls() {
        mBtnFullscreen.setImageResource(R.drawable.ic_fullscreen);
        mRvChannelList.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @OnClick(R.id.btn_share_player)
    public void onShare(View view) {
        detailCallback.share(videoInfo.getContent().getShareUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API levels above 23 (M), onStart creates the player and onStop releases it; at 23 and
        // below, onResume and onPause do it instead.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            startPlayback();
        }
    }

    public void startPlayback() {
        // Controls are refreshed on every call, even when a player already exists.
        updateControls(isFullscreen);

        // A player is built only when none exists, so repeated calls reuse it and just prepare a
        // source again.
        if (player == null) {
            // Adaptive selection uses the shared bandwidth meter to choose among video tracks.
            TrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(getActivity()),
                    trackSelector, new DefaultLoadControl());
            player.addListener(eventListener);
            // One listener receives player state, video renderer and audio renderer events.
            player.setVideoDebugListener(eventListener);
            player.setAudioDebugListener(eventListener);
            simpleExoPlayerView.setPlayer(player);
            // Applies the flag kept from the previous player, so a video that was paused when the
            // player was released stays paused on the new one.
            player.setPlayWhenReady(playWhenReady);
        }

        if (url.contains("www.youtube.com")) {
            new StreamPlaybackHandler(this, getActivity()).extract(url, true, false);
        } else {
            prepareSource(Uri.parse(url), null);
        }
    }

    public void updateControls(boolean isFullscreen) {
        // Live content hides the time bar and the centre play/pause controls; other content shows
        // them.
        if (isLive()) {
            mLayoutTime.setVisibility(View.GONE);
            mLayoutCenter.setVisibility(View.GONE);
        } else {
            mLayoutTime.setVisibility(View.VISIBLE);
            mLayoutCenter.setVisibility(View.VISIBLE);
        }
        if (isFullscreen) {
            showFullscreenControls();
        } else {
            hideFullscreenControls();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At API 23 and below, the player is rebuilt here on every resume; above it, startPlayback
        // runs here only when no player exists.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            startPlayback();
        }

        Log.i(TAG, "onResume: " + isFullscreen);
        updateControls(isFullscreen);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {

            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    /**
     * Does nothing when no player exists, so calling it again, or from both onPause and onStop,
     * has no further effect.
     */
    public void releasePlayer() {
        if (player != null) {
            // The flag and position are read before release and before player is set to null,
            // because savePlayerState reads them from player.
            playWhenReady = player.getPlayWhenReady();
            savePlayerState();
            player.removeListener(eventListener);
            player.setVideoListener(null);
            player.setVideoDebugListener(null);
            player.setAudioDebugListener(null);
            player.release();
            player = null;
        }
    }

    private void savePlayerState() {
        windowIndex = player.getCurrentWindowIndex();
        // Clamped at 0, so a negative content position is never stored; windowIndex is set in the
        // same call, which is what prepareSource checks.
        position = Math.max(0, player.getContentPosition());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores a real point at the start of the first window. The next prepareSource then calls
     * seekTo(0, 0) and prepares with resetPosition false, rather than using the default position.
     */
    public void rewindToStart() {
        windowIndex = 0;
        position = 0;
    }

    // Internal methods.

    private void clearPosition() {
        // prepareSource compares windowIndex with C.INDEX_UNSET to decide whether to seek at all.
        windowIndex = C.INDEX_UNSET;
        position = C.TIME_UNSET;
    }

    // ExoPlayer.EventListener implementation.

    class PlayerEventListener implements ExoPlayer.EventListener, VideoRendererEventListener,
            AudioRendererEventListener {

        private PlayerEventListener() {
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Every playback error shows the same dialog with the check_internet text and one OK
            // button; the exception itself is not inspected.
            DialogHelper.INSTANCE.show(getActivity(), getString(R.string.check_internet),
                    getString(R.string.OK), null, new DismissDialogListener(this));
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Only the loading spinner is driven here: it shows while buffering and is hidden in
            // every other state. Reaching READY also starts the thumbnail fade.
            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    pbLoading.setVisibility(View.GONE);
                    hideThumbnailIfPlaying();
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    pbLoading.setVisibility(View.VISIBLE);
                    break;
                case ExoPlayer.STATE_ENDED:
                    pbLoading.setVisibility(View.GONE);
                    break;
                case ExoPlayer.STATE_IDLE:
                    pbLoading.setVisibility(View.GONE);
                    break;

            }
        }


        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            // Do nothing.
        }

        @Override
        public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }



        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onRepeatModeChanged(int i) {
            // Do nothing.
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onSeekProcessed() {
            // Do nothing.
        }

        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            // Do nothing.
        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
                                              long initializationDurationMs) {
            // Do nothing.
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
            // Do nothing.
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
            // Do nothing.
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                       float pixelWidthHeightRatio) {
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            // Do nothing.
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {
            // Do nothing.
        }

        @Override
        public void onAudioEnabled(DecoderCounters counters) {
            // Do nothing.
        }

        @Override
        public void onAudioSessionId(int sessionId) {
            // Do nothing.
        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
                                              long initializationDurationMs) {
            // Do nothing.
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {
            // Do nothing.
        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            // Do nothing.
        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {
            // Do nothing.
        }
    }

    // For hiding center play/pause button if video resource is livestream
    private boolean isLive() {
        // Content type 0 counts as live; any other type counts as on-demand.
        return videoInfo.getContent().getType() == 0;
    }

    private void hideThumbnailIfPlaying() {
        // Live items fade the thumbnail to transparent over 1000 ms unless their category id is
        // "16". On-demand items fade it only when the audio flag is "0". In every other case the
        // thumbnail stays over the video.
        if (isLive()) {
            if (!(videoInfo.getContent().getCategoryId().equals("16"))) {
                mIvThumbnail.animate().alpha(0).setDuration(1000);
            }
        } else {
            if (videoInfo.getContent().getAudioFlag().equals("0")) {
                mIvThumbnail.animate().alpha(0).setDuration(1000);
            }
        }

    }

    private void setupChannelList() {
        // Built once per view from the item's channels; taps go to the host through
        // channelClickListener.
        mRvChannelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ChannelListAdapter adapter = new ChannelListAdapter(getActivity(),
                videoInfo.getChannels(), channelClickListener);
        mRvChannelList.setAdapter(adapter);
    }

    private void loadThumbnail() {
        String path = videoInfo.getContent().getThumbnail();
        // TextUtils.isEmpty is true for null or empty, so no load starts and the image view keeps
        // whatever the layout gave it.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.with(getActivity())
                    .load(path)
                    .into(mIvThumbnail);
        }
    }

    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {
        // An override extension takes precedence over the URI. For example, overrideExtension
        // "m3u8" infers from ".m3u8", giving C.TYPE_HLS whatever the URI path looks like.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        String userAgent = Util.getUserAgent(getActivity(), "mediaPlayerSample");
        // HLS loads through this HTTP factory with 8000 ms timeouts; the other types use factories
        // from the application.
        DefaultDataSourceFactory mediaDataSourceFactory = createHttpDataSourceFactory(getActivity(), userAgent, null);
        switch (type) {
            case C.TYPE_SS:
                // SmoothStreaming and DASH manifests load through a factory without the bandwidth
                // meter, while their chunks use dataSourceFactory, which has it.
                return new SsMediaSource(uri, createDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(dataSourceFactory), mainHandler, null);
            case C.TYPE_DASH:
                return new DashMediaSource(uri, createDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(dataSourceFactory), mainHandler, null);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, null, null);
            case C.TYPE_OTHER:
                // An unknown-type URI with the rtmp scheme uses the RTMP factory; any other goes
                // through dataSourceFactory with the default extractors.
                if (uri.getScheme().equals("rtmp")) {
                    return new ExtractorMediaSource(uri, rtmpSourceFactory,
                            new DefaultExtractorsFactory(), mainHandler, null);
                } else {
                    return new ExtractorMediaSource(uri, dataSourceFactory,
                            new DefaultExtractorsFactory(), mainHandler, null);
                }
            default: {
                // Any other inferred type throws, and the exception leaves prepareSource and
                // startPlayback uncaught.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    final void prepareSource(Uri uri, @Nullable String overrideExtension) {
        MediaSource mediaSource = buildMediaSource(uri, overrideExtension);
        // player must already exist. A saved windowIndex and position, kept by releasePlayer, are
        // where playback goes on; without one, preparing starts at the default position.
        boolean haveSavedPosition = windowIndex != C.INDEX_UNSET;
        if (haveSavedPosition) {
            player.seekTo(windowIndex, position);
        }
        // resetPosition is true only when nothing was saved; with a saved point it is false, so
        // the seek above is kept. Example: releasing at window 0 and 42000 ms leads to seekTo(0,
        // 42000) followed by prepare(source, false, false).
        player.prepare(mediaSource, !haveSavedPosition, false);
        resetPending = false;
    }

    private DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
        // The activity's application must be BinhDuongApplication, or the cast throws; the factory
        // gets the shared meter or null.
        return ((BinhDuongApplication) getActivity().getApplication())
                .buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    private DefaultDataSourceFactory createHttpDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        // Connect and read timeouts are 8000 ms each, and the final true allows redirects between
        // HTTP and HTTPS.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent,
                listener,
                8000,
                8000,
                true);
        // DefaultDataSourceFactory also serves local file, asset and content URIs, and uses the
        // HTTP factory for network URIs.
        return new DefaultDataSourceFactory(context, listener, dataSourceFactory);
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
