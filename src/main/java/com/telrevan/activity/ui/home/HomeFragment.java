/*
 * Shows the home list from the data passed to newInstance. The data travels in the arguments, is
 * read back in onCreate, and is handed to a HomeGroupAdapter with an optional banner adapter once
 * the view exists. Clicks are not handled here: the host activity, cast to both listener
 * interfaces in onAttach, receives the adapter's callbacks.
 */
package com.telrevan.activity.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseFragment;
import com.telrevan.activity.ui.home.adapter.BannerSliderAdapter;
import com.telrevan.activity.ui.home.adapter.HomeGroupAdapter;

import java.util.List;

import unnamed.CategoryProvider;
import unnamed.HomeEntry;

/**
 * Must be created through newInstance, because onCreate reads the data from the arguments and
 * onViewCreated uses it directly.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.rv_home_group)
    protected RecyclerView mRvItemHome;

    private HomeGroupAdapter groupAdapter;
    private HomeGroupAdapter.OnHomeClickListener itemClickListener;
    private HomeGroupAdapter.OnBannerClickListener itemActionListener;
    /**
     * Read from the arguments in onCreate, including after the system recreates the fragment.
     */
    private CategoryProvider homeData;
    private static final String logTag = "HomeFragment";
    private static final String ARG_HOME_DATA = "HOME_DATA";

    /**
     * The data goes into the arguments, so a fragment that the system recreates has it too.
     */
    public static HomeFragment newInstance(CategoryProvider categoryProvider) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_HOME_DATA, categoryProvider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces, or these casts throw ClassCastException;
        // HomeActivity implements both.
        itemClickListener = (HomeGroupAdapter.OnHomeClickListener) context;
        itemActionListener = (HomeGroupAdapter.OnBannerClickListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so the data is in place when the adapter is built.
        homeData = (CategoryProvider) getArguments().getSerializable(ARG_HOME_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvItemHome.setLayoutManager(layoutManager);
        List<HomeEntry> bannerSlides = homeData.getBanners();

        // Without banners the adapter receives null in place of a banner adapter; categories are
        // passed either way.
        if (bannerSlides != null){
            BannerSliderAdapter bannerSliderAdapter = new BannerSliderAdapter(bannerSlides);
            groupAdapter = new HomeGroupAdapter(getActivity(), homeData.getCategories(), bannerSliderAdapter,
                    itemClickListener, itemActionListener);
        } else {
            groupAdapter = new HomeGroupAdapter(getActivity(), homeData.getCategories(), null,
                    itemClickListener, itemActionListener);
        }
        mRvItemHome.setAdapter(groupAdapter);
    }
}
