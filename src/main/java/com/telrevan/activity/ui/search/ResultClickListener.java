package com.telrevan.activity.ui.search;

import android.content.Intent;

import com.telrevan.activity.ui.detail.DetailActivity;

import unnamed.ContentItem;

/**
 * Opens the detail screen for the tapped result.
 */
class ResultClickListener implements OnItemClickListener {
    final SearchActivity activity;

    ResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, ContentItem item) {
        Intent intent = new Intent(activity, DetailActivity.class);
        // The key strings must match those the detail screen reads.
        intent.putExtra("ID_DETAIL", item.getId());
        intent.putExtra("NAME_DETAIL", item.getTitle().trim());
        activity.startActivity(intent);
    }
}
