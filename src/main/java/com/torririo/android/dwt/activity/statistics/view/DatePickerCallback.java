package com.torririo.android.dwt.activity.statistics.view;

import android.widget.DatePicker;

/**
 * 时间选择后回调的接口
 */
public interface DatePickerCallback {

	/**
	 * 选择了时间
	 * 
	 * @param view 日期的视图
	 * @param year 选中的年
	 * @param month 选中的月
	 * @param day 选中的日
	 */
	public void onDateSelected(DatePicker view, int year, int month, int day);
}
