/*
 * Hosts the home screen, which fetches the home data once and then stacks a home fragment, a
 * navigation drawer, and category or About screens in one fragment container. The home fragment's
 * back stack entry is tagged homeFragmentTag and added by HomeDataCallback. It is the floor that
 * back navigation and popToHome return to, and pressing back there shows an exit dialog instead.
 * categoryId follows the category screen on top, is reset to -1 whenever the stack returns home,
 * and is passed to search. Clicks from the home list, banners, drawer and category lists arrive
 * through listener interfaces and open fragments or other activities.
 */
package com.telrevan.activity.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.core.BinhDuongApplication;
import com.telrevan.activity.ui.base.BaseActivity;
import com.telrevan.activity.ui.detail.DetailActivity;
import com.telrevan.activity.ui.entertaiment.EntertainAdapter;
import com.telrevan.activity.ui.entertaiment.ParentEntertaimentFragment;
import com.telrevan.activity.ui.home.adapter.HomeGroupAdapter;
import com.telrevan.activity.ui.navigation.fragment.AboutFragment;
import com.telrevan.activity.ui.navigation.fragment.NavigationDrawerFragment;
import com.telrevan.activity.ui.search.SearchActivity;
import com.telrevan.activity.ui.webview.WebViewActivity;
import com.lufficc.stateLayout.FadeViewAnimProvider;
import com.lufficc.stateLayout.StateLayout;

import unnamed.ApiClient;
import unnamed.CategoryItem;
import unnamed.CategoryProvider;
import unnamed.ContentItem;
import unnamed.DialogHelper;
import unnamed.HomeEntry;
import unnamed.HomeNavigationListener;

public class HomeActivity extends BaseActivity implements
        HomeGroupAdapter.OnHomeClickListener,
        HomeNavigationListener,
        FragmentManager.OnBackStackChangedListener,
        EntertainAdapter.OnItemClickListener,
        HomeGroupAdapter.OnBannerClickListener {

    private static final String TAG = "HomeActivity";
    @BindView(R.id.state_layout_home)
    protected StateLayout mStateLayout;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.iv_logo_toolbar)
    protected ImageView mIvLogoToolbar;

    /**
     * Shared with HomeDataCallback, which adds the home fragment through it, and set in onCreate
     * before any request is sent.
     */
    FragmentManager fragmentManager;
    HomeFragment homeFragment;
    /**
     * Filled by HomeDataCallback from a successful response; after the restore path in onCreate no
     * request is sent, so it is not filled.
     */
    CategoryProvider homeData;

    private Menu menu;
    private NavigationDrawerFragment navigationDrawerFragment;
    /**
     * Id of the category screen opened from the drawer or a home group, or -1 at home; search
     * receives it as a string.
     */
    private int categoryId;
    private ParentEntertaimentFragment entertainmentFragment;

    /**
     * Serves both as the home fragment's tag and as the name of its back stack entry, which
     * popBackStack looks up.
     */
    public static final String homeFragmentTag = "TAG_HOME_FRAGMENT";

    /**
     * Shows the logo in place of the text title; showTitle does the reverse, so each screen change
     * picks one of the two.
     */
    private void showLogoTitle() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mIvLogoToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAbout() {
        showTitle("Th\u00f4ng Tin");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AboutFragment aboutFragment = new AboutFragment();
        String fragmentTag = "fragmentAbout";
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fragment_container, aboutFragment, fragmentTag);
        // The named entry puts About above home, so back handling in onBackPressed pops it and
        // returns home.
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Once loaded, home is the bottom entry, so more than one entry means another screen sits
        // above it. With home and About the count is 2, and popping to homeFragmentTag with flag 0
        // removes About but keeps home. With only home, or with 0 entries while loading or after
        // an error, the exit dialog shows instead.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 1) {
            showLogoTitle();
            fragmentManager.popBackStack(homeFragmentTag, 0);
            categoryId = -1;
        } else {
            DialogHelper.INSTANCE.show(this,
                    getString(R.string.do_you_want_ext),
                    getString(R.string.OK),
                    getString(R.string.skip),
                    new ExitDialogListener(this));
        }
    }

    @Override
    public void onBackStackChanged() {
        String strLog = "";
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // Walks from the newest entry down, so with About open the log lists fragmentAbout before
        // TAG_HOME_FRAGMENT; the result is only logged.
        for (int i = backStackEntryCount - 1; i >= 0; i--) {
            String name = fragmentManager.getBackStackEntryAt(i).getName();
            strLog = strLog + "\n" + name;
        }
        Log.i(TAG, "onBackStackChanged: " + strLog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Fades between the progress, content and error views that the state layout switches.
        mStateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        setSupportActionBar(mToolbar);
        showLogoTitle();
        fragmentManager = getSupportFragmentManager();
        // Finds the drawer under the tag that showDrawer gives it; it is present after the system
        // recreates the activity, while on a first start the manager is empty and home data is
        // fetched.
        navigationDrawerFragment = (NavigationDrawerFragment) fragmentManager.findFragmentByTag("DrawerFragment");
        if (navigationDrawerFragment != null) {
            // Recreated after home had loaded: the fragment manager brings home and the drawer
            // back, so loading them again would stack a second home; only the drawer's toggle is
            // set up again.
            mStateLayout.showContentView();
            navigationDrawerFragment.setUp(R.id.nav_drwr_fragment,
                    findViewById(R.id.drawer_layout), mToolbar);
        } else {
            // Progress stays until HomeDataCallback switches to the content or error view.
            mStateLayout.showProgressView("Loading");
            ApiClient
                    .getInstance(this)
                    .getHomeData(null, null, 10, "android")
                    .enqueue(new HomeDataCallback(this));
        }

        // Registered after the request, if any, is sent. A loaded home fragment is only added when
        // the callback runs, so it joins the stack later.
        fragmentManager.addOnBackStackChangedListener(this);
        // Starts with no category, so search receives "-1" until a category is opened.
        categoryId = -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra(SearchActivity.CATEGORY_ID_EXTRA, String.valueOf(categoryId));
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning from detail or search counts again.
        BinhDuongApplication.getTracker().trackScreen("Home Screen");
    }

    @Override
    public void shareWebsite() {
        shareText(getString(R.string.str_link_website), "");
    }

    private void showTitle(String title) {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        mIvLogoToolbar.setVisibility(View.GONE);
        getSupportActionBar().setTitle(title);
    }

    private void shareText(String text, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title is the share label followed by title; shareWebsite passes an empty
        // title, leaving the label alone.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.str_share) + title));
    }

    /**
     * Called by HomeDataCallback on a successful response; each call builds a new drawer fragment
     * from the data and wires its toggle to the toolbar.
     */
    void showDrawer(CategoryProvider homeData) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        navigationDrawerFragment = NavigationDrawerFragment.newInstance(homeData);
        ft.add(R.id.nav_drwr_fragment, navigationDrawerFragment, "DrawerFragment");
        // The answer may come after the activity has saved its state or is gone, when commit()
        // throws.
        ft.commitAllowingStateLoss();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The restore path in onCreate makes the same setUp call on the existing drawer instead of
        // adding a new one.
        navigationDrawerFragment.setUp(R.id.nav_drwr_fragment, drawerLayout, mToolbar);
    }

    /**
     * Replaces the container's content with a category screen recorded under "fragment" plus id;
     * for example, id "12" gives the tag and entry name "fragment12". Because home's entry lies
     * below it, popping to home removes it.
     */
    private void openEntertainment(String id, String name) {
        // An empty name, as passed for banner entries, leaves the title bar blank with the logo
        // hidden.
        showTitle(name);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        entertainmentFragment = ParentEntertaimentFragment.newInstance(id, name);
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fragment_container, entertainmentFragment, "fragment" + id);
        fragmentTransaction.addToBackStack("fragment" + id);
        fragmentTransaction.commit();
    }

    /**
     * Opens detail and reports a Content event labelled with the title; banner entries in
     * openHomeEntry open detail without this event.
     */
    private void openDetail(String contentId, String contentName) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra(DetailActivity.EXTRA_ID, contentId);
        intent.putExtra(DetailActivity.EXTRA_NAME, contentName);
        BinhDuongApplication.getTracker().trackEvent("Content", contentName, "AAAAAA");
        startActivity(intent);
    }

    // Opens the content detail, the category or the web link of an entry, in that order of preference
    private void openHomeEntry(HomeEntry homeEntry) {
        if (homeEntry != null) {
            String contentId = homeEntry.getContentId();
            String targetCategoryIdStr = homeEntry.getCategoryId();
            // Ids arrive as strings and must be decimal integers, since parseInt throws on
            // anything else. A missing category id counts as 0, which fails the category check
            // below.
            int targetCategoryId = targetCategoryIdStr != null ? Integer.parseInt(targetCategoryIdStr) : 0;
            // For example, content id "0" with category id "5" skips detail and opens category 5
            // with an empty title. With both ids missing it falls through to the link, and an
            // empty link does nothing.
            if (contentId != null && Integer.parseInt(contentId) > 0) {
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putExtra(DetailActivity.EXTRA_ID, homeEntry.getContentId());
                intent.putExtra(DetailActivity.EXTRA_NAME, homeEntry.getName().trim());
                startActivity(intent);
            } else if (targetCategoryIdStr != null && targetCategoryId > 0) {
                // Unlike openCategory and onGroupClick, this path leaves categoryId unchanged, so
                // search keeps the earlier value.
                openEntertainment(String.valueOf(targetCategoryId), "");
            } else if (!homeEntry.getLink().isEmpty()) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.EXTRA_LINK, homeEntry.getLink());
                startActivity(intent);
            }
        }
    }

    @Override
    public void popToHome() {
        // Performs the same unwinding as the pop branch of onBackPressed, but without checking the
        // stack size.
        showLogoTitle();
        fragmentManager.popBackStack(homeFragmentTag, 0);
        categoryId = -1;
    }

    @Override
    public void openCategory(int pos, CategoryItem categoryItem) {
        openEntertainment(String.valueOf(categoryItem.getId()), categoryItem.getName());
        // Recorded after the screen opens, so a search started from it is scoped to this category.
        categoryId = categoryItem.getId();
    }

    @Override
    public void onGroupClick(int category_id, String name) {
        openEntertainment(String.valueOf(category_id), name);
        // Same recording as in openCategory, for categories chosen from a home group.
        categoryId = category_id;
    }

    @Override
    public void onItemClick(ContentItem contentItem) {
        openDetail(contentItem.getId(), contentItem.getTitle().trim());
    }

    @Override
    public void onItemClick(int position, ContentItem contentItem) {
        // Both overloads act the same, and the position is not used.
        openDetail(contentItem.getId(), contentItem.getTitle().trim());
    }

    @Override
    public void onBannerClick(HomeEntry homeEntry) {
        // Passes the banner entry to openHomeEntry, which ignores null.
        openHomeEntry(homeEntry);
    }
}
