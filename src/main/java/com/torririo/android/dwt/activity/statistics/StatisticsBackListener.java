/*
 * Finishes the owning statistics activity when the custom action bar's back button is pressed.
 */
package com.torririo.android.dwt.activity.statistics;

import android.view.View;

import com.torririo.view.widget.MyActionBar;

class StatisticsBackListener implements MyActionBar.OnBackClickListener {

	final StatisticsActivity activity;

	StatisticsBackListener(StatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClickListener(View backView) {
		activity.finish();
	}

}
