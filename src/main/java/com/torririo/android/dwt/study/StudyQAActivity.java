/*
 * Hosts the question-and-answer center as three tabs, each launching StudyQATabsActivity with a
 * different "class" value (0, 1, 2) and its tab name as "title". The parallel arrays are read by
 * the same index, and each tab uses a custom inflated label view.
 */
package com.torririo.android.dwt.study;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.torririo.android.dwt.R;

/**
 * 问答中心
 */
@SuppressWarnings("rawtypes")
public class StudyQAActivity extends TabActivity {
	/**
	 * classIds, tabs and names are parallel arrays and must keep the same length and order.
	 */
	private int[] classIds = { 0, 1, 2 };
	private Class[] tabs = { StudyQATabsActivity.class, StudyQATabsActivity.class, StudyQATabsActivity.class };
	private String[] names = { "未解决问题", "已解决问题", "我的问题" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the window API requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qa_question_tabs);
		
		Button btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StudyQAActivity.this.finish();
			}
		});
		
		TabHost tabHost = getTabHost();
		for (int i = 0; i < names.length; i++) {
			View view = createTabButton(i);
			Intent intent = new Intent(this, tabs[i]).putExtra("class", classIds[i]).putExtra("title", names[i]);
			// Tab names double as the tab spec tags, so they must be distinct.
			tabHost.addTab(tabHost.newTabSpec(names[i]).setIndicator(view).setContent(intent));
		}
	}

	private View createTabButton(int i) {
		View view = LayoutInflater.from(this).inflate(R.layout.qa_question_tabs_button, null);
		((TextView) view.findViewById(R.id.tab_label)).setText(names[i]);
		return view;
	}
}
