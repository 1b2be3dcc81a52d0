/*
 * Slides the indicator image under the tab strip to the selected page and loads that page's
 * content on its first selection, reading and updating the offset, currIndex, img and bool fields
 * of NewsActivity directly.
 */
package com.torririo.android.dwt.old.news;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.news.ylxf.NewsylxfTabsActivity;

/**
 * 页卡切换监听器
 */
class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	private final NewsActivity activity;

	MyOnPageChangeListener(NewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Rebuilds one tab's width from offset: on a 720-pixel screen with three tabs, offset is
		// 116, so one is 240.
		int one = activity.offset * 2 + 8;// 页卡宽度
		Animation animation = new TranslateAnimation(activity.currIndex * one, one * arg0, 0, 0);
		activity.currIndex = arg0;
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.img.startAnimation(animation);// 点击开始动画
		if (activity.bool[arg0]) {
			activity.bool[arg0] = false;
			((NewsylxfTabsActivity) PubData.CLA.get(arg0)).doInBack();
		}
	}
	
}
