/*
 * Builds a five-tab screen where every tab hosts the same news-tabs activity, told which content
 * to load through a "class" id and a "title" extra. The arrays k, tabs, names and icons are
 * parallel by index, and the loop runs over names.length, so each must have at least five entries.
 * Each tab's indicator is a freshly inflated label-and-icon view.
 */
package com.torririo.android.dwt.old.groupwork;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.NewsTabsActivity;

public class GroupworkActivity extends TabActivity {
	/**
	 * Sent as the "class" extra for the tab at the same index.
	 */
	private int[] k = new int[] { 2822, 2823, 2824, 2825, 2826 };
	private Class<?>[] tabs = new Class<?>[] { NewsTabsActivity.class,
			NewsTabsActivity.class, NewsTabsActivity.class,
			NewsTabsActivity.class, NewsTabsActivity.class };
	private String[] names = new String[] { "理论学习", "组工园地", "党建大家谈", "组工花苑",
			"史海拾贝" };
	private int[] icons = new int[] { R.drawable.sub_item_llxx,
			R.drawable.sub_item_zgyd, R.drawable.sub_item_djdj,
			R.drawable.sub_item_zghy, R.drawable.sub_item_shsb };

	/** create custom tab button */
	private View createTabButton(int currentIndex) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.bottom_home_buttons, null);
		TextView label = (TextView) v.findViewById(R.id.tab_label);
		label.setText(names[currentIndex]);
		ImageView icon = (ImageView) v.findViewById(R.id.tab_icon);
		icon.setImageResource(icons[currentIndex]);
		return v;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requested before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		TabHost h = getTabHost();
		for (int i = 0; i < names.length; i++) {
			View c = createTabButton(i);
			// Unlike the three-tab screen, no "ex" extra is sent here.
			Intent it = new Intent(this, tabs[i])
					.putExtra("class", k[i])
					.putExtra("title",names[i]);
			// The tab name is also the tab tag, so names must not repeat.
			h.addTab(h.newTabSpec(names[i])
					.setIndicator(c)
					.setContent(it));
		}

	}

}
