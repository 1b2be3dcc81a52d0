/*
 * Builds a bottom tab bar of three tabs, each opening NewsTabsActivity with its own category id
 * and title.
 */
package com.torririo.android.dwt.life;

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
import com.torririo.android.dwt.news.NewsTabsActivity;

/**
 * 生活管理页面
 */
public class LifeActivity extends TabActivity {
	/**
	 * classIds, tabs, names and icons are parallel arrays read by the same index; the loop runs
	 * over names, so each of the others needs at least as many entries.
	 */
	private int[] classIds={2611,2820,2821};
	private Class<?>[] tabs = {NewsTabsActivity.class, NewsTabsActivity.class, NewsTabsActivity.class};
	private String[] names={"用工信息","生活常识","轻松一刻"};
	private int[] icons={R.drawable.sub_item_ygxx,R.drawable.sub_item_shcs,R.drawable.sub_item_qsyk};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		TabHost tabHost = getTabHost();

		for (int i = 0; i < names.length; i++) {
			View view = createTabButton(i);
			// Each tab passes its category id under class and its label under title, so one
			// activity serves all three sections.
			Intent intent = new Intent(LifeActivity.this, tabs[i]).putExtra("class", classIds[i]).putExtra("title", names[i]);
			tabHost.addTab(tabHost.newTabSpec(names[i]).setIndicator(view).setContent(intent));
		}
	}

	private View createTabButton(int position) {
		View view = LayoutInflater.from(this).inflate(R.layout.bottom_home_buttons, null);
		TextView label = (TextView) view.findViewById(R.id.tab_label);
		label.setText(names[position]);

		ImageView icon = (ImageView) view.findViewById(R.id.tab_icon);
		icon.setImageResource(icons[position]);
		return view;
	}

	
}
