/*
 * Handles the continue button of the no-wifi download dialog: it sets goon and starts the download
 * on a new thread, since downloadIt makes a network request.
 */
package com.torririo.android.dwt.old.study;

import android.content.DialogInterface;

class DownloadContinueListener implements android.content.DialogInterface.OnClickListener {
	final StudyDetailActivity activity;
	DownloadContinueListener(StudyDetailActivity studyDetailActivity) {
		activity = studyDetailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.out.println("goon");
		activity.goon = true;
		Thread t = new Thread(new DownloadGoOnRunnable(this));
		t.start();
	}
}
