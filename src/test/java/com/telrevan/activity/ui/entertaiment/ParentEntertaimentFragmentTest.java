/*
 * Drives the home screen's "see all" button of the "Giải trí" group into the category screen and
 * checks its tabs, grid, item taps, error states, back navigation and restoration after process
 * death. seeAllOf starts home and sets the controller, activity and root fields that every test
 * reads afterwards, so it has to run first in each test. The error tests switch the stub server to
 * errors or stop it only after home has loaded, so that only the category load fails.
 */
package com.telrevan.activity.ui.entertaiment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.DetailActivity;
import com.telrevan.activity.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.FontUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ParentEntertaimentFragmentTest extends AppTestBase {

    /**
     * Kept from seeAllOf so a test can hand the running activity's state to
     * savedAcrossProcessDeath.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private View root;

    /** Starts home and gives the "see all" button of the group. */
    private View seeAllOf(String group) {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        // Waiting for the group's title text ensures the group list is bound before its rows are
        // searched.
        waitFor(() -> shows(root, group));
        View title = null;
        ViewGroup groups = activity.findViewById(R.id.rv_home_group);
        // Every bound row is scanned and the last one with a matching title wins; rows without a
        // title view give null and are skipped.
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView text = groups.getChildAt(i).findViewById(R.id.tv_title_group);
            if (text != null && group.contentEquals(text.getText())) {
                title = groups.getChildAt(i);
            }
        }
        // If no row matched, title is still null and this throws, failing the test at once.
        return title.findViewById(R.id.btn_see_all);
    }

    @Test
    public void childCategoriesAreBoldTabsWithTwoColumnGrids() {
        seeAllOf("Giải trí").performClick();
        waitFor(() -> activity.findViewById(R.id.rv_entertaiment) != null
                && shows(activity.findViewById(R.id.rv_entertaiment), "Tuyển tập ca khúc mùa xuân"));
        TabLayout tabs = activity.findViewById(R.id.tabs_entertaiment);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Ca nhạc", tabs.getTabAt(0).getText());
        assertEquals("Hài kịch", tabs.getTabAt(1).getText());
        // The TabLayout's first child is the tab strip and its child 1 is the second tab; every
        // TextView in it must use the very object FontUtils returns for the bold font, compared by
        // identity.
        ViewGroup tabView = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                assertSame(FontUtils.getTypeface("MYRIADPRO-BOLD.OTF", activity),
                        ((TextView) tabView.getChildAt(i)).getTypeface());
            }
        }
        RecyclerView grid = activity.findViewById(R.id.rv_entertaiment);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The first tab, "Ca nhạc", is expected to list three items.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Tapping a tile must start the detail screen with that tile's content id.
        tap(grid, "Liveshow Giai điệu quê hương");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("203", intent.getStringExtra(DetailActivity.EXTRA_ID));
    }

    @Test
    public void failedLoadShowsErrorState() throws Exception {
        View seeAll = seeAllOf("Giải trí");
        // Switching to errors after home is up means the home request succeeds and only the
        // category request fails.
        serveErrors();
        seeAll.performClick();
        waitFor(() -> shows(root, "Error"));
        // The tab titles must not appear when the category load fails.
        assertFalse(shows(root, "Ca nhạc"));
        // The loading spinner must be hidden once the error shows, on both the error answer and
        // the unreachable server.
        assertFalse(activity.findViewById(R.id.pb_loading_entertain).isShown());
    }

    @Test
    public void unreachableServerShowsErrorState() {
        View seeAll = seeAllOf("Giải trí");
        stopServer();
        seeAll.performClick();
        waitFor(() -> shows(root, "Error"));
        assertFalse(activity.findViewById(R.id.pb_loading_entertain).isShown());
    }

    @Test
    public void leavingACategoryLeavesNoneOfItsPagesBehind() {
        seeAllOf("Giải trí").performClick();
        waitFor(() -> activity.findViewById(R.id.rv_entertaiment) != null);
        activity.onBackPressed();
        // One back-stack entry left means only home remains; no EntertaimentFragment may stay
        // attached to the manager after it.
        waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof EntertaimentFragment);
        }
    }

    @Test
    public void comesBackWithTheSameCategoryAfterProcessDeath() {
        seeAllOf("Giải trí").performClick();
        waitFor(() -> activity.findViewById(R.id.rv_entertaiment) != null
                && shows(activity.findViewById(R.id.rv_entertaiment), "Tuyển tập ca khúc mùa xuân"));
        // The activity is rebuilt from the state saved before process death and must reopen the
        // same category and load its grid again.
        HomeActivity restored = Robolectric.buildActivity(HomeActivity.class)
                .setup(savedAcrossProcessDeath(controller)).get();
        waitFor(() -> restored.findViewById(R.id.rv_entertaiment) != null
                && shows(restored.findViewById(R.id.rv_entertaiment), "Tuyển tập ca khúc mùa xuân"));
    }
}
