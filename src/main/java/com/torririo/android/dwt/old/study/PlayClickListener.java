/*
 * Click handler for the play button. It first resets three shared PubData fields. If wifi is
 * connected, it opens PlayActivity with the resource id. Otherwise it shows a warning dialog: the
 * neutral button plays anyway through PlayContinueListener, and the negative button opens wifi
 * settings through PlayWifiSettingsListener.
 */
package com.torririo.android.dwt.old.study;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torririo.android.dwt.old.PubData;

class PlayClickListener implements android.view.View.OnClickListener {
	PlayClickListener(StudyDetailActivity studyDetailActivity) {
		activity = studyDetailActivity;
	}

	@Override
	public void onClick(View v) {
		// These static values are reset on every click before the wifi check, so they change even
		// when playback is then declined.
		PubData.ONE = true;
		PubData.POSITION = 0;
		PubData.URL = "";
		if (activity.checkWifi()) {
			Intent intent = new Intent(activity, com.torririo.android.dwt.old.study.PlayActivity.class);
			intent.putExtra("id", activity.resId);
			activity.startActivity(intent);
		} else {
			(new AlertDialog.Builder(activity)).setMessage("\u5C0A\u656C\u7684\u7528\u6237\uFF1A\n\u7531\u4E8E\u4F7F\u75283G\u5728\u7EBF\u64AD\u653E\u89C6\u9891\u4F1A\u4EA7\u751F\u9AD8\u989D\u7684\u6570\u636E\u6D41\u91CF\u8D39\u7528\uFF0C\u5F3A\u70C8\u5EFA\u8BAE\u60A8\u4F7F\u7528wifi\u4EE5\u907F\u514D\u4EA7\u751F\u9AD8\u989D\u7684\u6D41\u91CF\u8D39\uFF0C\u7CFB\u7EDF\u68C0\u6D4B\u5230\u60A8\u7684\u624B\u673A\u5E76\u672A\u6253\u5F00wifi\uFF0C\u8BE5\u89C6\u9891\u5C06\u4E0D\u80FD\u64AD\u653E\uFF01")
					.setPositiveButton("\u4E0D\u64AD\u653E", null)
					.setNeutralButton("\u7EE7\u7EED\u89C2\u770B", new PlayContinueListener(
							this))
					.setNegativeButton("Wifi\u8BBE\u7F6E", new PlayWifiSettingsListener(
							this)).show();
		}
	}
	final StudyDetailActivity activity;
}
