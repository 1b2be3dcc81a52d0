/*
 * Writes a picked month into WorkSendDFJNActivity's start-date view as year年month月 when
 * initialized was set beforehand, then clears the flag.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class YearMonthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final WorkSendDFJNActivity activity;

    YearMonthDateSetListener(WorkSendDFJNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.activity.initialized) {
            // The month is one-based and not padded, so 2024 with index 0 gives 2024年1月; the day
            // is ignored.
            this.activity.startDateView.setText(String.valueOf(year) + "年" + (month + 1) + "月");
        }
        this.activity.initialized = false;
    }
}
