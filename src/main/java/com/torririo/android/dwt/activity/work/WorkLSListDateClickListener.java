/*
 * Opens the date picker for one TextView by calling showDatePicker(true, dateView), passing the
 * flag and the view through unchanged.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class WorkLSListDateClickListener implements OnClickListener {
	final WorkLSListActivity activity;
	private final TextView dateView;

	WorkLSListDateClickListener(WorkLSListActivity activity, TextView dateView) {
		this.activity = activity;
		this.dateView = dateView;
	}
	@Override
	public void onClick(View v) {
		activity.showDatePicker(true, dateView);
	}
}
