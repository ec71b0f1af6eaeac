/*
 * Opens DetailActivity for a tapped search result, passing the item's id and its
 * whitespace-trimmed title as intent extras.
 */
package com.telrevan.activity.ui.search;

import android.content.Intent;

import com.telrevan.activity.ui.detail.DetailActivity;

import unnamed.ContentItem;

class ResultClickListener implements OnItemClickListener {
    final SearchActivity activity;

    ResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos, ContentItem item) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(DetailActivity.EXTRA_ID, item.getId());
        // The title must be non-null, because trim() is called on it.
        intent.putExtra(DetailActivity.EXTRA_NAME, item.getTitle().trim());
        activity.startActivity(intent);
    }
}
