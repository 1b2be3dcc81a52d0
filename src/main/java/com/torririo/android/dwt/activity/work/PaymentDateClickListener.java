/*
 * On click, opens the activity's date picker for the held text view, always passing true as the
 * first argument.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.widget.TextView;

/**
 * 缴费月份点击监听
 */
class PaymentDateClickListener implements View.OnClickListener {
    final WorkLSListActivity activity;
    private final TextView dateView;

    PaymentDateClickListener(WorkLSListActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(true, dateView);
    }
}
