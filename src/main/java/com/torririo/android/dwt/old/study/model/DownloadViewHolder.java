/*
 * Holds the views of one download row: title, progress texts, progress bar and the status and
 * delete buttons.
 */
package com.torririo.android.dwt.old.study.model;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载列表一行的视图
 */
public class DownloadViewHolder {
	public TextView title;
	public TextView progress;
	public TextView downSize;
	public LinearLayout llProgress;
	public ProgressBar pbProgress;
	public ImageButton ibStatus;
	public ImageButton ibDelete;
}
