/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding them to and removing them from
 * the container by position.
 */
package com.torririo.android.dwt.old.news;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 页卡适配器
 */
class ViewPagerAdapter extends PagerAdapter {

	/** Tab列表 */
	private List<View> listViews;

	ViewPagerAdapter(List<View> lists) {
		listViews = lists;
	}

	@Override
	public int getCount() {
		return listViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is its own view, because instantiateItem returns that view.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup view, int i, Object o) {
		view.removeView(listViews.get(i));
	}

	@Override
	public Object instantiateItem(ViewGroup view, int i) {
		view.addView(listViews.get(i), 0);
		return listViews.get(i);
	}
}
