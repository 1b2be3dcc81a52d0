/*
 * Cancel callback for WorkSendSHYKActivity that calls cancel on the dialog being cancelled.
 */
package com.torririo.android.dwt.activity.work;

import android.content.DialogInterface;

class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    final WorkSendSHYKActivity activity;

    DialogCancelListener3(WorkSendSHYKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Acts on the dialog passed in, not on any dialog the activity holds.
        dialogInterface.cancel();
    }
}
