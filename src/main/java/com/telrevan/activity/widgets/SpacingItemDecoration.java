/*
 * Adds vertical gaps to a RecyclerView: every row gets the gap below it, and the row at adapter
 * position 0 also gets one above it. The list therefore has the same gap at the top, between rows
 * and at the bottom.
 */
package com.telrevan.activity.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.ViewUtils;

/**
 * Puts 4dp of space below every row of a list, and above the first one.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(Context context) {
        // Converted once, at construction, so the pixel size does not follow later density
        // changes.
        this.spacing = (int) ViewUtils.dpToPx(context, 4.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the adapter position, not the child index, so the top gap stays with the first item
        // after scrolling. A view being removed reports NO_POSITION (-1) and gets only the bottom
        // gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
