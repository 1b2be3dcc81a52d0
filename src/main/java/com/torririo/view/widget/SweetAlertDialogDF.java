/*
 * Narrows the confirm-button callback of SweetAlertDialog so the listener receives this dialog
 * already typed as SweetAlertDialogDF, with the setter returning this for chained setup.
 */
package com.torririo.view.widget;

import android.content.Context;

/**
 * 党费对话框：确定监听收到本对话框
 */
public class SweetAlertDialogDF extends SweetAlertDialog {

	public SweetAlertDialogDF(Context context, int alertType) {
		super(context, alertType);
	}

	public SweetAlertDialogDF setConfirmClickListener(final OnSweetDFClickListener listener) {
		super.setConfirmClickListener(new OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog dialog) {
				listener.onClick(SweetAlertDialogDF.this);
			}
		});
		return this;
	}

	/**
	 * 确定按钮监听
	 */
	public interface OnSweetDFClickListener {
		void onClick(SweetAlertDialogDF dialog);
	}
}
