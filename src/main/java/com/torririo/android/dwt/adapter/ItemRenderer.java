package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表Item的创建与数据绑定，由IAdapter调用
 */
public interface ItemRenderer {

	/**
	 * 创建Item视图，并把其中的控件保存到holder
	 */
	View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position);

	/**
	 * 把第position条数据显示到holder的控件中
	 */
	void bindView(Context context, ViewHolder holder, List<?> list, int position);
}
