/*
 * Serves a fixed list of prebuilt page views to a ViewPager, using each view itself as the page
 * key.
 */
package com.torririo.android.dwt.old.party;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ViewPagerAdapter extends PagerAdapter {
	final PartyActivity activity;

	private List<View> listViews;
	ViewPagerAdapter(PartyActivity partyActivity,List listViews){
		activity=partyActivity;
		this.listViews = listViews;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		// The view is only detached; it stays in the list so that instantiateItem can add it
		// again.
		container.removeView(listViews.get(position));//删除页卡
	}

	@Override
	public int getCount() {
		return listViews.size();//返回页卡的数量
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		container.addView(listViews.get(position), 0);//添加页卡
		return listViews.get(position);
	}
	
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// Identity comparison works because instantiateItem returns the page view itself.
		return arg0 == arg1;
	}
}
