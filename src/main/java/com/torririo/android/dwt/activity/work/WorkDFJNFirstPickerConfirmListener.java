/*
 * Confirm-button handler for the end-date picker dialog. It sets activity.registering, then passes
 * the picker's current year, month and day to the given date-set listener, which writes text only
 * while that flag is set.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.DatePicker;

class WorkDFJNFirstPickerConfirmListener implements OnClickListener {
	private final OnDateSetListener dateSetListener;
	final WorkDFJNActivity activity;

	WorkDFJNFirstPickerConfirmListener(WorkDFJNActivity activity, OnDateSetListener dateSetListener) {
		this.activity = activity;
		this.dateSetListener = dateSetListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.registering = true;
		// Reads endDatePicker rather than the dialog argument, so it belongs on that dialog's
		// button.
		DatePicker datePicker = activity.endDatePicker.getDatePicker();
		dateSetListener.onDateSet(datePicker, datePicker.getYear(),
				datePicker.getMonth(), datePicker.getDayOfMonth());
	}

}
