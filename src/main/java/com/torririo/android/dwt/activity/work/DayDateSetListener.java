/*
 * Writes a chosen date into the activity's time field as year年month月day日, but only after the
 * shared busy flag has been raised; it clears the flag on every call.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final WorkSendSHYKActivity activity;

    DayDateSetListener(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.activity.busy) {
            // DatePicker months are zero-based, so 2023, 4, 9 is shown as 2023年5月9日, with no zero
            // padding.
            this.activity.timeTextView.setText(String.valueOf(year) + "年" + (month + 1) + "月" + day + "日");
        }
        this.activity.busy = false;
    }
}
