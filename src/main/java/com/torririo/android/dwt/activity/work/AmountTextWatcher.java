/*
 * Watches amountInput: the base class adds the leading 0, and the form is recalculated only while
 * this field has focus, so text set from code while another field is focused does not trigger it.
 */
package com.torririo.android.dwt.activity.work;

import android.text.Editable;
import android.widget.EditText;

/**
 * 缴费金额输入：以小数点开头时补0，用户输入时按金额重算基数和比例
 */
class AmountTextWatcher extends BaseTextWatcher {

	AmountTextWatcher(WorkMarkActivity activity) {
		super(activity);
	}

	@Override
	EditText input() {
		return activity.amountInput;
	}

	@Override
	public void afterTextChanged(Editable s) {
		super.afterTextChanged(s);
		if (activity.amountInput.hasFocus()) {
			activity.fillFormFromInput(false);
		}
	}
}
