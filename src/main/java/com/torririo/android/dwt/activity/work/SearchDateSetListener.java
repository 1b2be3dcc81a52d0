/*
 * Copies a date picked in the dialog into the search activity's shared calendar, then redraws the
 * month label from it. DatePicker months are zero-based, as Calendar.MONTH expects.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择回调 - 更新日历并刷新标题+列表
 */
class SearchDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final WorkLSListSearchActivity activity;

    SearchDateSetListener(WorkLSListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        activity.setCurrentMonth(activity.dateTextView);
        // When an item is selected, only the label changes; otherwise refreshMode is reset to 0
        // before doInBack(1) is called.
        if (!activity.isItemSelected) {
            activity.refreshMode = 0;
            activity.doInBack(1);
        }
    }
}
