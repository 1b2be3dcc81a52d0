/*
 * Shows the end-date picker dialog, finds its DatePicker and hides the third child of the inner
 * layout, the same column the start-date handler hides.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.DatePicker;

class WorkDFJNSecondPickerShowListener implements OnClickListener {
	final WorkDFJNActivity activity;

	WorkDFJNSecondPickerShowListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Shown first so the dialog's view tree exists for findDatePicker to search.
		activity.endDatePicker.show();
		// 主要作用是隐藏不需要显示的控件
		DatePicker findDatePicker = activity.findDatePicker((ViewGroup) activity.endDatePicker.getWindow().getDecorView());
		if (findDatePicker != null) {
			((ViewGroup) ((ViewGroup) findDatePicker.getChildAt(0)).getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		}
	}
}
