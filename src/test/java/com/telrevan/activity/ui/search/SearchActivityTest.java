/*
 * Drives SearchActivity under Robolectric and checks what it shows and which screens it starts.
 * Every test first calls start, either directly or through openFromHome, which goes via the home
 * toolbar, because start fills the activity and searchView fields that the rest reads. Queries are
 * submitted through the SearchView itself. Each check then waits with waitFor from AppTestBase
 * until the expected text appears, while serveErrors and stopServer from the same base class
 * control what the server answers.
 */
package com.telrevan.activity.ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.DetailActivity;
import com.telrevan.activity.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestBase {

    /**
     * Both stay null until start runs, which is why every test calls it first.
     */
    private SearchActivity activity;
    private SearchView searchView;

    /** Opens search from home's toolbar, the way a user does, scoped to no category. */
    private void openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(home.getWindow().getDecorView(), "Giải trí"));
        shadowOf(home).clickMenuItem(R.id.menu_search);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Home passes the category id as a string, with "-1" meaning no category.
        assertEquals("-1", intent.getStringExtra(SearchActivity.CATEGORY_ID_EXTRA));
        start(intent);
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The search view may not exist right after setup, so the lookup waits for it; looking it
        // up at once could leave searchView null.
        waitFor(() -> activity.findViewById(R.id.action_search) != null);
        searchView = (SearchView) activity.findViewById(R.id.action_search);
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void submittedQueryShowsResultsThatOpenTheirDetail() {
        openFromHome();
        searchView.setQuery("nhạc", true);
        waitFor(() -> shows(screen(), "Kênh Âm Nhạc"));
        assertTrue(shows(screen(), "Đêm nhạc Trịnh Công Sơn"));
        tap(screen(), "Kênh Âm Nhạc");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("103", intent.getStringExtra(DetailActivity.EXTRA_ID));
        assertEquals("Kênh Âm Nhạc", intent.getStringExtra(DetailActivity.EXTRA_NAME));
    }

    @Test
    public void searchIsScopedToTheCategoryAndShowsTheServersMessageWhenEmpty() {
        // Category "2" should hold the concert but not the channel. The absence is checked only
        // after the wait, so the results have already arrived when it runs.
        start(new Intent().putExtra(SearchActivity.CATEGORY_ID_EXTRA, "2"));
        searchView.setQuery("nhạc", true);
        waitFor(() -> shows(screen(), "Đêm nhạc Trịnh Công Sơn"));
        assertFalse(shows(screen(), "Kênh Âm Nhạc"));

        searchView.setQuery("thời sự", true);
        waitFor(() -> shows(screen(), "Không tìm thấy kết quả"));
    }

    @Test
    public void failedSearchShowsErrorState() throws Exception {
        start(new Intent());
        serveErrors();
        searchView.setQuery("nhạc", true);
        waitFor(() -> shows(screen(), "Error"));

        stopServer();
        // Resubmitting must clear the earlier error at once, which the check right after it
        // proves. With the server stopped, the error must then come back.
        searchView.setQuery("nhạc", true);
        assertFalse(shows(screen(), "Error"));
        waitFor(() -> shows(screen(), "Error"));
    }

    @Test
    public void closingTheSearchFieldLeavesTheScreen() {
        start(new Intent());
        // With the text empty, the platform SearchView treats the close button as closing the
        // field; with text in it, the button would only clear it.
        searchView.setQuery("", false);
        // The close button belongs to the framework's layout, not the app's R, so its id is looked
        // up by name in the android package.
        int closeId = activity.getResources().getIdentifier("search_close_btn", "id", "android");
        searchView.findViewById(closeId).performClick();
        assertTrue(activity.isFinishing());
    }
}
