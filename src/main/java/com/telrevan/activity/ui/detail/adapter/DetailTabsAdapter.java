/*
 * Pager adapter that serves a given list of fragments with parallel titles, both held by
 * reference. The titles list must be at least as long as the fragments list.
 */
package com.telrevan.activity.ui.detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class DetailTabsAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments;
	private List<String> titles;
	private static final String TAG = "DetailTabsAdapter";

	public DetailTabsAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	/**
	 * Appends to both lists together so the titles stay aligned with the pages.
	 */
	public void addPage(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
