/*
 * Shows a standard date picker dialog with its day column hidden, so only year and month are
 * chosen and the day stays 1.
 */
package com.torririo.view.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 年月选择对话框（不选日）
 */
public class YMPickerDialog extends DatePickerDialog {

	public YMPickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear) {
		super(context, listener, year, monthOfYear, 1);
		// The day column is looked up by the framework's internal "day" id; when no such view is
		// found, the day column stays visible.
		View day = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
		if (day != null) {
			day.setVisibility(View.GONE);
		}
	}
}
