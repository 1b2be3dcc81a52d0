/*
 * Writes a picked date as year-month text into one TextView, but only while activity.registering
 * is set. The flag is cleared on every call, so one confirm click yields one update.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog.OnDateSetListener;
import android.widget.DatePicker;
import android.widget.TextView;

class WorkDFJNYearMonthListener implements OnDateSetListener {
	private final TextView dateView;
	final WorkDFJNActivity activity;

	WorkDFJNYearMonthListener(WorkDFJNActivity activity, TextView dateView) {
		this.activity = activity;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(DatePicker datePick, int year, int month, int day) {
		// 日期选择器被点击后,获取年和月,组成 2015年3月类型的字符串
		if (activity.registering) {
			// month is zero-based: year 2015 with month 2 becomes 2015年3月.
			String yearAndMonth = year + "年" + (month + 1) + "月";
			dateView.setText(yearAndMonth);
		}
		activity.registering = false;
	}

}
