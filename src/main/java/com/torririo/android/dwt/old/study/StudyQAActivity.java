/*
 * Hosts three tabs, each running StudyQATabsActivity with its own "class" id and "title" extra.
 * classIds, tabs and names are matched by index and must keep the same length, because the loop
 * walks names.length.
 */
package com.torririo.android.dwt.old.study;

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

public class StudyQAActivity extends TabActivity {

	private int[] classIds = { 0, 1, 2 };
	private Class<?>[] tabs = { StudyQATabsActivity.class,
			StudyQATabsActivity.class, StudyQATabsActivity.class };
	private String[] names = { "未解决问题", "已解决问题", "我的问题" };

	/**
	 * Inflates a custom tab indicator and labels it with the name at index posi.
	 */
	private View createTabButton(int posi) {
		View tabview = LayoutInflater.from(this).inflate(
				R.layout.qa_question_tabs_button, null);
		((TextView) tabview.findViewById(R.id.tab_label)).setText(names[posi]);

		return tabview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.qa_question_tabs);

		Button btn = (Button) findViewById(R.id.btn_Back);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StudyQAActivity.this.finish();
			}
		});

		TabHost host = getTabHost();

		for (int i = 0; i < names.length; i++) {
			View tabview = createTabButton(i);
			Intent intent = new Intent(this, tabs[i]).putExtra("class",
					classIds[i]).putExtra("title", names[i]);

			// Each tab uses its intent as content, so the activity it starts receives the class id
			// and title for that index.
			host.addTab(host.newTabSpec(names[i]).setIndicator(tabview)
					.setContent(intent));
		}

	}

}
