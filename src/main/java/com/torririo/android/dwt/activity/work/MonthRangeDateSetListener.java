/*
 * Checks a picked month against the start month shown in WorkMarkActivity. If PartyFeeUtils
 * accepts the range, the month goes into the target view given at construction and the form is
 * refreshed; otherwise the returned message is shown as a short toast. It works only while
 * dataLoaded is true, and the flag is cleared on every call.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torririo.utils.T;

class MonthRangeDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final TextView textView;
    final WorkMarkActivity activity;

    MonthRangeDateSetListener(WorkMarkActivity activity, TextView targetView) {
        this.activity = activity;
        this.textView = targetView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.activity.dataLoaded) {
            String s = String.valueOf(year) + "年" + (month + 1) + "月";
            // Zero-padded like MonthPickedListener's output, so index 8 in 2024 gives 2024年09月.
            if (month + 1 < 10) {
                s = String.valueOf(year) + "年0" + (month + 1) + "月";
            }
            // Returns an error message when the range is invalid, otherwise null
            String checkDateRange = PartyFeeUtils.checkDateRange(this.activity.startYearMonthView.getText().toString(), s);
            if (checkDateRange != null) {
                // On an invalid range the target view keeps its previous text and the form is not
                // refreshed.
                T.showShort(this.activity, checkDateRange);
            } else {
                this.textView.setText(s);
                this.activity.fillFormFromInput(true);
            }
        }
        this.activity.dataLoaded = false;
    }
}
