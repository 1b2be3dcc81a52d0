/*
 * Negative-button action of the share dialog. It only cancels the dialog, leaving shareString and
 * the activity unchanged.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;

class ShareCancelListener implements android.content.DialogInterface.OnClickListener {
	ShareCancelListener(DetailHandler detailhandler) {
		outer = detailhandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
	final DetailHandler outer;
}
