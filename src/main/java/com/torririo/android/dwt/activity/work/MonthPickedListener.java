/*
 * Applies one picked month to both the start and end month views of WorkMarkActivity, refreshes
 * the form, and makes sure the end date is visible. It runs only while dataLoaded is set; the
 * button click sets that flag and this method clears it.
 */
package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

class MonthPickedListener implements DatePickerDialog.OnDateSetListener {
    final WorkMarkActivity activity;

    MonthPickedListener(WorkMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.activity.dataLoaded) {
            String s = String.valueOf(year) + "年" + (month + 1) + "月";
            // Months below 10 get a leading zero, so year 2024 with month index 2 gives 2024年03月.
            if (month + 1 < 10) {
                s = String.valueOf(year) + "年0" + (month + 1) + "月";
            }
            this.activity.startYearMonthView.setText(s);
            this.activity.endYearMonthView.setText(s);
            this.activity.fillFormFromInput(true);
            if (this.activity.endYearMonthView.getVisibility() != View.VISIBLE) {
                // Called only when the end view is not already visible, so this toggle never hides
                // it.
                this.activity.showOrhideEndDate();
            }
        }
        this.activity.dataLoaded = false;
    }
}
