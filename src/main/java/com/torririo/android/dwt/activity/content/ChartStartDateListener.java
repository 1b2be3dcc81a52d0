/*
 * Handles a chosen start date, mirroring the end-date listener. A confirmed date must fall before
 * the current end text, or it is rejected and the old start text stays.
 */
package com.torririo.android.dwt.activity.content;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;

class ChartStartDateListener implements DatePickerDialog.OnDateSetListener {
    final ChartActivity chartActivity;

    ChartStartDateListener(ChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int month, int dayOfMonth) {
        if (chartActivity.pickerConfirmed){
            // The month comes zero-based from the picker, hence +1. The text is built the same way
            // as in ChartActivity, so both dates are parsed with the same pattern.
            String dateString = new StringBuilder().append(year).append("-")
                    .append(month+1).append("-").append(dayOfMonth).toString();
            String etDate = chartActivity.endText.getText().toString();

            if(TimeUtils.stringToLong(dateString, "yyyy-MM-dd") >=
                    (TimeUtils.stringToLong(etDate, "yyyy-MM-dd"))){
                T.showLong(chartActivity, "起始时间不能大于或等于结束时间");
            }else{
                chartActivity.startText.setText(dateString);
                chartActivity.doInBack();
            }
        }
        // Cleared even when nothing was confirmed, so the next call needs a fresh confirm click.
        chartActivity.pickerConfirmed = false;
    }
}
