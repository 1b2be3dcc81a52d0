/*
 * Holds the catalog and name text views of one member row.
 */
package com.torririo.android.dwt.adapter;

import android.widget.TextView;

/**
 * 党员选择Item控件
 */
class PartyMemberViewHolder {
	TextView catalogView, nameView;
}
