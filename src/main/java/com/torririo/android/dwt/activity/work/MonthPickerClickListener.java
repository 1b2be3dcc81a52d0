/*
 * Handles the month dialog button of WorkSendDFJNActivity: it sets initialized and forwards
 * endDatePicker's current year, month and day to the wrapped listener, which writes the month only
 * while initialized is true and then clears it.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class MonthPickerClickListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog.OnDateSetListener listener;
    final WorkSendDFJNActivity activity;

    MonthPickerClickListener(WorkSendDFJNActivity activity, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.activity = activity;
        this.listener = onDateSetListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Set before forwarding; otherwise the listener skips the text update.
        this.activity.initialized = true;
        DatePicker datePicker = this.activity.endDatePicker.getDatePicker();
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int dayOfMonth = datePicker.getDayOfMonth();
        this.listener.onDateSet(datePicker, year, month, dayOfMonth);
    }
}
