/*
 * Confirm handler for an action on one record: it closes the dialog and runs doInBack(2) with that
 * record.
 */
package com.torririo.android.dwt.activity.work;

import com.torririo.view.widget.SweetAlertDialogDF;
import com.torririo.view.widget.SweetAlertDialogDF.OnSweetDFClickListener;

class WorkLSListItemConfirmListener implements OnSweetDFClickListener {
	private final int position;
	final WorkLSListActivity activity;

	WorkLSListItemConfirmListener(WorkLSListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(SweetAlertDialogDF dialog) {
		dialog.cancel();
		// position was fixed when the listener was built, so records must not change while the
		// dialog is open.
		activity.doInBack(2, activity.records.get(position));
	}
}
