/*
 * Shows a pushed text in a toast: onCreate reads the "message" string from the launching Intent's
 * extras and displays it, while the getData and showData hooks do nothing.
 */
package com.torririo.android.dwt;

import android.os.Bundle;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

/**
 * 推送信息的显示，推送的信息存放在 Intent 的 Bundle 中
 */
public class PushMsgShow extends BA3 {

	/* (non-Javadoc)
	 * @see cn.zaltaren.android.base.BA3#getData(java.lang.Object[])
	 */
	@Override
	public Object getData(Object... params) {

		return null;
	}

	/* (non-Javadoc)
	 * @see cn.zaltaren.android.base.BA3#showData(java.lang.Object)
	 */
	@Override
	public void showData(Object data) {

	}
	/* (non-Javadoc)
	 * @see cn.zaltaren.android.base.BA3#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取传入的参数
		Bundle bnd = getIntent().getExtras();
		// getExtras() returns null when the Intent carries no extras, so the launcher must attach
		// them.
		String msg = bnd.getString("message");

		System.out.println(msg);

		Toast.makeText(_self, msg, 1).show();
	}
}
