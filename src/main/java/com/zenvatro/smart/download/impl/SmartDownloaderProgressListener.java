/*
 * Callback through which a running download reports its downloaded size.
 */
package com.zenvatro.smart.download.impl;

/**
 * 用于刷新UI，更新下载进度信息
 */

public interface SmartDownloaderProgressListener {
	public void onDownloadSize(int size);
}
