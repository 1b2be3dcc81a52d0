/*
 * Handles the confirm button of the download prompt: it closes the dialog and opens the fixed
 * download address with an ACTION_VIEW intent.
 */
package com.torririo.android.dwt.activity.work;

import android.content.Intent;
import android.net.Uri;

import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.SweetAlertDialog.OnSweetClickListener;

class WorkBocAppDownloadConfirmListener implements OnSweetClickListener {
	final WorkBocAppDownloadClickListener owner;

	WorkBocAppDownloadConfirmListener(WorkBocAppDownloadClickListener owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.cancel();
		Uri uri = Uri.parse("http://pic.bankofchina.com/bocappd/mbs/bocmbci_a.apk"); // 中国银行在android的网址
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		// Started through the owner's activity because this listener holds no Context of its own.
		owner.activity.startActivity(it);
	}
}
