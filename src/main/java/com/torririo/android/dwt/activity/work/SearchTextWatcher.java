/*
 * After each edit of the WorkLSListSearchActivity search box, shows its clearButton if the box has
 * text, and otherwise sets the button to GONE.
 */
package com.torririo.android.dwt.activity.work;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索框有内容时显示清除按钮
 */
class SearchTextWatcher implements TextWatcher {
	final WorkLSListSearchActivity activity;

	SearchTextWatcher(WorkLSListSearchActivity activity) {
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
		activity.clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
