/*
 * Applies the base watcher's leading-zero step to proportionInput, with no recalculation
 * afterwards.
 */
package com.torririo.android.dwt.activity.work;

import android.widget.EditText;

/**
 * 缴费比例输入：以小数点开头时补0
 */
class ProportionTextWatcher extends BaseTextWatcher {

	ProportionTextWatcher(WorkMarkActivity activity) {
		super(activity);
	}

	@Override
	EditText input() {
		return activity.proportionInput;
	}
}
