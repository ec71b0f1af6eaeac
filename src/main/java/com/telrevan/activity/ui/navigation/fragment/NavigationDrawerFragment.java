/*
 * Builds the navigation drawer as an expandable list with three fixed groups: group 1 is filled
 * from a serialized category provider and group 2 from two fixed items. newInstance stores the
 * provider in the arguments, onAttach takes the host as the navigation callback, and onCreateView
 * binds the views and fills the list. The host must call setUp with its DrawerLayout and Toolbar
 * before any click arrives, because the listeners and closeDrawer use drawerLayout, which only
 * setUp assigns.
 */
package com.telrevan.activity.ui.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryItem;
import unnamed.CategoryProvider;
import unnamed.HomeNavigationListener;
import unnamed.NavigationAdapter;

public class NavigationDrawerFragment extends Fragment {

    private static final String TAG = "ANLE";
    public static final String TOKEN_KEY = "TOKEN";
    public static final String TITLE_ACC_KEY = "TITLE_ACC";
    private static final String ARG_CATEGORIES = "CATEGORIES";

    private List<String> groupTitles;
    private CategoryProvider categoryProvider;

    @BindView(R.id.expand_lv_nav)
    protected ExpandableListView mExpandLvNav;

    /**
     * Package-private so DrawerSyncRunnable and the click listener classes in this package can
     * read these four fields.
     */
    ActionBarDrawerToggle drawerToggle;
    HomeNavigationListener navigationCallback;
    NavigationAdapter drawerAdapter;
    DrawerLayout drawerLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HomeNavigationListener, or this cast throws
        // ClassCastException at attach time.
        navigationCallback = (HomeNavigationListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ButterKnife.bind(this, layout);
        // Requires a fragment made by newInstance: without arguments, getArguments returns null
        // and this line throws.
        categoryProvider = (CategoryProvider) getArguments().getSerializable(ARG_CATEGORIES);
        setUpExpandableList();
        return layout;
    }

    /**
     * The provider goes into the arguments, which onCreateView reads, also when the system
     * recreates the fragment.
     */
    public static NavigationDrawerFragment newInstance(CategoryProvider provider) {
        NavigationDrawerFragment frag = new NavigationDrawerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORIES, provider);
        frag.setArguments(args);
        return frag;
    }

    private void setUpExpandableList() {
        mExpandLvNav.setChildDivider(getResources().getDrawable(R.drawable.selector_with_transparency));
        groupTitles = new ArrayList<>();
        groupTitles.add("TRANG CHỦ");
        groupTitles.add("THỂ LOẠI");
        groupTitles.add("CHỨC NĂNG KHÁC");

        // Child lists are keyed by group index, so they must be set at positions 1 and 2 to match
        // the group switch in NavigationChildClickListener.
        drawerAdapter = new NavigationAdapter(getActivity(), groupTitles, new HashMap<>());
        mExpandLvNav.setAdapter(drawerAdapter);
        List<CategoryItem> items = categoryProvider.getCategories();
        drawerAdapter.setChildren(1, items);

        List<CategoryItem> otherItems = new ArrayList<>();
        otherItems.add(new CategoryItem("Thông Tin"));
        otherItems.add(new CategoryItem("Chia Sẻ"));
        drawerAdapter.setChildren(2, otherItems);


        // Only groups 1 and 2 are expanded; group 0 acts as a plain item through
        // NavigationGroupClickListener.
        mExpandLvNav.expandGroup(1);
        mExpandLvNav.expandGroup(2);

        attachGroupClickListener();
        attachChildClickListener();
    }

    private void attachGroupClickListener() {
        mExpandLvNav.setOnGroupClickListener(new NavigationGroupClickListener(this));
    }

    private void attachChildClickListener() {
        mExpandLvNav.setOnChildClickListener(new NavigationChildClickListener(this));
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;

        // Registering the toggle as a drawer listener lets it react to the drawer opening and
        // closing.
        drawerToggle = new NavigationDrawerToggle(this,
                getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout.addDrawerListener(drawerToggle);

        // The sync is posted rather than run here, so it happens after the UI-thread work already
        // queued.
        this.drawerLayout.post(new DrawerSyncRunnable(this));
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
