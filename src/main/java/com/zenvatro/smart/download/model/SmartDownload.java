/*
 * ORMLite row in the smart_download table for one download, keyed by path, which DownloaderService
 * also uses to look up and delete rows. Every field is persisted. ok is 0 while unfinished and 1
 * when done, matching DownloaderService's two list queries. updateDownedList changes only size,
 * pos, ok and date on an existing row. The full constructor is the one insertDownedList calls.
 */
package com.zenvatro.smart.download.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 一个下载（本地库）：地址、存放目录、课程信息、大小、已下载量，ok 为 1 时已下完
 */
@DatabaseTable(tableName = "smart_download")
public class SmartDownload {

	/**
	 * Primary key, so createOrUpdate with the same path replaces the row instead of adding one.
	 */
	@DatabaseField(id = true)
	private String path;
	@DatabaseField
	private String sdpath;
	@DatabaseField
	private String category;
	@DatabaseField
	private int resid;
	@DatabaseField
	private String title;
	@DatabaseField
	private String disc;
	@DatabaseField
	private String img;
	@DatabaseField
	private String uploader;
	@DatabaseField
	private String file;
	@DatabaseField
	private int size;
	@DatabaseField
	private int pos;
	/**
	 * Compared against 0 and 1 by DownloaderService's list queries.
	 */
	@DatabaseField
	private int ok;
	@DatabaseField
	private String date;

	/**
	 * Needed by ORMLite to build instances when reading rows.
	 */
	public SmartDownload() {
	}

	public SmartDownload(String path, String sdpath, String category, int resid, String title, String disc,
			String img, String uploader, String file, int size, int pos, int ok, String date) {
		this.path = path;
		this.sdpath = sdpath;
		this.category = category;
		this.resid = resid;
		this.title = title;
		this.disc = disc;
		this.img = img;
		this.uploader = uploader;
		this.file = file;
		this.size = size;
		this.pos = pos;
		this.ok = ok;
		this.date = date;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getSdpath() {
		return sdpath;
	}

	public String getCategory() {
		return category;
	}

	public int getResid() {
		return resid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDisc() {
		return disc;
	}

	public String getImg() {
		return img;
	}

	public String getUploader() {
		return uploader;
	}

	public String getFile() {
		return file;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public int getOk() {
		return ok;
	}

	public void setOk(int ok) {
		this.ok = ok;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
