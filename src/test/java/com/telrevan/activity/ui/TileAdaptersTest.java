/*
 * Checks that four tile adapters set the title's visibility on every bind. Each adapter gets the
 * same two items. One holder is created and bound first to the image-only item and then to the
 * ordinary one, as recycling would do, and the title must be gone and then visible.
 */
package com.telrevan.activity.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.adapter.RelatedAdapter;
import com.telrevan.activity.ui.entertaiment.EntertainAdapter;
import com.telrevan.activity.ui.home.adapter.ItemAdapter;
import com.telrevan.activity.ui.search.SearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import unnamed.ContentItem;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TileAdaptersTest {

    /**
     * The app theme is applied so that layouts reading theme attributes inflate without an
     * activity.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /** An image-only tile (id 16, type 5), then an ordinary one. */
    private final List<ContentItem> items = Arrays.asList(
            new Gson().fromJson("{\"id\":\"16\",\"title\":\"Ảnh\",\"type\":5}", ContentItem.class),
            new Gson().fromJson("{\"id\":\"201\",\"title\":\"Phim\",\"type\":1}", ContentItem.class));

    /** The title's visibility for each item, bound in turn to one holder as scrolling recycles it. */
    private <H extends RecyclerView.ViewHolder> List<Integer> titleShown(RecyclerView.Adapter<H> adapter, int titleId) {
        // The bare FrameLayout serves only as the parent for inflation. View type 0 is passed
        // once, and the same holder then serves both binds.
        H holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // Read before the second bind, because that bind changes the same view.
        int first = holder.itemView.findViewById(titleId).getVisibility();
        adapter.onBindViewHolder(holder, 1);
        return Arrays.asList(first, holder.itemView.findViewById(titleId).getVisibility());
    }

    @Test
    public void aRecycledTileShowsTheTitleOfItsNewItem() {
        // GONE for type 5, then VISIBLE for type 1. A bind that only ever hid the title would
        // leave the second value GONE.
        List<Integer> hiddenThenShown = Arrays.asList(View.GONE, View.VISIBLE);
        assertEquals(hiddenThenShown, titleShown(new ItemAdapter(context, items, null), R.id.layout_title));
        assertEquals(hiddenThenShown, titleShown(new EntertainAdapter(context, items, null), R.id.tv_title_entertain));
        // SearchAdapter and RelatedAdapter use the same title id as EntertainAdapter.
        assertEquals(hiddenThenShown, titleShown(new SearchAdapter(context, items, null), R.id.tv_title_entertain));
        assertEquals(hiddenThenShown, titleShown(new RelatedAdapter(context, items, null), R.id.tv_title_entertain));
    }
}
