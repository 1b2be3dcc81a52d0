/*
 * Date listener that writes the chosen year and month into the payment month label. It does this
 * only when the confirm listener has raised the activity's isSubmitting flag first.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PayPartyDuesDateListener implements DatePickerDialog.OnDateSetListener {
	final PayPartyDuesActivity activity;

	PayPartyDuesDateListener(PayPartyDuesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		if (activity.isSubmitting) {
			String month = new StringBuilder().append(year).append("年")
					.append((monthOfYear + 1)).append("月").toString();
			activity.paymentMonthView.setText(month);
		}
		// The flag is cleared after every call, so a later call made without confirmation leaves
		// the label unchanged.
		activity.isSubmitting = false;
	}
}
