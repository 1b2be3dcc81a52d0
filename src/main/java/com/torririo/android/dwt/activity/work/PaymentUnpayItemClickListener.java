/*
 * Turns a tap on a row of the unpaid-members list into a payment registration for that member on
 * the owning activity.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.torririo.android.dwt.model.PaymentUnpayEntity;

class PaymentUnpayItemClickListener implements OnItemClickListener {
	final WorkDFGJActivity activity;

	PaymentUnpayItemClickListener(WorkDFGJActivity activity) {
		this.activity = activity;
	}
	/**
	 * The row position indexes activity.unpaidMembers directly, so the list adapter must show that
	 * same list in the same order.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 当前项实体
		PaymentUnpayEntity mPaymentUnpayEntity = activity.unpaidMembers.get(position);
		activity.registerPayment(mPaymentUnpayEntity);
	}
}
