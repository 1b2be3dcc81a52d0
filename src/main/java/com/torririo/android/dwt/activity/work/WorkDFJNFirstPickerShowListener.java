/*
 * Shows the start-date picker and then hides one column of its DatePicker, so the user picks only
 * a year and month to match the year-month text the date listeners write.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.DatePicker;

class WorkDFJNFirstPickerShowListener implements OnClickListener {
	final WorkDFJNActivity activity;

	WorkDFJNFirstPickerShowListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// 弹出日期选择框
		activity.startDatePicker.show();
		// 主要作用是隐藏不需要显示的控件(这里是选择日的控件隐藏)
		DatePicker findDatePicker = activity.findDatePicker((ViewGroup) activity.startDatePicker.getWindow().getDecorView());
		// show() runs first so the view tree exists for findDatePicker. The nested child indexes
		// depend on the DatePicker's internal layout.
		if (findDatePicker != null) {
			((ViewGroup) ((ViewGroup) findDatePicker.getChildAt(0)).getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		}
	}
}
