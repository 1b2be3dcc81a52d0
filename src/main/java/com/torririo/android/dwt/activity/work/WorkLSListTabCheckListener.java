/*
 * Switches the record list between two tabs that reuse the gwyd radio IDs. On each change it sets
 * payRecordType, recolours both buttons, empties records and calls onKeepOutClickListener.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torririo.android.dwt.R;

class WorkLSListTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final WorkLSListActivity activity;
	private final RadioButton readButton;
	private final RadioButton unreadButton;

	WorkLSListTabCheckListener(WorkLSListActivity activity, RadioButton unreadButton,
			RadioButton readButton) {
		this.activity = activity;
		this.unreadButton = unreadButton;
		this.readButton = readButton;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		switch (checkedId) {
		case R.id.gwyd_unread_rb:
			// gwyd_unread_rb maps to 2 and gwyd_read_rb to 1, the reverse order of the page values
			// in WorkGWYDTabCheckListener.
			activity.payRecordType = 2;
			unreadButton.setTextColor(activity.getResources().getColor(R.color.text_normal));
			readButton.setTextColor(activity.getResources().getColor(R.color.theme_bg));
			// The adapter is notified right after clearing, so it shows no rows of the previous
			// type while the new ones load.
			activity.records.clear();
			activity.adapter.notifyDataSetChanged();
			activity.onKeepOutClickListener();
			break;
		case R.id.gwyd_read_rb:
			activity.payRecordType = 1;
			unreadButton.setTextColor(activity.getResources().getColor(R.color.theme_bg));
			readButton.setTextColor(activity.getResources().getColor(R.color.text_normal));
			activity.records.clear();
			activity.adapter.notifyDataSetChanged();
			activity.onKeepOutClickListener();
			break;
		}
	}
}
