/*
 * Click listener for the card detail popup that opens the unbind screen for the card kind. The
 * payment card title leads to PaymentUnwrapCardActivity and the collection card title leads to
 * UnwrapCardActivity. Both get the organisation, card number and holder name extras and are
 * started for a result with code 1, and then the popup is dismissed.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.Intent;
import android.view.View;

class BankCardDetailedUnwrapClickListener implements View.OnClickListener {
	final BankCardDetailedActivity activity;

	BankCardDetailedUnwrapClickListener(BankCardDetailedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		if (activity.title.equals("缴费卡信息")) {
			intent = new Intent(activity.getApplicationContext(),
					PaymentUnwrapCardActivity.class);
		} else if (activity.title.equals("归集卡信息")) {
			intent = new Intent(activity.getApplicationContext(),
					UnwrapCardActivity.class);
		}
		intent.putExtra("org_id", activity.orgId);
		intent.putExtra("org_name", activity.orgName);
		// UnwrapCardActivity reads org_id, org_name, card_name and card_no from these extras,
		// while PaymentUnwrapCardActivity reads only card_name.
		intent.putExtra("card_no", activity.cardOnText.getText().toString());
		intent.putExtra("card_name", activity.cardName);
		activity.startActivityForResult(intent, 1);
		activity.popupWindow.dismiss();
	}
}
