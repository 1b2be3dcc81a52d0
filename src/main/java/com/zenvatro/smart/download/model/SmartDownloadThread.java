/*
 * ORMLite row in smart_download_thread holding how many bytes one part (threadid) of one download
 * URL (downpath) has fetched. SmartDownloader queries rows by downpath, keys them by threadid and
 * writes downlength back.
 */
package com.zenvatro.smart.download.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 一个下载线程已下载的长度（本地库）
 */
@DatabaseTable(tableName = "smart_download_thread")
public class SmartDownloadThread {

	/**
	 * Generated key; other code finds rows by downpath and threadid instead.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String downpath;
	@DatabaseField
	private int threadid;
	@DatabaseField
	private int downlength;

	public SmartDownloadThread() {
	}

	public SmartDownloadThread(String downpath, int threadid, int downlength) {
		this.downpath = downpath;
		this.threadid = threadid;
		this.downlength = downlength;
	}

	public int getThreadid() {
		return threadid;
	}

	public int getDownlength() {
		return downlength;
	}

	public void setDownlength(int downlength) {
		this.downlength = downlength;
	}
}
