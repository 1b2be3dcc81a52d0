/*
 * Button handler for a date picker dialog. It marks the member form as edited, then passes the
 * picker's current year, month and day to the date-set listener it was given.
 */
package com.torririo.android.dwt.activity.team;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * 日期确认按钮事件
 */
class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog dialog;
    private final DatePickerDialog.OnDateSetListener listener;
    final MemberInfoActivity activity;

    DatePickerConfirmListener(MemberInfoActivity activity, DatePickerDialog dialog, DatePickerDialog.OnDateSetListener listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag must be set before forwarding, because FirstDateSetListener and
        // SecondDateSetListener write the date only while dataChanged is true, and they clear it
        // afterwards.
        activity.dataChanged = true;
        DatePicker datePicker = this.dialog.getDatePicker();
        listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }
}
