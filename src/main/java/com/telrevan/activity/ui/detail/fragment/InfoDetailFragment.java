/*
 * Shows a video's detail: the description in an expandable text with a toggle button, and for some
 * categories a two-column grid of related items. The VideoInfo travels in the arguments bundle
 * from newInstance, onCreate reads it back, ButterKnife binds the views in onCreateView, and
 * onViewCreated fills them through bindDetail. The host context, cast in onAttach, is handed to
 * the related adapter as its item listener.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseFragment;
import com.telrevan.activity.ui.detail.adapter.RelatedAdapter;

import unnamed.VideoInfo;

public class InfoDetailFragment extends BaseFragment {
    private static final String LOG_TAG = "InfoDetailFragment";
    @BindView(R.id.nested_scroll_info)
    protected NestedScrollView mNestedScrollInfo;
    @BindView(R.id.tv_description_detail)
    protected ExpandableTextView mTvDescription;
    @BindView(R.id.btn_expand_text)
    protected ImageButton mBtnExpandText;
    @BindView(R.id.rv_related_detail)
    protected RecyclerView mRvRelated;

    @BindView(R.id.tv_label_related)
    protected TextView mTvLabelRelated;

    /**
     * Read from the arguments in onCreate; bindDetail and setupRelatedList both read it, so it
     * must be set before the view is created.
     */
    private VideoInfo vodDetail;
    private RelatedAdapter.RelatedItemListener relatedListener;
    private static final String ARG_VIDEO_INFO = "VIDEO_INFO";

    /**
     * Must be built through this factory: the detail goes into the arguments, and onCreate reads
     * it back, also when the system recreates the fragment.
     */
    public static InfoDetailFragment newInstance(final VideoInfo vodInfo) {
        final InfoDetailFragment fragment = new InfoDetailFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO_INFO, vodInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RelatedItemListener, or this cast throws
        // ClassCastException on attach.
        relatedListener = (RelatedAdapter.RelatedItemListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was built without newInstance, which would make
        // this line throw.
        vodDetail = (VideoInfo) getArguments().getSerializable(ARG_VIDEO_INFO);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_detail_vod, container, false);
        // Binding has to happen here, before onViewCreated, because bindDetail touches every bound
        // view.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindDetail(vodDetail);
    }

    private void bindDetail(final VideoInfo detail) {

        // getContent() and getDescription() must be non-null, because trim() is called on the
        // result.
        final String description = detail.getContent().getDescription().trim();
        // A trimmed description under 10 characters hides both the text and its button; for
        // example three spaces trim to an empty string and hide them.
        if (description.isEmpty() || description.length() < 10) {
            mTvDescription.setVisibility(View.GONE);
            mBtnExpandText.setVisibility(View.GONE);
        } else {
            mTvDescription.setVisibility(View.VISIBLE);
            mBtnExpandText.setVisibility(View.VISIBLE);
            mTvDescription.setText(detail.getContent().getDescription());
            // Each expand or collapse animates over 750 milliseconds with an overshoot
            // interpolator.
            mTvDescription.setAnimationDuration(750L);
            mTvDescription.setInterpolator(new OvershootInterpolator());
            mTvDescription.setExpandInterpolator(new OvershootInterpolator());
            mTvDescription.setCollapseInterpolator(new OvershootInterpolator());
        }

        mTvDescription.setOnClickListener(new ToggleTextListener(this));
        mTvDescription.setOnClickListener(new ExpandCollapseListener(this));

        mBtnExpandText.setOnClickListener(new ToggleTextIconListener(this));
        mBtnExpandText.setOnClickListener(new ExpandCollapseIconListener(this));

        // getCategoryId() must be non-null, since equals is called on it.
        final String catId = detail.getContent().getCategoryId();
        if (catId.equals("16") || catId.equals("17") || catId.equals("18") || catId.equals("19")) {
            // only these categories show the related list
            setupRelatedList();
            mTvLabelRelated.setVisibility(View.VISIBLE);
        } else {
            // Outside those categories only the label is hidden; the RecyclerView gets no layout
            // manager or adapter and shows nothing.
            mTvLabelRelated.setVisibility(View.GONE);
        }

    }

    /**
     * Lays the related items out in a vertical grid two columns wide, and passes the host listener
     * to the adapter so it can report item events to the activity.
     */
    private void setupRelatedList() {
        final RecyclerView.LayoutManager layoutManager =
            new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRvRelated.setLayoutManager(layoutManager);
        final RelatedAdapter adapter = new RelatedAdapter(getActivity(), vodDetail.getRelated(), relatedListener);
        mRvRelated.setAdapter(adapter);
        // With nested scrolling off, the grid does not scroll on its own and leaves scrolling to
        // the enclosing NestedScrollView.
        mRvRelated.setNestedScrollingEnabled(false);

    }
}
