/*
 * Worker-thread body that calls downloadIt directly, used when the download button is pressed
 * while wifi is connected.
 */
package com.torririo.android.dwt.old.study;

class DownloadStartRunnable implements Runnable {

	 DownloadStartRunnable(StudyDetailActivity studyDetailActivity) {
		activity = studyDetailActivity;
	}

	@Override
	public void run() {
		 activity.downloadIt();
	}
	final StudyDetailActivity activity;

}
