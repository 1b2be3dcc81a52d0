/*
 * Alert dialog around a DatePicker inflated from a layout, with confirm and cancel buttons. The
 * callback gets the picker's year, month and day only when the positive button is pressed; cancel
 * just closes the dialog. The month and day columns can be hidden at construction, so the picker
 * offers only a year, or a year and month. The picked date is saved under "start_year",
 * "start_month" and "start_day" and put back into the picker on restore.
 */
package com.torririo.android.dwt.activity.statistics.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.torririo.android.dwt.R;

public class DatePickerDialog2 extends AlertDialog implements DialogInterface.OnClickListener,
		DatePicker.OnDateChangedListener {

	private final DatePicker datePicker;
	private final DatePickerCallback callback;

	public DatePickerDialog2(Context context, int theme,
			DatePickerCallback callBack, int year, int monthOfYear,
			int dayOfMonth, boolean monthState, boolean dayState) {
		super(context, theme);

		callback = callBack;

		setButton(BUTTON_POSITIVE, "确 定", this);
		setButton(BUTTON_NEGATIVE, "取 消", this);
		setIcon(0);

		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.date_picker_dialog, null);
		setView(view);

		datePicker = (DatePicker) view.findViewById(R.id.datePicker);
		// 初始化当前日期
		datePicker.init(year, monthOfYear, dayOfMonth, this);

		// With monthState true and dayState false only the day column is hidden, leaving year and
		// month.
		hideFields(datePicker, monthState, dayState);
	}

	/**
	 * 通知选择状态
	 */
	private void notifyDateSelected() {

		// A null callback is allowed; confirming then only dismisses the dialog.
		if (callback != null) {

			// Clearing focus first commits a value still being edited in a picker field before it
			// is read.
			datePicker.clearFocus();

			callback.onDateSelected(datePicker, datePicker.getYear(),
					datePicker.getMonth(), datePicker.getDayOfMonth());
		}
	}

	/**
	 * 隐藏选择年月日的信息
	 */
	private void hideFields(DatePicker view, boolean isMonthState,
			boolean isDayState) {
		// Assumes the picker's first child is a ViewGroup whose first child holds the columns,
		// with index 1 treated as month and index 2 as day.
		ViewGroup mSpinners = (ViewGroup) view.getChildAt(0);
		ViewGroup mSpinners1 = (ViewGroup) mSpinners.getChildAt(0);
		if (!isDayState && mSpinners1 != null) {
			mSpinners1.getChildAt(2).setVisibility(View.GONE);
		}
		if (!isMonthState && mSpinners1 != null) {
			mSpinners1.getChildAt(1).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (BUTTON_POSITIVE == which) {
			notifyDateSelected();
		}
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The id check limits this to the picker from the inflated layout.
		if (view.getId() == R.id.datePicker)
			datePicker.init(year, monthOfYear, dayOfMonth, this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// These keys must match those written in onSaveInstanceState; Bundle.getInt gives 0 for a
		// missing key.
		int year = savedInstanceState.getInt("start_year");
		int month = savedInstanceState.getInt("start_month");
		int day = savedInstanceState.getInt("start_day");
		datePicker.init(year, month, day, this);
	}

	@Override
	public Bundle onSaveInstanceState() {
		Bundle state = super.onSaveInstanceState();
		state.putInt("start_year", datePicker.getYear());
		state.putInt("start_month", datePicker.getMonth());
		state.putInt("start_day", datePicker.getDayOfMonth());
		return state;
	}
}
