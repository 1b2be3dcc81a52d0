/*
 * Builds a tab screen with three tabs, each hosting the same news-tabs activity configured through
 * Intent extras. The arrays are parallel: entry i of classIds, extras, tabs, names and icons all
 * describe tab i, and the loop runs over names.length, so every array needs at least that many
 * entries. Each tab gets a custom indicator inflated from a shared layout.
 */
package com.torririo.android.dwt.old.edu;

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

public class EduActivity extends TabActivity {
	private int[] classIds = new int[] { 2617, 2613, 2833 };
	/**
	 * Sent as the "ex" extra; an empty string is passed as is for the third tab.
	 */
	private String[] extras = new String[] { "2630", "2659,2833,2834,2819", "" };
	private Class<?>[] tabs = new Class<?>[] { NewsTabsActivity.class,
			NewsTabsActivity.class, NewsTabsActivity.class };
	private String[] names = new String[] { "四群教育", "创先争优", "晋位升级" };
	private int[] icons = new int[] { R.drawable.sub_item_sqjy,
			R.drawable.sub_item_cxzy, R.drawable.sub_item_jwsj };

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

		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		TabHost h = getTabHost();
		for (int i = 0; i < names.length; i++) {
			View c = createTabButton(i);
			Intent it = new Intent(this, tabs[i])
					.putExtra("ex", extras[i])
					.putExtra("class", classIds[i])
					.putExtra("title",names[i]);
			// The tab name doubles as the tab tag, so names must stay distinct.
			h.addTab(h.newTabSpec(names[i])
					.setIndicator(c)
					.setContent(it));
		}
	}
}
