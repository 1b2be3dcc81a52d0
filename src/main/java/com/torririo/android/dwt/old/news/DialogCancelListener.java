/*
 * Dialog button handler that cancels the dialog whatever button index it receives.
 */
package com.torririo.android.dwt.old.news;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
    final NewsReadActivity newsActivity;

    DialogCancelListener(NewsReadActivity activity) {
    	newsActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel rather than dismiss, so any cancel listener set on the dialog also runs.
        dialog.cancel();
    }
}
