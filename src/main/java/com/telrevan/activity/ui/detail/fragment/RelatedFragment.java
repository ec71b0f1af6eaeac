/*
 * Shows a given list of related content items as a two-column grid. newInstance stores the list in
 * the arguments; onViewCreated reads it back each time the view is created and builds the adapter,
 * which gets the host activity captured in onAttach as its item listener.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.adapter.RelatedAdapter;

import java.io.Serializable;
import java.util.List;

import unnamed.ContentItem;

public class RelatedFragment extends Fragment {

    @BindView(R.id.rv_related_detail)
    protected RecyclerView mRvRelated;
    /**
     * Filled from the arguments in onViewCreated, before setupRelatedList uses it.
     */
    private List<ContentItem> relatedItems;
    private RelatedAdapter.RelatedItemListener relatedListener;
    private static final String ARG_RELATED_ITEMS = "RELATED_ITEMS";

    /**
     * The list goes into the arguments, so a fragment that the system recreates has it too.
     */
    public static RelatedFragment newInstance(final List<ContentItem> relatedItems) {
        final RelatedFragment fragment = new RelatedFragment();
        final Bundle args = new Bundle();
        // The list passed in must be a Serializable implementation such as ArrayList, or this cast
        // throws ClassCastException.
        args.putSerializable(ARG_RELATED_ITEMS, (Serializable) relatedItems);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RelatedItemListener; otherwise this cast throws on attach.
        relatedListener = (RelatedAdapter.RelatedItemListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_related, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast: the bundle entry is taken to be the list stored by newInstance, and
        // getArguments() is null without that factory.
        relatedItems = (List<ContentItem>) getArguments().getSerializable(ARG_RELATED_ITEMS);
        setupRelatedList();
    }

    private void setupRelatedList() {
        final RecyclerView.LayoutManager layoutManager =
            new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRvRelated.setLayoutManager(layoutManager);
        final RelatedAdapter adapter = new RelatedAdapter(getActivity(), relatedItems, relatedListener);
        mRvRelated.setAdapter(adapter);
        // The grid does not scroll on its own, leaving scrolling to any scrolling parent.
        mRvRelated.setNestedScrollingEnabled(false);
    }
}
