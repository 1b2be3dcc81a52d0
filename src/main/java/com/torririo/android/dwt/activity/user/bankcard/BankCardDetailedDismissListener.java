/*
 * Click listener that closes the detail screen's popup window. It checks for null and for a
 * showing state first, so a click does nothing when the popup was never created or is already
 * hidden.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.view.View;

class BankCardDetailedDismissListener implements View.OnClickListener {
	final BankCardDetailedActivity activity;

	BankCardDetailedDismissListener(BankCardDetailedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
		}
	}
}
