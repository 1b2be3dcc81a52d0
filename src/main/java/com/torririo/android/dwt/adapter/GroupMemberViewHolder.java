/*
 * Holds the catalog, name and phone text views and the photo of one row.
 */
package com.torririo.android.dwt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 支部管理员Item控件
 */
class GroupMemberViewHolder {
	TextView catalogView, nameView, phoneView;
	ImageView photoView;
}
