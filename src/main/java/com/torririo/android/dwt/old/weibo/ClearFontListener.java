/*
 * Handles the pick in the clear-text dialog: choosing item 0 empties the message field and resets
 * the remaining count to the full limit.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;

class ClearFontListener implements DialogInterface.OnClickListener {

	final SendMessageActivity activity;

	ClearFontListener(SendMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The dialog built in SendMessageActivity lists one entry, so index 0 is the only choice
		// this switch acts on.
		switch (which) {
		case 0:
			activity.redirect_sendmessage.setText("");
			activity.Rest_Length = activity.MAX_LENGTH;
			dialog.cancel();
			break;
		}
	}

}
