/*
 * Click listener for the card detail popup that opens the payment record list for the shown card.
 * The activity's title picks which list title is sent; both branches start the same list screen,
 * add the organisation and card extras, start it for a result and then dismiss the popup.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.Intent;
import android.view.View;

class BankCardDetailedFlowClickListener implements View.OnClickListener {
	final BankCardDetailedActivity activity;

	BankCardDetailedFlowClickListener(BankCardDetailedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// The title decides the list title: the payment card title maps to the personal payment
		// records title, and the collection card title maps to the collection card records title.
		if (activity.title.equals("缴费卡信息")) {
			intent = new Intent(activity.getApplicationContext(),
					PaymentAmountListActivity.class);
			intent.putExtra("bankcard", activity.cardNo);
			intent.putExtra("title", "个人缴费流水");
		} else if (activity.title.equals("归集卡信息")) {
			intent = new Intent(activity.getApplicationContext(),
					PaymentAmountListActivity.class);
			intent.putExtra("bankcard", activity.cardNo);
			intent.putExtra("title", "归集卡流水");
		}
		intent.putExtra("org_id", activity.orgId);
		intent.putExtra("org_name", activity.orgName);
		// The card number sent here is read from the displayed text, not from cardNo.
		intent.putExtra("card_no", activity.cardOnText.getText().toString());
		intent.putExtra("card_name", activity.cardName);
		// The detail activity gets request code 1 back in its result callback when the list screen
		// returns.
		activity.startActivityForResult(intent, 1);
		activity.popupWindow.dismiss();
	}
}
