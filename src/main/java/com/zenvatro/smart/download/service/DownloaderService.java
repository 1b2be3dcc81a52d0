/*
 * Wraps an ORMLite Dao for SmartDownload rows in the database held by SmartPubData.sqliteDatabase.
 * getInstance keeps one shared instance and rebuilds it when that static field points at a
 * different object. Each query filters on one column, and the ok column splits unfinished (0) from
 * finished (1) downloads. SQL errors from queries, insert, update and delete are printed and
 * swallowed, while a failure to get the Dao surfaces from getInstance as a RuntimeException.
 */
package com.zenvatro.smart.download.service;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.zenvatro.smart.download.impl.SmartPubData;
import com.zenvatro.smart.download.model.SmartDownload;

/**
 * 下载记录的存取（SmartPubData 的数据库里的 SmartDownload 表）
 */
public class DownloaderService {

	private static DownloaderService instance;

	private final Dao<SmartDownload, String> dao;
	/**
	 * Remembers which database object the Dao came from, so getInstance can tell when it changed.
	 */
	private final Object database = SmartPubData.sqliteDatabase;

	private DownloaderService() throws SQLException {
		dao = SmartPubData.sqliteDatabase.getDao(SmartDownload.class);
	}

	/** 换了数据库（SmartPubData.sqliteDatabase）时重建 */
	public static synchronized DownloaderService getInstance(Context context) {
		// Compared by identity, so any new database object forces a rebuild.
		if (instance == null || instance.database != SmartPubData.sqliteDatabase) {
			try {
				instance = new DownloaderService();
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	/** 未下完的 */
	public List<SmartDownload> getDowningList() {
		return query("ok", 0);
	}

	/** 已下完的 */
	public List<SmartDownload> getDownedList() {
		return query("ok", 1);
	}

	public List<SmartDownload> findDownedByPath(String path) {
		return query("path", path);
	}

	public SmartDownload getSmartDownloadByPath(String path) {
		List<SmartDownload> list = findDownedByPath(path);
		// Path is the primary key, so at most one row matches; null when none does.
		return list.isEmpty() ? null : list.get(0);
	}

	public void insertDownedList(String path, String sdpath, String category, int resid, String title, String disc,
			String img, String uploader, String file, int size, int pos, int ok, String date) {
		try {
			// createOrUpdate replaces an existing row with the same path, so repeated inserts do
			// not add duplicates.
			dao.createOrUpdate(new SmartDownload(path, sdpath, category, resid, title, disc, img, uploader, file,
					size, pos, ok, date));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** 下完后记下大小、已下载量、完成标记与日期 */
	public void updateDownedList(String path, String sdpath, String category, int resid, String title, String disc,
			String img, String uploader, String file, int size, int pos, int ok, String date) {
		// Only size, pos, ok and date are written from the arguments, and an unknown path does
		// nothing.
		SmartDownload d = getSmartDownloadByPath(path);
		if (d == null) {
			return;
		}
		d.setSize(size);
		d.setPos(pos);
		d.setOk(ok);
		d.setDate(date);
		try {
			dao.update(d);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void deleteDownedListByPath(String path) {
		try {
			// A path with no row simply removes nothing.
			dao.deleteById(path);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private List<SmartDownload> query(String column, Object value) {
		try {
			return dao.queryForEq(column, value);
		} catch (SQLException e) {
			e.printStackTrace();
			// An error yields an empty list, so callers cannot tell a failure from no matches.
			return new ArrayList<SmartDownload>();
		}
	}
}
