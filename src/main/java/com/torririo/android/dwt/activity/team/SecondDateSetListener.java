/*
 * Writes the picked date into joinWorkView as year-month-day and saves through doInBack(0), but
 * only when a confirm button has set dataChanged. It clears the flag on every call.
 */
package com.torririo.android.dwt.activity.team;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class SecondDateSetListener implements DatePickerDialog.OnDateSetListener {

    final MemberInfoActivity activity;

    SecondDateSetListener(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (activity.dataChanged) {
            // Adds one to the zero-based month and does not pad: month 0 and day 9 end in "-1-9".
            String joinDate = year + "-" + (month + 1) + "-" + day;
            activity.joinWorkView.setText(joinDate);
            activity.doInBack(0);
        }
        activity.dataChanged = false;
    }
}
