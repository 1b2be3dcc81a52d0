/*
 * Shows the end-date dialog of WorkSendDFJNActivity, then searches the dialog window's view tree
 * for its DatePicker and hides one column.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

class ShowPickerAltClickListener implements View.OnClickListener {
    final WorkSendDFJNActivity activity;

    ShowPickerAltClickListener(WorkSendDFJNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shown first, because the picker is found by searching the shown dialog's decor view.
        this.activity.endDatePicker.show();
        DatePicker picker = this.activity.findDatePicker((ViewGroup) this.activity.endDatePicker.getWindow().getDecorView());
        // If no picker is found, the dialog stays as shown with all of its columns.
        if (picker != null) {
            // Hide the day column so only year and month can be chosen
            ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }
}
