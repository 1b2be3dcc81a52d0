/*
 * Cancel callback for WorkSendDWGKActivity that calls cancel on the dialog being cancelled.
 */
package com.torririo.android.dwt.activity.work;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    final WorkSendDWGKActivity activity;

    DialogCancelListener2(WorkSendDWGKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Acts on the dialog passed in, not on any dialog the activity holds.
        dialogInterface.cancel();
    }
}
