/*
 * Click handler that shows the activity's datePickerDialog, which must already be created before
 * the first click.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final WorkSendSHYKActivity activity;

    ShowDialogClickListener(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.datePickerDialog.show();
    }
}
