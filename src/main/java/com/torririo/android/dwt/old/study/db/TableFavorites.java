/*
 * Stores one favorited course in the local database table "favorites", keyed by the course id
 * supplied by the caller.
 */
package com.torririo.android.dwt.old.study.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 收藏的课程（本地库）
 */
@DatabaseTable(tableName = "favorites")
public class TableFavorites {

	/**
	 * id = true makes this the primary key without generating it, so the caller must supply it.
	 */
	@DatabaseField(id = true)
	private Integer id;
	@DatabaseField
	private String title;
	@DatabaseField
	private String cover;
	@DatabaseField
	private String speaker;
	@DatabaseField
	private String disc;

	/**
	 * ORMLite needs a no-argument constructor to build objects from rows.
	 */
	public TableFavorites() {
	}

	public TableFavorites(Integer id, String title, String cover, String speaker, String disc) {
		this.id = id;
		this.title = title;
		this.cover = cover;
		this.speaker = speaker;
		this.disc = disc;
	}
}
