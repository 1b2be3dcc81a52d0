/*
 * Cancel listener for a WorkDFJNActivity dialog; it only cancels the dialog it receives and
 * touches no activity state.
 */
package com.torririo.android.dwt.activity.work;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

class WorkDFJNDialogCancelListener implements OnCancelListener {
	final WorkDFJNActivity activity;

	WorkDFJNDialogCancelListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.cancel();
	}
}
