/*
 * Callback for a tapped search result, given its adapter position and item.
 */
package com.telrevan.activity.ui.search;

import unnamed.ContentItem;

public interface OnItemClickListener {
    void onItemClick(int pos, ContentItem item);
}
