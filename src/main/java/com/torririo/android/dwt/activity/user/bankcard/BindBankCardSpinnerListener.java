/*
 * Spinner listener that stores the chosen card type on the bind activity as the item position
 * minus one.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.view.View;
import android.widget.AdapterView;

class BindBankCardSpinnerListener implements AdapterView.OnItemSelectedListener {
	final BindBankCardActivity activity;

	BindBankCardSpinnerListener(BindBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 gives -1 and position 1 gives 0, so the first entry maps to -1.
		activity.cardType = position - 1;
	}

	/**
	 * Clearing the selection leaves cardType unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
