/*
 * A horizontal row with an icon followed by a title, both created in code and filled from XML
 * attributes.
 */
package com.torririo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torririo.android.dwt.Styleables;

/**
 * 设置项：图标+标题
 */
public class ItemView extends LinearLayout {

	public ItemView(Context context) {
		this(context, null);
	}

	public ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		ImageView icon = new ImageView(context);
		TextView title = new TextView(context);
		title.setPadding(20, 0, 20, 0);
		addView(icon);
		addView(title);
		// Unset attributes give a null icon and title, and gravity defaults to CENTER_VERTICAL;
		// recycle returns the TypedArray to a shared pool, so it is not read afterward.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ItemView);
		icon.setImageDrawable(a.getDrawable(Styleables.ItemView_imgIcon));
		title.setText(a.getString(Styleables.ItemView_titleText));
		setGravity(a.getInt(Styleables.ItemView_gravity, Gravity.CENTER_VERTICAL));
		a.recycle();
	}
}
