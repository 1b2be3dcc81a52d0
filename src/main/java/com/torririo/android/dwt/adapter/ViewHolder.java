/*
 * Shared bag of row views for every ItemRenderer; each renderer's createView fills only the fields
 * its own bindView reads, and the others stay null.
 */
package com.torririo.android.dwt.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.view.widget.NoScrollListView;
import com.torririo.view.widget.github.BadgeView;

/**
 * 通用Item控件缓存，各ItemRenderer按需使用
 */
public class ViewHolder {
	public TextView firstText, secondText, thirdText, fourthText, fifthText;
	public TextView text1, text2, text3, text4, text5, text6;
	public TextView nameView, periodView, amountView;
	public ImageView imageView, icon, image1, image2;
	public CheckBox checkBox;
	public NoScrollListView listView;
	public BadgeView badgeView;
}
