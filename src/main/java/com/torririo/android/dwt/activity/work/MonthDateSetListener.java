/*
 * Shows a picked month in WorkSendDFJNActivity's end-date view as year年month月 when initialized was
 * set beforehand, then clears initialized.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MonthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final WorkSendDFJNActivity activity;

    MonthDateSetListener(WorkSendDFJNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.activity.initialized) {
            // The month is one-based and not padded, so 2024 with index 2 gives 2024年3月; the day
            // is ignored.
            this.activity.endDateView.setText(String.valueOf(year) + "年" + (month + 1) + "月");
        }
        this.activity.initialized = false;
    }
}
