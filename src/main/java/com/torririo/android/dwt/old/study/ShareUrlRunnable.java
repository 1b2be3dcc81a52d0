/*
 * Worker-thread step of sharing. It resolves the video url, which needs a network request, then
 * posts message 100 so the handler shows the share dialog on its own thread.
 */
package com.torririo.android.dwt.old.study;

class ShareUrlRunnable implements Runnable {

	ShareUrlRunnable(StudyDetailActivity studyDetailActivity) {
		activity = studyDetailActivity;
	}

	@Override
	public void run() {
		activity.getUrl();
		activity.handler.sendEmptyMessage(100);
	}
	final StudyDetailActivity activity;
}
