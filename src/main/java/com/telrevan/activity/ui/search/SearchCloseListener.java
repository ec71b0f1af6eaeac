/*
 * Closing the toolbar search field finishes the search screen, and returning false still lets
 * SearchView run its default close handling.
 */
package com.telrevan.activity.ui.search;

import android.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
    final SearchActivity activity;

    SearchCloseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.finish();
        return false;
    }
}
