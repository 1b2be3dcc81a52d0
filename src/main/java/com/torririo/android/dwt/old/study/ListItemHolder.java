/*
 * Caches one list row's title, icon and count views, stored as the row's tag for reuse.
 */
package com.torririo.android.dwt.old.study;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemHolder 
{
	/** 标题 **/
	TextView title;
	
	/** 标签 **/
	ImageView img;
	
	/** 问题数 **/
	TextView number;

	final StudyQADWMainActivity activity;

	ListItemHolder(StudyQADWMainActivity activity)
	{
		this.activity = activity;
	}
}
