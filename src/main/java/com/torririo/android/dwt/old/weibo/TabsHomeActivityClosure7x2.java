package com.torririo.android.dwt.old.weibo;

import android.content.DialogInterface;

/**
 * 取消单击监听处理类
 */
class TabsHomeActivityClosure7x2 implements DialogInterface.OnClickListener {
	final TabsHomeActivityClosure7 owner;

	TabsHomeActivityClosure7x2(final TabsHomeActivityClosure7 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
