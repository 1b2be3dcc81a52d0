/*
 * Handles two clicks for one moment: tapping the delete view opens a confirmation dialog, stored
 * in the adapter, with this object as its confirm listener. Confirming closes the dialog, shows a
 * loading dialog and passes 4 with the moment's ID and GUID to CircleActivity.doInBack.
 */
package com.torririo.android.dwt.adapter;

import android.view.View;

import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.view.widget.SweetAlertDialog;

/**
 * 删除自己发布的动态，确认后提交
 */
class DeleteMomentListener implements View.OnClickListener, SweetAlertDialog.OnSweetClickListener {
	final CircleAdapte adapter;
	private final MomentsEntity moment;

	DeleteMomentListener(CircleAdapte adapter, MomentsEntity moment) {
		this.adapter = adapter;
		this.moment = moment;
	}

	@Override
	public void onClick(View v) {
		adapter.mySweetAlertDialog = new SweetAlertDialog(adapter.context);
		adapter.mySweetAlertDialog.setTitleText("删除动态!");
		adapter.mySweetAlertDialog.setContentText("确定要删除这条动态吗？");
		adapter.mySweetAlertDialog.showCancelButton(true);
		adapter.mySweetAlertDialog.setConfirmClickListener(this);
		adapter.mySweetAlertDialog.show();
	}

	@Override
	public void onClick(SweetAlertDialog dialog) {
		dialog.cancel();
		// The adapter's context must be the CircleActivity, or this cast throws
		// ClassCastException.
		CircleActivity activity = (CircleActivity) adapter.context;
		activity.showLoadingDialog("删除动态...");
		activity.doInBack(4, moment.getID(), moment.getGuid());
	}
}
