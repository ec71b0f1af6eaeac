/*
 * Tests the player on the detail screen: the spinner until ready, the alert for a source that
 * cannot be opened, resuming the position after stop and start, playing another stream from an
 * extraction answer, the share, fullscreen and back buttons, frame size and channel list on
 * rotation, and the text of FormatInfo.describeFormat. Most tests start a DetailActivity for a
 * content id through DetailActivityTest.start and wait for the title and for the spinner to go.
 * Playback runs on Robolectric's main looper, so idling that looper is what moves playback time
 * forward and runs pending work.
 */
package com.telrevan.activity.ui.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.VideoMeta;
import unnamed.YtFile;

import static com.telrevan.activity.ui.detail.DetailActivityTest.intent;
import static com.telrevan.activity.ui.detail.DetailActivityTest.start;
import static com.telrevan.activity.ui.detail.DetailActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayerFragmentTest extends AppTestBase {

    @Test
    public void showsTitleAndTheSpinnerUntilReady() {
        ActivityController<DetailActivity> c = Robolectric.buildActivity(DetailActivity.class, intent("201"));
        // An array lets the anonymous callback record the result; registering before setup catches
        // the fragment's first start, before any load can hide the spinner.
        boolean[] spinnerWhenStarted = {false};
        c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentStarted(FragmentManager fm, Fragment f) {
                        // The OR keeps true once seen; starts of other fragments leave the flag as
                        // it was.
                        spinnerWhenStarted[0] |= f instanceof PlayerFragment
                                && f.getView().findViewById(R.id.pb_loading_player).getVisibility() == View.VISIBLE;
                    }
                }, false);
        DetailActivity a = c.setup().get();
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn"));
        assertTrue(spinnerWhenStarted[0]);
        waitFor(() -> a.findViewById(R.id.pb_loading_player).getVisibility() == View.GONE);
        // No dialog at all means playback needed no alert.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSourceThatCannotBeOpenedShowsTheCheckInternetAlert() {
        // Content "203" is expected to point at a source the player cannot open.
        DetailActivity a = start("203").get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.check_internet),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The spinner must be hidden once the alert shows.
        assertEquals(View.GONE, a.findViewById(R.id.pb_loading_player).getVisibility());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !alert.isShowing());
    }

    @Test
    public void playbackGoesOnWhereItWasLeftWhenTheScreenComesBack() {
        ActivityController<DetailActivity> c = start("201");
        DetailActivity a = c.get();
        View spinner = a.findViewById(R.id.pb_loading_player);
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn") && spinner.getVisibility() == View.GONE);
        // Idling the main looper for five seconds plays five seconds, so after stop and start the
        // position must be at least 5000 ms, proving playback resumed instead of restarting at
        // zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        c.pause().stop();
        c.start().resume();
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertTrue(((SimpleExoPlayerView) a.findViewById(R.id.video_view)).getPlayer().getContentPosition() >= 5000);
    }

    @Test
    public void aVideoSiteAnswerWithoutItsUsualStreamPlaysAnother() {
        DetailActivity a = start("201").get();
        View spinner = a.findViewById(R.id.pb_loading_player);
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn") && spinner.getVisibility() == View.GONE);
        PlayerFragment player = (PlayerFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame_video);
        // The extraction answer holds one stream, under key 18 only; the handler must still play
        // it, showing the spinner at once, hiding it when ready, and raising no alert.
        SparseArray<YtFile> streams = new SparseArray<>();
        streams.put(18, new YtFile("http://127.0.0.1:8089/media/vod202.mp4"));
        new StreamPlaybackHandler(player, a).onExtractionComplete(streams, new VideoMeta("https://www.youtube.com/watch?v=x"));
        assertEquals(View.VISIBLE, spinner.getVisibility());
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareFullscreenAndBackButtons() {
        DetailActivity a = start("201").get();
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn"));

        a.findViewById(R.id.btn_share_player).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:8089/share/201", send.getStringExtra(Intent.EXTRA_TEXT));

        // The looper is idled between taps for the same reason as at the end of this test.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_fullscreen).performClick();
        // The first fullscreen tap asks for landscape and the second returns to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.btn_back_player).performClick();
        // The back button finishes the activity.
        assertTrue(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets the buttons' shared debouncing take taps again
    }

    @Test
    public void rotationResizesTheFrameAndShowsChannelsForLiveOnly() {
        ActivityController<DetailActivity> live = start("101");
        // A live channel and a content item run side by side so the same rotation can be checked
        // on both.
        ActivityController<DetailActivity> vod = start("201");
        waitFor(() -> title(live.get()).equals("Kênh Thời Sự") && title(vod.get()).equals("Đêm nhạc Trịnh Công Sơn"));
        View frame = live.get().findViewById(R.id.frame_video);

        // The qualifier switches resources to landscape, and configurationChange applies it to
        // each activity.
        RuntimeEnvironment.setQualifiers("+land");
        live.configurationChange();
        vod.configurationChange();
        DisplayMetrics land = live.get().getResources().getDisplayMetrics();
        assertTrue(land.widthPixels > land.heightPixels);
        // In landscape the video frame takes the full screen height.
        assertEquals(land.heightPixels, frame.getLayoutParams().height);
        assertTrue(live.get().findViewById(R.id.rv_channel_list).isShown());
        assertFalse(vod.get().findViewById(R.id.rv_channel_list).isShown());

        RuntimeEnvironment.setQualifiers("+port");
        live.configurationChange();
        DisplayMetrics port = live.get().getResources().getDisplayMetrics();
        // In portrait the frame is 16:9 by integer arithmetic: a width of 320 gives 320 * 9 / 16 =
        // 180.
        assertEquals(port.widthPixels * 9 / 16, frame.getLayoutParams().height);
        assertFalse(live.get().findViewById(R.id.rv_channel_list).isShown());
    }

    @Test
    public void describeFormatListsThePartsOfItsKind() {
        // A video format gives size, bitrate in Mbit with two decimals, id and MIME type: 2500000
        // becomes 2.50Mbit, and for audio 128000 rounds to 0.13Mbit.
        assertEquals("1280x720, 2.50Mbit, id:1, video/avc",
                FormatInfo.describeFormat(new Format("1", "video/avc", 2500000, 1280, 720, -1, -1, "vi")));
        assertEquals("vi, 2ch, 44100Hz, 0.13Mbit, id:a, audio/mp4a-latm",
                FormatInfo.describeFormat(new Format("a", "audio/mp4a-latm", 128000, -1, -1, 2, 44100, "vi")));
        // A null id, an unknown sample rate (-1) and the language "und" are all left out of the
        // text.
        assertEquals("0.13Mbit, audio/mp4a-latm",
                FormatInfo.describeFormat(new Format(null, "audio/mp4a-latm", 128000, -1, -1, 2, -1, "und")));
        assertEquals("en, id:t, text/vtt",
                FormatInfo.describeFormat(new Format("t", "text/vtt", -1, 1280, 720, -1, -1, "en")));
        // With nothing known the text is "unknown".
        assertEquals("unknown", FormatInfo.describeFormat(new Format(null, null, -1, -1, -1, -1, -1, null)));
    }
}
