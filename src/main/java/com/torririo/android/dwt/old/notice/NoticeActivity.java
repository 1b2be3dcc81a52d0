/*
 * Shows a single-tab screen that hosts NewsTabsActivity inside a TabHost, with a fixed title and a
 * back button that closes the screen. The three arrays are parallel: entry i gives the tab's class
 * id extra, the activity to launch, and the label used as both the tab tag and the indicator text.
 */
package com.torririo.android.dwt.old.notice;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.NewsTabsActivity;

/**
 * 通知公告Activity
 */
public class NoticeActivity extends TabActivity{

	private int[] classIds = {2612};
	
	private Class<?>[] tabs = {NewsTabsActivity.class};
	
	private String[] names = {"通知公告"};
	
	private View createTabButton(int index){
		
		View view = LayoutInflater.from(this).inflate(R.layout.top_home_buttons, null);
		((TextView) view.findViewById(R.id.tab_label)).setText(names[index]);
		return view;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceStates) {
		
		super.onCreate(savedInstanceStates);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		
		LinearLayout ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav);
		// The top navigation row from the shared layout is not used on this screen and is hidden.
		ll_top_nav.setVisibility(View.GONE);
		
		TabHost tabHost = getTabHost();
		
		// The loop is bounded by names.length, so classIds and tabs must hold at least as many
		// entries as names.
		for (int i = 0; i < names.length; i++) {
			
			View view = createTabButton(i);
			
			Intent intent = new Intent(this, tabs[i]);
			// NewsTabsActivity receives the class id under "class" and the label under "title".
			intent.putExtra("class", classIds[i]);
			intent.putExtra("title", names[i]);
			
			tabHost.addTab(tabHost.newTabSpec(names[i]).setIndicator(view).setContent(intent));
		}
		
		((TextView) findViewById(R.id.news_title)).setText("通知公告");
		
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
	}
	
}
