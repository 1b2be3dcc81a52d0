/*
 * Forwards a popup-menu choice to the owning PaymentMonthAdapter's callback. It passes the row
 * position captured at construction together with the context position the popup reports.
 */
package com.torririo.android.dwt.holder;

import android.view.View;

import com.torririo.view.widget.github.PopupList.OnPopupListClickListener;

class DeleteItemClickListener implements OnPopupListClickListener {
	final PaymentMonthAdapter adapter;
	private final int position;

	DeleteItemClickListener(PaymentMonthAdapter paymentMonthAdapter, int position) {
		this.adapter = paymentMonthAdapter;
		this.position = position;
	}

	@Override
	public void onPopupListClick(View contextView, int contextPosition, final int position) {
		if (adapter.callback != null) {
			// A null callback makes the menu choice do nothing.
			adapter.callback.execute(this.position, contextPosition);
		}
	}
}
