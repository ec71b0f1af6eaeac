/*
 * Turns a list of categories into pager pages: one page per item, each a new EntertaimentFragment
 * for that item's id, titled with that item's name.
 */
package com.telrevan.activity.ui.entertaiment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import unnamed.CategoryItem;

public class EntertaimentTabsAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "EntertaimentTabsAdapter";
    private int pageCount;
    private List<CategoryItem> pages;

    public EntertaimentTabsAdapter(FragmentManager fm, List<CategoryItem> pages) {
        super(fm);
        this.pages = pages;
    }

    public void setPages(List<CategoryItem> pages) {
        this.pages = pages;
        // Makes the pager, and any tabs set up with it, rebuild from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem and getPageTitle are only asked for positions
        // below this count.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return  EntertaimentFragment.newInstance(pages.get(position).getId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getName();
    }
}
