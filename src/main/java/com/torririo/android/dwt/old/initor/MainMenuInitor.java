/*
 * Implements IInitor as a pass-through: both methods return the given view unchanged, and the
 * constructor and setOwner store nothing.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;

import cn.zaltaren.android.base.view.IInitor;

public class MainMenuInitor implements IInitor {

	public MainMenuInitor(Context context, View parent) {

	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		return v;
	}

	public void setOwner(View owner) {
		
	}
}
