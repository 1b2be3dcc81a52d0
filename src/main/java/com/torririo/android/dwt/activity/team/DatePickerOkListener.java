/*
 * Button handler for a date picker dialog. It sets the form's dataChanged flag and then hands the
 * picker's current year, month and day to the supplied date-set listener.
 */
package com.torririo.android.dwt.activity.team;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * 日期确认按钮事件
 */
class DatePickerOkListener implements DialogInterface.OnClickListener {

    final MemberInfoActivity activity;
    private final DatePickerDialog dialog;
    private final DatePickerDialog.OnDateSetListener listener;

    DatePickerOkListener(MemberInfoActivity activity, DatePickerDialog dialog, DatePickerDialog.OnDateSetListener listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The order matters: the date-set listeners check dataChanged and skip the write when it
        // is false, so forwarding first would drop the picked date.
        activity.dataChanged = true;
        DatePicker datePicker = this.dialog.getDatePicker();
        listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }
}
