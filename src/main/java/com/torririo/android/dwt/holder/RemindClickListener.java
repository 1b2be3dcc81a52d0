/*
 * Handles clicks on a remind button by passing the captured row position to the owning
 * UnpayMemberAdapter's callback. It does nothing when that callback is null.
 */
package com.torririo.android.dwt.holder;

import android.view.View;

class RemindClickListener implements View.OnClickListener {
	private final int position;
	final UnpayMemberAdapter adapter;

	RemindClickListener(UnpayMemberAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.callback != null) {
			adapter.callback.execute(position);
		}
	}
}
