/*
 * Writes the picked date into dobView and triggers a save through doInBack(0), but only after a
 * confirm button has set dataChanged.
 */
package com.torririo.android.dwt.activity.team;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 日期选择事件
 */
class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {

    final MemberInfoActivity activity;

    FirstDateSetListener(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (activity.dataChanged) {
            // DatePicker months are zero-based, hence the +1. Values are not zero-padded, so month
            // index 2 and day 5 end in "-3-5".
            String date = year + "-" + (month + 1) + "-" + day;
            activity.dobView.setText(date);
            activity.doInBack(0);
        }
        // Cleared on every call, so the next dialog starts out unconfirmed.
        activity.dataChanged = false;
    }
}
