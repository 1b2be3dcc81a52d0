/*
 * Positive-button action of the share dialog: it copies the edited text into the activity's
 * shareString and then calls doInBack. The activity's getData builds its post from that field, so
 * the copy comes first.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;
import android.widget.EditText;

class ShareConfirmListener implements android.content.DialogInterface.OnClickListener {
	
	private final EditText sharefeel;

	ShareConfirmListener(DetailHandler detailHandler, EditText et) {
		outer = detailHandler;
		sharefeel = et;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		outer.activity.shareString = sharefeel.getText().toString();
		outer.activity.doInBack();
	}
	final DetailHandler outer;
}
