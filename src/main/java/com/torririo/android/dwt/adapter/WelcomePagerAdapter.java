package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torririo.android.dwt.R;

/**
 * 欢迎页引导图
 */
public class WelcomePagerAdapter extends PagerAdapter {

	/**
	 * Count and order of pages follow this array; adding a drawable adds a page.
	 */
	private static final int[] PAGES = { R.drawable.ic_welcome_one, R.drawable.ic_welcome_two,
			R.drawable.ic_welcome_three };

	/**
	 * Used to create each page's ImageView.
	 */
	private Context context;

	public WelcomePagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the page view itself, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each page is a full-size image stretched with FIT_XY to fill the pager.
		ImageView page = new ImageView(context);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		page.setImageResource(PAGES[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same ImageView that instantiateItem added and returned.
		container.removeView((View) object);
	}
}
