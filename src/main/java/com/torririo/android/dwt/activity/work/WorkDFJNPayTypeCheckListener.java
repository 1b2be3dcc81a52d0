/*
 * Maps the payment-method radio choice onto the static WorkDFJNActivity.payWayType: 0 for
 * rbtn_trans and 1 for rbtn_cash. WorkPartyfeeSubmitListener sends this value as the pay type.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.RadioGroup;

import com.torririo.android.dwt.R;

class WorkDFJNPayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	final WorkDFJNActivity activity;

	WorkDFJNPayTypeCheckListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rbtn_trans:
			WorkDFJNActivity.payWayType = 0;
			break;
		case R.id.rbtn_cash:
			WorkDFJNActivity.payWayType = 1;
			break;
		}
	}
}
