/*
 * Drives the detail screen against the stub server. Each test starts DetailActivity with an id
 * through intent, then waits on the player title, the tab texts or the page views. title and page
 * return empty or null, instead of failing, while the screen is still loading. tabs needs the tab
 * layout to be present. In the stub data, 101 gets the live tabs, 201 and 206 get the video tabs,
 * and 999 gets an error message.
 */
package com.telrevan.activity.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import at.blogc.android.views.ExpandableTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailActivityTest extends AppTestBase {

    /** Starts the detail screen for id, as an item tile does. */
    public static ActivityController<DetailActivity> start(String id) {
        // setup takes the activity through create, start, resume and visible before returning the
        // controller.
        return Robolectric.buildActivity(DetailActivity.class, intent(id)).setup();
    }

    public static Intent intent(String id) {
        // Both extras are set as a tile would set them; the name is the same for every id.
        return new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(DetailActivity.EXTRA_ID, id).putExtra(DetailActivity.EXTRA_NAME, "Tên");
    }

    /** The player's title, "" before the player is shown. */
    public static String title(Activity a) {
        TextView t = a.findViewById(R.id.tv_title_player);
        // A null view means the player layout is not shown yet, and it reads as empty so that
        // waitFor can poll from the first pass.
        return t == null ? "" : t.getText().toString();
    }

    /** The view of tab page i, or null before it is made. */
    public static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.vp_detail_vod);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        // An adapter that is not set yet, or has fewer than i + 1 pages, reads as null, so callers
        // can poll it.
        return adapter == null || adapter.getCount() <= i ? null : adapter.getItem(i).getView();
    }

    static List<String> tabs(Activity a) {
        TabLayout tabs = a.findViewById(R.id.tabs_detail_vod);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into "null", so a missing title fails the
            // comparison instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void vodGetsInfoAndRelatedTabsAndARelatedItemReloadsTheScreen() {
        DetailActivity a = start("201").get();
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn"));
        // The video layout has these two tabs, in this order.
        assertEquals(Arrays.asList("Thông tin", "Liên quan"), tabs(a));

        ((TabLayout) a.findViewById(R.id.tabs_detail_vod)).getTabAt(1).select();
        // Selecting the tab brings its page up, and the grid found there is the one that is waited
        // on and tapped.
        RecyclerView grid = page(a, 1).findViewById(R.id.rv_related_detail);
        waitFor(() -> grid.getChildCount() == 2);
        assertTrue(shows(grid.getChildAt(0), "Tuyển tập ca khúc mùa xuân"));
        // Tapping a related tile loads that content in this same activity, which the title change
        // and the unchanged tabs confirm.
        grid.getChildAt(0).performClick();
        waitFor(() -> title(a).equals("Tuyển tập ca khúc mùa xuân"));
        assertEquals(Arrays.asList("Thông tin", "Liên quan"), tabs(a));
    }

    @Test
    public void blankIdToastsAndCloses() {
        // An id of only spaces counts as blank: during setup the screen shows a toast and
        // finishes.
        DetailActivity a = start("  ").get();
        assertEquals("Không có nội dung", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void liveGetsScheduleAndChannelTabsAndAChannelReloadsItInFullscreen() {
        ActivityController<DetailActivity> c = start("101");
        DetailActivity a = c.get();
        waitFor(() -> title(a).equals("Kênh Thời Sự"));
        assertEquals(Arrays.asList("Lịch phát sóng", "Thông tin kênh"), tabs(a));

        // Landscape is the fullscreen mode, so the channel list is looked up only after the
        // change.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        RecyclerView channels = a.findViewById(R.id.rv_channel_list);
        // The stub data has three channels. Tapping the second one reloads the player with that
        // channel while the list stays on screen.
        waitFor(() -> channels.getChildCount() == 3);
        channels.getChildAt(1).performClick();
        waitFor(() -> title(a).equals("Kênh Giải Trí"));
        assertTrue(a.findViewById(R.id.rv_channel_list).isShown());
    }

    @Test
    public void backInFullscreenOnlyLeavesFullscreen() {
        ActivityController<DetailActivity> c = start("201");
        DetailActivity a = c.get();
        waitFor(() -> title(a).equals("Đêm nhạc Trịnh Công Sơn"));
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        // In landscape, back only requests portrait, and the activity keeps running.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());

        // Once portrait is applied, back leaves the screen.
        RuntimeEnvironment.setQualifiers("+port");
        c.configurationChange();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void comesBackWithItsPlayerAndTabsAfterProcessDeath() {
        // Starts one video screen and one live screen, so both layouts are saved and restored in a
        // single run.
        ActivityController<DetailActivity> vod = start("206");
        ActivityController<DetailActivity> live = start("101");
        waitFor(() -> title(vod.get()).equals("Bản tin sáng") && title(live.get()).equals("Kênh Thời Sự"));
        ((TabLayout) vod.get().findViewById(R.id.tabs_detail_vod)).getTabAt(1).select();
        waitFor(() -> page(vod.get(), 1) != null);

        // Each state passes through a Parcel, so only what the activity saved in parcelable form
        // survives.
        Bundle vodState = savedAcrossProcessDeath(vod);
        Bundle liveState = savedAcrossProcessDeath(live);
        // The pages shown are the ones the system recreates.
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent("206")).setup(vodState).get();
        DetailActivity b = Robolectric.buildActivity(DetailActivity.class, intent("101")).setup(liveState).get();
        waitFor(() -> title(a).equals("Bản tin sáng") && title(b).equals("Kênh Thời Sự"));
        // This programme text appears only once a restored page of the video screen has its
        // content again.
        waitFor(() -> shows(a.getWindow().getDecorView(), "Thời sự 19 giờ"));
        // The live screen's schedule list must fill again after the restore.
        waitFor(() -> ((RecyclerView) b.findViewById(R.id.rv_schedule)).getChildCount() > 0);
    }

    @Test
    public void failuresShowTheServerMessageOrCheckInternet() throws Exception {
        // Read from resources, so the test follows the app's own wording.
        String checkInternet = RuntimeEnvironment.getApplication().getString(R.string.check_internet);
        DetailActivity unknown = start("999").get();
        // For an id the server does not know, the server's own message is shown, not the generic
        // one.
        waitFor(() -> shows(unknown.getWindow().getDecorView(), "Nội dung không tồn tại"));

        // With no server on the port the request fails to connect. The generic message shows and
        // no title is set.
        stopServer();
        DetailActivity offline = start("201").get();
        waitFor(() -> shows(offline.getWindow().getDecorView(), checkInternet));
        assertEquals("", title(offline));

        // A 500 with no body also gives the generic message. The next test's startServer brings
        // the stub server back.
        serveErrors();
        DetailActivity failing = start("201").get();
        waitFor(() -> shows(failing.getWindow().getDecorView(), checkInternet));
    }

    @Test
    public void infoTabTogglesTheDescriptionAndShowsRelatedForCategory16() {
        DetailActivity a = start("201").get();
        // Waits until page 0 exists and shows the related item's title.
        waitFor(() -> page(a, 0) != null && shows(page(a, 0), "Tuyển tập ca khúc mùa xuân"));
        View info = page(a, 0);
        ExpandableTextView text = info.findViewById(R.id.tv_description_detail);
        View button = info.findViewById(R.id.btn_expand_text);
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(text.isShown() && button.isShown());
        assertTrue(text.getText().toString().startsWith("Những ca khúc bất hủ"));
        assertTrue(info.findViewById(R.id.tv_label_related).isShown());

        // The first tap expands the text and switches the icon to ic_expand_less. Expansion may be
        // animated, so the test waits for it.
        button.performClick();
        waitFor(text::isExpanded);
        assertEquals(R.drawable.ic_expand_less,
                shadowOf(((ImageButton) button).getDrawable()).getCreatedFromResId());
        // A second tap collapses the text again.
        button.performClick();
        waitFor(() -> !text.isExpanded());
    }

    @Test
    public void shortDescriptionHidesItsButtonAndOtherCategoriesHideRelated() {
        // Both screens start before any waiting, so their requests run side by side.
        DetailActivity shortText = start("204").get();
        DetailActivity news = start("206").get();
        waitFor(() -> page(shortText, 0) != null && page(news, 0) != null);
        // For 204, both the description and its button are hidden, yet the related label still
        // shows.
        assertFalse(page(shortText, 0).findViewById(R.id.tv_description_detail).isShown());
        assertFalse(page(shortText, 0).findViewById(R.id.btn_expand_text).isShown());
        assertTrue(page(shortText, 0).findViewById(R.id.tv_label_related).isShown());

        // 206 keeps the expand button but hides the related label.
        assertTrue(page(news, 0).findViewById(R.id.btn_expand_text).isShown());
        assertFalse(page(news, 0).findViewById(R.id.tv_label_related).isShown());
    }
}
