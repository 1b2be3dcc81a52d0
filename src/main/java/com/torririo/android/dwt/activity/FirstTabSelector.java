/*
 * Runnable posted to the tab host so that tab 0 is selected on a later pass.
 */
package com.torririo.android.dwt.activity;

class FirstTabSelector implements Runnable {

	final MainActivity mainActivity;

	FirstTabSelector(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void run() {
		mainActivity.tabHost.setCurrentTab(0);
	}
}
