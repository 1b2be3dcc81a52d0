/*
 * Negative-button action of the no-wifi download dialog. It opens the system wifi settings and
 * clears goon, so this choice starts no download.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsListener implements android.content.DialogInterface.OnClickListener {
	final StudyDetailActivity activity;
	WifiSettingsListener(StudyDetailActivity studyDetailActivity) {
		activity = studyDetailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
		activity.goon = false;
	}
}
