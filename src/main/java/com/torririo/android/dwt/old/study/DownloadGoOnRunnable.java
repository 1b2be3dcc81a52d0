/*
 * Worker-thread body that reaches the activity's downloadIt through the continue listener it was
 * given.
 */
package com.torririo.android.dwt.old.study;

class DownloadGoOnRunnable implements Runnable {

	DownloadGoOnRunnable(DownloadContinueListener con) {
		outer = con;
	}

	@Override
	public void run() {
		outer.activity.downloadIt();
	}
	final DownloadContinueListener outer;
}
