/*
 * Relays a popup-list click to the activity, passing the payment at the clicked position in its
 * payments list to updatePaymentState.
 */
package com.torririo.android.dwt.activity.work.count;

import android.view.View;

import com.torririo.view.widget.github.PopupList;

class GeneratePayPopupListener implements PopupList.OnPopupListClickListener {
	final WorkPaymentGeneratePayListActivity activity;

	GeneratePayPopupListener(WorkPaymentGeneratePayListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPopupListClick(View item, int position, int id) {
		activity.updatePaymentState(activity.payments.get(position));
	}
}
