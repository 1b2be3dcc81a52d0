/*
 * Positive-button handler for the party dues month picker. It raises isSubmitting, then passes the
 * picker's current year, month and day to the date listener itself, so the label changes only on
 * this confirmed path.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

class PartyDuesSJDatePickClickListener implements DialogInterface.OnClickListener {
	final PartyDuesSJActivity activity;
	private final DatePickerDialog dialog;
	private final DatePickerDialog.OnDateSetListener listener;

	PartyDuesSJDatePickClickListener(PartyDuesSJActivity activity,
			DatePickerDialog dialog, DatePickerDialog.OnDateSetListener listener) {
		this.activity = activity;
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag must be set before the call, because the date listener ignores calls while it
		// is false.
		activity.isSubmitting = true;
		// The stored dialog is used, not the DialogInterface argument, to reach its DatePicker.
		DatePicker datePicker = this.dialog.getDatePicker();
		listener.onDateSet(datePicker, datePicker.getYear(),
				datePicker.getMonth(), datePicker.getDayOfMonth());
	}
}
