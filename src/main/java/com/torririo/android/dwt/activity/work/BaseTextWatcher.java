/*
 * Text watcher shared by the fee fields: afterTextChanged runs PartyFeeUtils.prependZeroToAmount
 * on whichever field input() returns, and subclasses override input() to watch another field of
 * WorkMarkActivity.
 */
package com.torririo.android.dwt.activity.work;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 缴费基数输入：以小数点开头时补0
 */
class BaseTextWatcher implements TextWatcher {
	final WorkMarkActivity activity;

	BaseTextWatcher(WorkMarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		PartyFeeUtils.prependZeroToAmount(input());
	}

	/** 监听的输入框 */
	EditText input() {
		return activity.baseInput;
	}
}
