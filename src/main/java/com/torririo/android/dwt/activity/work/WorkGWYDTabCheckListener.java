/*
 * Switches the document list between the unread and read tabs. It sets activity.page to 0 or 1,
 * swaps the two buttons' text colours, empties the list and calls onKeepOutClickListener for the
 * new tab.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torririo.android.dwt.R;

class WorkGWYDTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	private final RadioButton readButton;
	final WorkGWYDActivity activity;
	private final RadioButton unreadButton;

	WorkGWYDTabCheckListener(WorkGWYDActivity activity, RadioButton unreadButton2,
			RadioButton readButton2) {
		this.activity = activity;
		unreadButton = unreadButton2;
		readButton = readButton2;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.gwyd_unread_rb:
			activity.page = 0;
			// The checked tab gets text_normal and the other tab gets theme_bg.
			unreadButton.setTextColor(activity.getResources().getColor(R.color.text_normal));
			readButton.setTextColor(activity.getResources().getColor(R.color.theme_bg));
			// The adapter is notified right after clearing, so it drops the previous tab's rows
			// before onKeepOutClickListener runs.
			activity.docList.clear();
			activity.adapter.notifyDataSetChanged();
			activity.onKeepOutClickListener();
			break;
		case R.id.gwyd_read_rb:
			activity.page = 1;
			unreadButton.setTextColor(activity.getResources().getColor(R.color.theme_bg));
			readButton.setTextColor(activity.getResources().getColor(R.color.text_normal));
			activity.docList.clear();
			activity.adapter.notifyDataSetChanged();
			activity.onKeepOutClickListener();
			break;
		}
	}
}
