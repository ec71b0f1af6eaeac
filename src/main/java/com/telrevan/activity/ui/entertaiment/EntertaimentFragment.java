/*
 * Shows one category's content items as a two-column grid. The category id comes from the
 * arguments set by newInstance and is read in onCreate. onCreateView binds the views and builds an
 * empty adapter, then onViewCreated requests the category and hands the first category's contents
 * to that adapter. Item clicks go straight to the host activity, which onAttach takes as the click
 * listener.
 */
package com.telrevan.activity.ui.entertaiment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.CategoryProvider;

public class EntertaimentFragment extends BaseFragment {

    private static final String TAG = "EntertaimentFragment";
    /**
     * Key under which newInstance stores the category id and onCreate reads it back.
     */
    private static final String ARG_CATEGORY_ID = "ID_CATEGORY";

    @BindView(R.id.rv_entertaiment)
    protected RecyclerView mRvEntertaiment;

    private int categoryId;
    EntertainAdapter adapter;
    private EntertainAdapter.OnItemClickListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnItemClickListener, or this cast throws
        // ClassCastException when the fragment attaches; setupRecyclerView passes the listener on
        // to the adapter.
        listener = (EntertainAdapter.OnItemClickListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was made through newInstance, and an
        // id missing from the bundle reads as 0.
        categoryId = getArguments().getInt(ARG_CATEGORY_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entertaiment, container, false);
        ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind because it uses mRvEntertaiment; it also creates
        // adapter, which the response callback fills later.
        setupRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request starts after onCreateView has run, so adapter is already set when onResponse
        // uses it.
        ApiClient.getInstance(getActivity())
                .fetchCategories(
                        String.valueOf(categoryId), "2", 500, "android")
                .enqueue(new Callback<CategoryProvider>() {
                    @Override
                    public void onResponse(Call<CategoryProvider> call, Response<CategoryProvider> response) {
                        CategoryProvider categoryProvider = response.body();
                        // an error response carries no body
                        if (categoryProvider == null || categoryProvider.getCategories().isEmpty()) {
                            return;
                        }
                        // Only the first returned category is shown; any further categories in the
                        // list are not read.
                        adapter.setItems(categoryProvider.getCategories().get(0).getContents());

                    }

                    @Override
                    public void onFailure(Call<CategoryProvider> call, Throwable t) {

                    }
                });
    }

    /**
     * The id is sent as the category parameter of the fetch in onViewCreated. It goes into the
     * arguments, so a page that the system recreates keeps its category.
     */
    public static EntertaimentFragment newInstance(int id) {
        EntertaimentFragment fragment = new EntertaimentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Two columns, scrolling vertically; the adapter starts with an empty list and keeps it until
     * setItems replaces it.
     */
    private void setupRecyclerView() {
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRvEntertaiment.setLayoutManager(glm);

        adapter = new EntertainAdapter(getActivity(), new ArrayList<>(), listener);
        mRvEntertaiment.setAdapter(adapter);
    }
}
