package com.zenvatro.smart.download.impl;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/** 软件公共数据对象集合 */
public class SmartPubData {

	/** 全局数据库 */
	public static OrmLiteSqliteOpenHelper sqliteDatabase = null;

}
