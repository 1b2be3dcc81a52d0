/*
 * Shows the "message" string extra of its launching Intent as a long Toast and prints it to
 * standard output; the data hooks do nothing.
 */
package com.torririo.android.dwt.old;

import android.os.Bundle;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

public class PushMsgShow extends BA3 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getExtras returns null when the Intent carries no extras, and then this line throws.
		String message = getIntent().getExtras().getString("message");
		System.out.println(message);
		Toast.makeText(_self, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public Object getData(Object... parm) {
		return null;
	}

	@Override
	public void showData(Object obj) {
	}

}
