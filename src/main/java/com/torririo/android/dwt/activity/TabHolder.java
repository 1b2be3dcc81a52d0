/*
 * Per-tab data for MainActivity: parallel arrays indexed by tab position, plus the icon and title
 * views that initTabs adds in the same order, so index i refers to one tab everywhere.
 */
package com.torririo.android.dwt.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

class TabHolder {
	public String[] titles;
	public int[] unselectedIcons;
	public int[] titleResIds;
	public int[] selectedIcons;
	public BaseFragment[] fragments;
	public List<ImageView> iconViews;
	public List<TextView> titleViews;
	final MainActivity activity;

	public TabHolder(MainActivity dwtClientTabActivity) {
		activity = dwtClientTabActivity;
		iconViews = new ArrayList<ImageView>();
		titleViews = new ArrayList<TextView>();
	}
}
