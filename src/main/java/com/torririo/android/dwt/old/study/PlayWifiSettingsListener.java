/*
 * Negative-button action of the no-wifi play dialog: it opens the system wifi settings through the
 * settings action string and does not start playback.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;
import android.content.Intent;

class PlayWifiSettingsListener implements android.content.DialogInterface.OnClickListener{
	PlayWifiSettingsListener(PlayClickListener playclicklistener) {
		outer = playclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		outer.activity.startActivity(new Intent(
				"android.settings.WIFI_SETTINGS"));
	}

	final PlayClickListener outer;
	
}
