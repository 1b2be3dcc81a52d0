/*
 * Alert button listener that closes the dues payment activity when its dialog button is clicked,
 * ignoring the dialog argument.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import com.torririo.view.widget.SweetAlertDialog;

class PayPartyDuesFinishListener implements
		SweetAlertDialog.OnSweetClickListener {
	final PayPartyDuesActivity activity;

	PayPartyDuesFinishListener(PayPartyDuesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(SweetAlertDialog arg0) {
		activity.finish();
	}
}
