/*
 * Handles the start-date dialog button in WorkMarkActivity: it sets dataLoaded, reads the year,
 * month and day from startPicker's DatePicker, and forwards them to the wrapped date-set listener,
 * which acts only while dataLoaded is true and then resets it.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class StartDatePickerClickListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog.OnDateSetListener listener;
    final WorkMarkActivity activity;

    StartDatePickerClickListener(WorkMarkActivity activity, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.activity = activity;
        this.listener = onDateSetListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Without this, the listener ignores the call, since it checks the flag and then clears
        // it.
        this.activity.dataLoaded = true;
        DatePicker datePicker = this.activity.startPicker.getDatePicker();
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int dayOfMonth = datePicker.getDayOfMonth();
        this.listener.onDateSet(datePicker, year, month, dayOfMonth);
    }
}
