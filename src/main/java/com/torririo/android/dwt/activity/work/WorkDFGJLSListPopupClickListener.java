/*
 * Deletes the trace entry a popup menu was opened on, whichever menu item is chosen.
 */
package com.torririo.android.dwt.activity.work;

import android.view.View;

import com.torririo.view.widget.github.PopupList.OnPopupListClickListener;

class WorkDFGJLSListPopupClickListener implements OnPopupListClickListener {
	final WorkDFGJLSListActivity activity;

	WorkDFGJLSListPopupClickListener(WorkDFGJLSListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPopupListClick(View contextView, int contextPosition,
			int position) {
		// contextPosition is the row; position, the menu item picked, is ignored.
		activity.deleteTrace(contextPosition);
	}
}
