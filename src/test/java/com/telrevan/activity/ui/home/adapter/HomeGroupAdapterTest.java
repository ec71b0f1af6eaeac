/*
 * Checks how HomeGroupAdapter places an optional banner row ahead of the group rows: with a
 * banner, row 0 has view type 1 and each group moves down by one; without one, groups start at row
 * 0; and a null group list gives no rows even with a banner. titleBoundAt creates and binds a
 * holder for a position the way RecyclerView does, then reads the group title it shows.
 */
package com.telrevan.activity.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telrevan.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.CategoryItem;
import unnamed.HomeEntry;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeGroupAdapterTest {

    /**
     * Wrapping the application in the app theme lets layouts that refer to theme attributes
     * inflate.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * Two groups with empty contents keep the check on titles and positions, not on item tiles.
     */
    private final List<CategoryItem> groups = Arrays.asList(
            new Gson().fromJson("{\"id\":1,\"name\":\"Một\",\"contents\":[]}", CategoryItem.class),
            new Gson().fromJson("{\"id\":2,\"name\":\"Hai\",\"contents\":[]}", CategoryItem.class));

    private String titleBoundAt(HomeGroupAdapter adapter, int position) {
        // The holder is created with the view type for that position before binding, as
        // RecyclerView would, so a banner position gets a banner holder.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_title_group)).getText().toString();
    }

    @Test
    public void bannerTakesRowZeroAndShiftsTheGroups() {
        BannerSliderAdapter banners = new BannerSliderAdapter(Collections.<HomeEntry>emptyList());
        HomeGroupAdapter withBanner = new HomeGroupAdapter(context, groups, banners, null, null);
        // Two groups plus the banner row give 3 rows.
        assertEquals(3, withBanner.getItemCount());
        assertEquals(1, withBanner.getItemViewType(0));
        assertEquals("Một", titleBoundAt(withBanner, 1));
        assertEquals("Hai", titleBoundAt(withBanner, 2));

        HomeGroupAdapter withoutBanner = new HomeGroupAdapter(context, groups, null, null, null);
        assertEquals(2, withoutBanner.getItemCount());
        assertEquals("Một", titleBoundAt(withoutBanner, 0));
        // A null group list counts as no rows, even when a banner adapter is given.
        assertEquals(0, new HomeGroupAdapter(context, null, banners, null, null).getItemCount());
    }
}
