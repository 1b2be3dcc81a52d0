/*
 * Confirm-button handler for the start-date picker dialog. Like the end-date handler, it sets
 * activity.registering and forwards the picker's year, month and day to the given date-set
 * listener.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.DatePicker;

class WorkDFJNSecondPickerConfirmListener implements OnClickListener {
	private final OnDateSetListener dateSetListener;
	final WorkDFJNActivity activity;

	WorkDFJNSecondPickerConfirmListener(WorkDFJNActivity activity, OnDateSetListener listener) {
		this.activity = activity;
		dateSetListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.registering = true;
		// Reads startDatePicker, so it belongs on that dialog's button.
		DatePicker datePicker = activity.startDatePicker.getDatePicker();
		dateSetListener.onDateSet(datePicker, datePicker.getYear(),
				datePicker.getMonth(), datePicker.getDayOfMonth());
	}
}
