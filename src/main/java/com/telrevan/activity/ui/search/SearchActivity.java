/*
 * Lets the user search within one category and shows the results in a two-column grid. onCreate
 * binds views, reads the category id from the launching intent and installs an empty
 * SearchAdapter. onCreateOptionsMenu then wires the toolbar SearchView to SearchQueryListener,
 * which calls the API and fills the adapter through SearchResponseCallback, and to
 * SearchCloseListener, which finishes the activity. Those helpers read categoryId, adapter and
 * mStateLayoutSearch directly from this activity.
 */
package com.telrevan.activity.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseActivity;
import com.lufficc.stateLayout.StateLayout;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    public static final String CATEGORY_ID_EXTRA = "ID_CATEGORY_SEARCH";
    /**
     * Null when the launching intent carries no CATEGORY_ID_EXTRA; it is passed to the search call
     * unchanged.
     */
    String categoryId;
    private SearchView searchView;
    SearchAdapter adapter;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.rv_search)
    protected RecyclerView mRvSearch;
    @BindView(R.id.iv_logo_toolbar)
    protected ImageView mIvLogoToolbar;
    @BindView(R.id.state_layout_search)
    protected StateLayout mStateLayoutSearch;

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mRvSearch.setLayoutManager(gridLayoutManager);

        // Starts with an empty list that setItems later replaces; a tapped result opens
        // DetailActivity through ResultClickListener.
        adapter = new SearchAdapter(this, new ArrayList<>(), new ResultClickListener(this));
        mRvSearch.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must run before the toolbar, logo and RecyclerView are used below, because those
        // fields stay null until then.
        ButterKnife.bind(this);

        categoryId = getIntent().getStringExtra(CATEGORY_ID_EXTRA);
        Log.i(TAG, "onCreate: " + categoryId);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        mIvLogoToolbar.setVisibility(View.GONE);

        initRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(TAG, "onCreateOptionsMenu: starts");
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Expanding the field at once lets the user type without first tapping the search icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));

        return true;
    }
}
