/*
 * Confirm handler for a WorkDFJNActivity dialog: it closes the dialog, then reloads by calling the
 * activity's onRefresh with its own refreshLayout.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.SweetAlertDialogDF.OnSweetDFClickListener;

class WorkDFJNRefreshDialogListener implements OnSweetDFClickListener {
	final WorkDFJNActivity activity;

	WorkDFJNRefreshDialogListener(WorkDFJNActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(SweetAlertDialogDF dialog) {
		dialog.cancel();
		activity.onRefresh(activity.refreshLayout);
	}
}
