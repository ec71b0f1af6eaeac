/*
 * Exercises the home screen against the stub server: the loading and loaded states, the navigation
 * drawer, banner, tile and see-all taps, tracker hits, back handling with the exit dialog,
 * restoration after process death, and late answers. startHome drives the lifecycle by hand so the
 * loading state is seen before data arrives. tapDrawer and slide reach into the ExpandableListView
 * and the banner ViewPager to act as a user's tap would, and nextStarted takes the next started
 * intent from Robolectric's shadow, consuming it. The activity and root fields are set by
 * whichever start path a test uses and are read by the helpers.
 */
package com.telrevan.activity.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;
import com.telrevan.activity.core.BinhDuongApplication;
import com.telrevan.activity.ui.detail.DetailActivity;
import com.telrevan.activity.ui.search.SearchActivity;
import com.telrevan.activity.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import retrofit2.Response;
import unnamed.HomeEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestBase {

    private HomeActivity activity;
    private View root;

    private void startHome() {
        // Only create runs here so the check below sees the screen before the home answer is
        // handled; the rest of the lifecycle follows after it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        // Before the answer is handled the state layout shows its progress.
        assertTrue(shows(root, "Loading"));
        controller.start().postCreate(null).resume().visible();
        // The first group's title appearing marks the home data as bound.
        waitFor(() -> shows(root, "Truyền hình"));
    }

    private String toolbarTitle() {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so a second call gives the next started
        // activity, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsBannersGroupsAndDrawerFromHomeData() {
        startHome();
        assertTrue(activity.findViewById(R.id.banner_slider).isShown());
        List<String> texts = shownTexts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Truyền hình", "Kênh Thời Sự", "Giải trí", "Đêm nhạc Trịnh Công Sơn")));
        List<String> drawer = shownTexts(activity.findViewById(R.id.expand_lv_nav));
        // The drawer lists header "TRANG CHỦ" as group 0, "THỂ LOẠI" as group 1 with three
        // categories, and "CHỨC NĂNG KHÁC" as group 2 with about and share; tapDrawer's indices
        // follow this order.
        assertEquals(List.of("TRANG CHỦ", "THỂ LOẠI", "Truyền hình", "Giải trí", "Tin tức",
                "CHỨC NĂNG KHÁC", "Thông Tin", "Chia Sẻ"), drawer);
    }

    @Test
    public void comesBackWithHomeAndDrawerAfterProcessDeath() {
        ActivityController<HomeActivity> before = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shows(before.get().getWindow().getDecorView(), "Truyền hình"));
        // The second activity is built from the first one's saved state, as the system would after
        // killing the process.
        activity = Robolectric.buildActivity(HomeActivity.class).setup(savedAcrossProcessDeath(before)).get();
        root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "Kênh Thời Sự"));
        assertTrue(shownTexts(activity.findViewById(R.id.expand_lv_nav)).contains("Giải trí"));
        // On the restored home, back must open the exit dialog, as it does on a fresh home.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Group 1 child 2 is "Tin tức", whose category page lists "Thời sự" and sets the toolbar
        // title.
        tapDrawer(1, 2);
        waitFor(() -> shows(root, "Thời sự"));
        assertEquals("Tin tức", toolbarTitle());
    }

    @Test
    public void anAnswerArrivingAfterTheScreenIsLeftDoesNotCrash() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> shows(c.get().getWindow().getDecorView(), "Truyền hình"));
        // The callback is bound to the activity, then answered once after stop and once after
        // destroy, reusing the data already loaded; the test passes only if neither call throws.
        HomeDataCallback callback = new HomeDataCallback(c.get());
        c.pause().stop();
        callback.onResponse(null, Response.success(c.get().homeData));
        c.destroy();
        callback.onResponse(null, Response.success(c.get().homeData));
    }

    @Test
    public void withoutServerShowsCheckInternet() throws Exception {
        // Errors are served before the activity exists, so the very first home request fails.
        serveErrors();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, activity.getString(R.string.check_internet)));
        // In this state the group list must not exist in the hierarchy at all.
        assertNull(activity.findViewById(R.id.rv_home_group));
    }

    @Test
    public void itemTileOpensDetailAndIsTracked() {
        startHome();
        tap(root, "Kênh Giải Trí");
        Intent intent = nextStarted();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra(DetailActivity.EXTRA_ID));
        assertEquals("Kênh Giải Trí", intent.getStringExtra(DetailActivity.EXTRA_NAME));
        // The tracker's recorded hits must include the home screen view and end with the event for
        // the tapped tile.
        List<String> hits = BinhDuongApplication.getTracker().hits;
        assertTrue(hits.contains("screen: Home Screen"));
        assertEquals("event: Content / Kênh Giải Trí / AAAAAA", hits.get(hits.size() - 1));
    }

    @Test
    public void seeAllOpensCategoryAndScopesSearch() {
        startHome();
        ViewGroup groups = activity.findViewById(R.id.rv_home_group);
        // Row 0 is the banner, so row 2 is the second group.
        groups.getChildAt(2).findViewById(R.id.btn_see_all).performClick();
        // The second group's category opens in place, its toolbar shows the group's name, and
        // search started from it carries that category's id.
        waitFor(() -> shows(root, "Ca nhạc"));
        assertEquals("Giải trí", toolbarTitle());
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra(SearchActivity.CATEGORY_ID_EXTRA));
    }

    @Test
    public void bannerOpensContentElseCategoryElseLink() {
        startHome();
        // The slider's first child is the ViewPager holding the banner slides.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_slider)).getChildAt(0);
        // Slide 0 has a content id and opens its detail screen; slide 2 has only a link and opens
        // the web view; slide 1 has a category, which opens inside this activity, so no activity
        // is started.
        pager.getChildAt(0).performClick();
        assertEquals("201", nextStarted().getStringExtra(DetailActivity.EXTRA_ID));

        // Jumping without smooth scrolling and then waiting in slide lets the pager lay out before
        // the page on screen is tapped.
        pager.setCurrentItem(2, false);
        slide(pager).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/about.html", web.getStringExtra("WEBVIEW_LINK"));

        pager.setCurrentItem(1, false);
        slide(pager).performClick();
        waitFor(() -> shows(root, "Thời sự"));
        assertNull(nextStarted());
    }

    /** The slide the pager shows once laid out. */
    private static View slide(ViewPager pager) {
        // A one-element array lets the lambda store the view it finds.
        View[] shown = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The page on screen is the laid-out child whose left edge equals the pager's
                // scroll offset; with pages 480 wide and item 2 selected, scrollX 960 picks the
                // child whose left is 960.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getChildAt(i).getWidth() > 0) {
                    shown[0] = pager.getChildAt(i);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void bannerEntryPrefersContentAndIgnoresAnEmptyEntry() {
        startHome();
        // An entry with content id, category id and link must open the content detail, and the
        // name's surrounding spaces are trimmed.
        activity.onBannerClick(new Gson().fromJson(
                "{\"name\":\" A \",\"content_id\":\"201\",\"category_id\":\"3\",\"link\":\"x\"}", HomeEntry.class));
        Intent intent = nextStarted();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A", intent.getStringExtra(DetailActivity.EXTRA_NAME));

        // An entry with no usable target must start no activity and push no page.
        activity.onBannerClick(new Gson().fromJson(
                "{\"content_id\":\"0\",\"category_id\":\"0\",\"link\":\"\"}", HomeEntry.class));
        waitFor(() -> true);
        assertNull(nextStarted());
        // The back stack still holding only home shows no category page was opened.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private void tapDrawer(int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.expand_lv_nav);
        // A negative child means a tap on the group header; the packed position is turned into a
        // flat position, which depends on which groups are expanded, because performItemClick
        // works on flat positions.
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        int flat = list.getFlatListPosition(packed);
        // The row view is built through the adapter and passed to performItemClick, which calls
        // the list's click listener as a real tap would.
        list.performItemClick(list.getAdapter().getView(flat, null, list), flat, list.getItemIdAtPosition(flat));
    }

    @Test
    public void drawerOpensHomeCategoryAboutAndShare() {
        startHome();
        tapDrawer(1, 2);
        waitFor(() -> shows(root, "Thời sự"));
        assertEquals("Tin tức", toolbarTitle());

        tapDrawer(0, -1);
        // Choosing home from the drawer pops back to the single home entry.
        waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        assertTrue(shows(root, "Kênh Thời Sự"));

        tapDrawer(2, 0);
        // The about page replaces home's content, so the group list must be gone.
        waitFor(() -> shows(root, "Thông Tin") && activity.findViewById(R.id.rv_home_group) == null);
        assertEquals("Thông Tin", toolbarTitle());

        tapDrawer(2, 1);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the website link from the string resources, wrapped in a chooser.
        assertEquals(activity.getString(R.string.str_link_website), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backReturnsHomeThenAsksToExit() {
        startHome();
        tapDrawer(1, 1);
        waitFor(() -> shows(root, "Ca nhạc"));
        activity.onBackPressed();
        waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // Back from a category must restore home's toolbar logo.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_logo_toolbar).getVisibility());
        assertTrue(shows(root, "Kênh Thời Sự"));

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.do_you_want_ext)));
        // The negative button only closes the dialog; the activity must keep running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must finish the activity.
        waitFor(activity::isFinishing);
    }
}
