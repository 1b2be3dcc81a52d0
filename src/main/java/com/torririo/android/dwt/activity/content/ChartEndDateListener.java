/*
 * Handles a chosen end date. After a confirm click it formats the date and rejects it unless it
 * falls after the current start text. Otherwise it stores the date and reloads the chart.
 */
package com.torririo.android.dwt.activity.content;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torririo.utils.T;
import com.torririo.utils.TimeUtils;

class ChartEndDateListener implements DatePickerDialog.OnDateSetListener {
    final ChartActivity chartActivity;

    ChartEndDateListener(ChartActivity activity) {
        this.chartActivity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int month, int dayOfMonth) {
        // Calls made without a confirm click are ignored, and the flag is cleared below in both
        // cases.
        if (chartActivity.pickerConfirmed) {
            String dateString = new StringBuilder().append(year)
                                                   .append("-")
                                                   .append(month+1).append("-")
                                                   .append(dayOfMonth)
                                                   .toString();

            String stDate = chartActivity.startText.getText().toString();
            // Equal dates count as invalid, so start and end can never be the same day. On
            // rejection the old end text stays.
            if (TimeUtils.stringToLong(stDate, "yyyy-MM-dd") >=
                  TimeUtils.stringToLong(dateString, "yyyy-MM-dd")){
                T.showLong(chartActivity, "起始时间不能大于或等于结束时间");
            } else {
                chartActivity.endText.setText(dateString);
                chartActivity.doInBack();
            }
        }
        chartActivity.pickerConfirmed = false;
    }
}
