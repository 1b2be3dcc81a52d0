/*
 * Holds the title and total text views of one search result row.
 */
package com.torririo.android.dwt.adapter;

import android.widget.TextView;

/**
 * 党务知识搜索结果Item控件
 */
class PartyKnowledgeViewHolder {
	TextView titleView, totalView;
}
