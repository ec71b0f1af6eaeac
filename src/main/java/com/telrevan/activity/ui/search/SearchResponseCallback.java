/*
 * Turns the search API's answer into the activity's state layout: results fill the adapter, an
 * empty list shows the server's message, and any failure shows the error view.
 */
package com.telrevan.activity.ui.search;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.SearchResponse;

class SearchResponseCallback implements Callback<SearchResponse> {
    final SearchQueryListener listener;

    SearchResponseCallback(SearchQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        SearchResponse responseSearch = response.body();
        // Only code 0 counts as success; Retrofit returns a null body for non-2xx responses.
        if (responseSearch != null && responseSearch.getCode() == 0) {
            if (responseSearch.getItems().size() > 0) {
                // Content is shown first and then the list is swapped in; Retrofit delivers these
                // callbacks on Android's main thread, so views can be changed here.
                listener.activity.mStateLayoutSearch.showContentView();
                listener.activity.adapter.setItems(responseSearch.getItems());
            } else {
                listener.activity.mStateLayoutSearch.showEmptyView(responseSearch.getMessage());
            }
        } else {
            // An error answer (no body) or a non-zero code ends in the same state as a transport
            // failure.
            listener.activity.mStateLayoutSearch.showErrorView();
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        // Reached on network errors and on responses that could not be converted.
        listener.activity.mStateLayoutSearch.showErrorView();
    }
}
