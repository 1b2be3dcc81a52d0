/*
 * Does nothing. The constructor and setOwner ignore their arguments, and initView and fillView
 * both hand back the view they receive, so a null convertView stays null.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;

import cn.zaltaren.android.base.view.IInitor;

/**
 * 主菜单
 */
public class MainMenuInitor implements IInitor {

	public void setOwner(View owner) {
	}

	public MainMenuInitor(Context context, View owner) {
	}

	@Override
	public View initView(View convertView, Object data, String method, int position) {
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		return convertView;
	}
}
