/*
 * Neutral-button action of the no-wifi play dialog: it starts PlayActivity with the same "id"
 * extra as the wifi path, reaching the activity through the PlayClickListener that created it.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;
import android.content.Intent;

class PlayContinueListener implements android.content.DialogInterface.OnClickListener {
	PlayContinueListener(PlayClickListener playclicklistener) {
		outer = playclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(outer.activity,
				com.torririo.android.dwt.old.study.PlayActivity.class);
		intent.putExtra("id", outer.activity.resId);
		outer.activity.startActivity(intent);
	}
	final PlayClickListener outer;

}
