/*
 * Handles the completion message from the delayed clear task. For what == 1 it dismisses the
 * fragment's progress dialog and the confirmation dialog, then shows a short toast. It ignores
 * other codes.
 */
package com.torririo.android.dwt.home;

import android.os.Handler;
import android.os.Message;

import com.torririo.utils.T;
import com.torririo.view.widget.SweetAlertDialog;

class ClearCacheHandler extends Handler {
	final ClearCacheClickListener owner;
	private final SweetAlertDialog dialog;

	ClearCacheHandler(ClearCacheClickListener listener,
			SweetAlertDialog sweetAlertDialog) {
		owner = listener;
		dialog = sweetAlertDialog;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			owner.owner.progressDialog.dismiss();
			dialog.dismiss();
			T.showShort(owner.owner.getActivity(), "缓存数据已经全部清理掉了！");
			break;
		default:
			break;
		}
		super.handleMessage(message);
	}
}
