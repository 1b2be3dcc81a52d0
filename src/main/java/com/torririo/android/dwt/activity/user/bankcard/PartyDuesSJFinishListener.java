/*
 * Alert button listener that closes the party dues activity when its dialog button is clicked,
 * ignoring the dialog argument.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.view.widget.SweetAlertDialog;

class PartyDuesSJFinishListener implements
		SweetAlertDialog.OnSweetClickListener {
	final PartyDuesSJActivity activity;

	PartyDuesSJFinishListener(PartyDuesSJActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog arg0) {
		activity.finish();
	}
}
