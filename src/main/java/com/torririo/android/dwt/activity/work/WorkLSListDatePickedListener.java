/*
 * Stores the picked date in activity.calendar and refreshes the label in targetDateView. It then
 * reloads the record list with doInBack(1), unless itemClicked is set.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog.OnDateSetListener;
import android.widget.DatePicker;

import java.util.Calendar;

class WorkLSListDatePickedListener implements OnDateSetListener {
	final WorkLSListActivity activity;

	WorkLSListDatePickedListener(WorkLSListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onDateSet(DatePicker datePick, int year, int month, int day) {
		// 将选中的日期设置到日历中
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, month);
		activity.calendar.set(Calendar.DATE, day);
		activity.setCurrentMonth(activity.targetDateView);
		// 刷新列表
		if (!activity.itemClicked) {
			activity.refreshMode = 0;
			activity.doInBack(1);
		}
	}
}
