/*
 * Positive button of the start-date dialog. It raises pickerConfirmed, then reads the picker's
 * current year, zero-based month and day and passes them to the start-date listener.
 */
package com.torririo.android.dwt.activity.content;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class StartPickerConfirmListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog.OnDateSetListener dateSetListener;
    final ChartActivity chartActivity;

    StartPickerConfirmListener(ChartActivity activity, DatePickerDialog.OnDateSetListener listener) {
        this.chartActivity = activity;
        this.dateSetListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Must precede the call, because the listener ignores calls while the flag is false and
        // resets it afterwards.
        this.chartActivity.pickerConfirmed = true;
        DatePicker picker = this.chartActivity.startDialog.getDatePicker();
        dateSetListener.onDateSet(picker, picker.getYear(),
                picker.getMonth(), picker.getDayOfMonth());
    }
}
