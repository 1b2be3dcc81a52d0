/*
 * Cancel callback for WorkSendDFJNActivity that calls cancel on the dialog being cancelled.
 */
package com.torririo.android.dwt.activity.work;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final WorkSendDFJNActivity activity;

    DialogCancelListener(WorkSendDFJNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Acts on the dialog passed in, not on any dialog the activity holds.
        dialogInterface.cancel();
    }
}
