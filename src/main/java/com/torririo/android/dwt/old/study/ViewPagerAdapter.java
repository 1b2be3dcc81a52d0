/*
 * Serves a fixed list of prebuilt views to a ViewPager, attaching a page's view to the container
 * when it is shown and detaching it when the pager discards it.
 */
package com.torririo.android.dwt.old.study;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ViewPagerAdapter extends PagerAdapter {
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(listViews.get(position));
	}

	@Override
	public int getCount() {
		return listViews.size();
	}

	/**
	 * 初始化position位置的界面
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Returns the view itself as the page key.
		container.addView(listViews.get(position), 0);
		return listViews.get(position);
	}

	/**
	 * 判断是否由对象生成界面
	 */
	@Override
	public boolean isViewFromObject(View arg0, 	Object arg1) {
		// Identity comparison works because instantiateItem hands back the page view itself as its
		// key.
		return arg0 == arg1;
	}

	final StudyActivity activity;

	ViewPagerAdapter(StudyActivity newsCommonActivity, List<View> views) {
		activity = newsCommonActivity;
		listViews = views;
	}

	private List<View> listViews; // 界面列表

}
