/*
 * Handles the date dialog's button: it raises the activity's busy flag, then reads the picker's
 * current year, month and day and passes them to the wrapped date-set listener, which checks and
 * clears that flag.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class DayPickerClickListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog.OnDateSetListener listener;
    final WorkSendSHYKActivity activity;

    DayPickerClickListener(WorkSendSHYKActivity activity, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.activity = activity;
        this.listener = onDateSetListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Must be set before the listener call, because the listener only updates the view while
        // busy is true.
        this.activity.busy = true;
        DatePicker datePicker = this.activity.datePickerDialog.getDatePicker();
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int dayOfMonth = datePicker.getDayOfMonth();
        this.listener.onDateSet(datePicker, year, month, dayOfMonth);
    }
}
