/*
 * Plain year-month-day picker that passes its arguments to DatePickerDialog unchanged.
 */
package com.torririo.view.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 年月日选择对话框
 */
public class YYYYddDatePickerDialog extends DatePickerDialog {

	public YYYYddDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
	}
}
