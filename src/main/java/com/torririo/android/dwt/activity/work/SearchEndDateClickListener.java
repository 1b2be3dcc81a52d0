/*
 * On click, opens the search activity's date picker for the held end-date view, always passing
 * true as the first argument.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.widget.TextView;

/**
 * 日期点击监听
 */
class SearchEndDateClickListener implements View.OnClickListener {
    final WorkLSListSearchActivity activity;
    private final TextView dateView;

    SearchEndDateClickListener(WorkLSListSearchActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(true, dateView);
    }
}
