/*
 * Shows the sub-categories of one parent category as swipeable tabs, and each tab page is an
 * EntertaimentFragment. onCreate reads the parent id from the arguments and loads the tab font.
 * Once the view exists, onViewCreated requests the category list. When a body comes back, it
 * builds a new pager adapter, hands it the list as pages and then restyles the tab labels. A
 * missing body or a failed request shows the state layout's error view instead, and the progress
 * bar is hidden either way.
 */
package com.telrevan.activity.ui.entertaiment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.lufficc.stateLayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.CategoryProvider;
import unnamed.ContentItem;
import unnamed.FontUtils;

public class ParentEntertaimentFragment extends Fragment {

    private static final String TAG = "ParentEntertaimentFragm";
    public static final String ARG_PARENT_ID = "ID_PARENT_CATEGORY";
    public static final String ARG_PARENT_NAME = "NAME_PARENT_CATEGORY";

    @BindView(R.id.state_layout_entertaiment)
    protected StateLayout mLayoutState;
    @BindView(R.id.tabs_entertaiment)
    protected TabLayout mTabsEntertaiment;
    @BindView(R.id.viewpager_entertaiment)
    protected ViewPager mVpEntertaiment;
    @BindView(R.id.rv_entertaiment_only)
    protected RecyclerView mRvEntertainmentOnly;
    @BindView(R.id.pb_loading_entertain)
    protected ProgressBar mPbLoading;


    /**
     * Taken from the host activity in onAttach and handed to the grid adapter that
     * showEntertainList builds.
     */
    private EntertainAdapter.OnItemClickListener listener;

    private Typeface typeface;

    private String categoryId;

    EntertaimentTabsAdapter tabsAdapter;
    private EntertainAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        listener = (EntertainAdapter.OnItemClickListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // Loaded once per fragment instance; applyTypeface puts it on the tab labels.
        typeface = FontUtils.getTypeface("MYRIADPRO-BOLD.OTF", getContext());
        // Read as a string, unlike the int id a tab page gets; it is sent unchanged as the
        // category parameter of the request.
        categoryId = arg.getString(ARG_PARENT_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_entertaiment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ApiClient.getInstance(getActivity())
                .fetchCategories(
                        categoryId,
                        "2",
                        1,
                        "android"
                ).enqueue(new Callback<CategoryProvider>() {
            @Override
            public void onResponse(Call<CategoryProvider> call, Response<CategoryProvider> response) {
                // The fragment may have left the screen while the request was running.
                if (!isAdded()) {
                    return;
                }
                CategoryProvider categoryProvider = response.body();

                // Hidden before the branch, so the spinner goes away on both the content path and
                // the error path.
                mPbLoading.setVisibility(View.GONE);
                if (categoryProvider != null) {
                    mLayoutState.showContentView();
                    // Order matters here. setupTabs creates tabsAdapter, and setPages fills it so
                    // the tabs rebuild. Only after that do the tab TextViews exist for
                    // applyTypeface to restyle.
                    setupTabs();
                    tabsAdapter.setPages(categoryProvider.getCategories());
                    applyTypeface();
                } else {
                    mLayoutState.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<CategoryProvider> call, Throwable t) {
                mPbLoading.setVisibility(View.GONE);
                mLayoutState.showErrorView();
            }
        });

    }

    public static ParentEntertaimentFragment newInstance(String id, String name) {
        ParentEntertaimentFragment fragment = new ParentEntertaimentFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARENT_ID, id);
        bundle.putString(ARG_PARENT_NAME, name);
        fragment.setArguments(bundle);

        return fragment;

    }

    /**
     * Walks the TabLayout's first child, the row holding one view per tab, and sets the font on
     * each TextView directly inside each tab view; it only reaches tabs that exist when it runs.
     */
    final void applyTypeface() {
        ViewGroup selectedView = (ViewGroup) mTabsEntertaiment.getChildAt(0);

        int tabsCount = selectedView.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            ViewGroup vgTab = (ViewGroup) selectedView.getChildAt(i);
            int tabChildCount = vgTab.getChildCount();
            for (int j = 0; j < tabChildCount; j++) {
                View tabViewChild = vgTab.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }

    }

    final void setupTabs() {
        // Each successful response gets a fresh adapter that starts empty. The pages arrive
        // afterwards through setPages. The pages are this fragment's children, so they go when it
        // goes.
        tabsAdapter = new EntertaimentTabsAdapter(getChildFragmentManager(), new ArrayList<>());
        mVpEntertaiment.setAdapter(tabsAdapter);
        // Ties the tabs to the pager, so the tab count and titles follow the adapter's getCount
        // and getPageTitle.
        mTabsEntertaiment.setupWithViewPager(mVpEntertaiment);
    }

    /**
     * Builds a two-column grid in the single-list RecyclerView from the given items, with a new
     * adapter on each call.
     */
    private void showEntertainList(List<ContentItem> data) {
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRvEntertainmentOnly.setLayoutManager(glm);

        adapter = new EntertainAdapter(getActivity(), data, listener);
        mRvEntertainmentOnly.setAdapter(adapter);
    }
}
