/*
 * Starts an API search when the query is submitted and ignores edits while the user types.
 */
package com.telrevan.activity.ui.search;

import android.util.Log;
import android.widget.SearchView;

import unnamed.ApiClient;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchActivity activity;

    SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.i("SearchActivity", "onQueryTextSubmit: "+query);

        // The progress view stays until SearchResponseCallback replaces it with the content, empty
        // or error view.
        activity.mStateLayoutSearch.showProgressView();

        ApiClient.getInstance(activity).search(activity.categoryId,query,null,null)
                .enqueue(new SearchResponseCallback(this));
        // Returning false lets SearchView also perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
