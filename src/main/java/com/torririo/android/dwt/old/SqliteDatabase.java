/*
 * OrmLite helper for the gddj.db database at schema version 1. The constructor makes sure the
 * database directory exists, and onCreate builds the tables on first open. onUpgrade does nothing,
 * so raising the version number changes no schema. copyTo copies an asset file to a file path and
 * reports success as a boolean.
 */
package com.torririo.android.dwt.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torririo.android.dwt.old.study.db.TableFavorites;
import com.torririo.android.dwt.model.QADWClassify;
import com.torririo.android.dwt.old.study.model.QADWQuestion;
import com.torririo.android.dwt.old.xml.model.UserInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenvatro.smart.download.model.SmartDownload;
import com.zenvatro.smart.download.model.SmartDownloadThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * SQLite数据库
 * 
 * 
 */
public class SqliteDatabase extends OrmLiteSqliteOpenHelper {

	/**
	 * 数据库名称
	 */
	private static final String DB_NAME = "gddj.db";

	/**
	 * 数据库路径
	 */
	private static final String DB_PATH = "/data/data/com.torririo.android.gddj/databases";

	private Context context;

	/**
	 * 构造器
	 * 
	 * @param context
	 */
	public SqliteDatabase(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
		// 创建目录
		File dir = new File(DB_PATH);
		if (!dir.exists()) {
			// mkdirs also creates any missing parent directories; its result is not checked.
			dir.mkdirs();
		}
	}

	/**
	 * 文件复制
	 */
	private boolean copyTo(String from, String to) {
		InputStream is = null;
		OutputStream os = null;
		try {
			is = context.getAssets().open(from);
			os = new FileOutputStream(to);
			int bytesDwt = 0;
			byte[] buffer = new byte[1024];
			// Each read returns up to 1024 bytes, and -1 at the end of the stream, which ends the
			// loop.
			while ((bytesDwt = is.read(buffer)) > 0) {
				os.write(buffer, 0, bytesDwt);
			}
			is.close();
			os.close();
			// Returns true only when the copy and both closes succeed. Any exception closes
			// whatever was opened and falls through to false.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (is != null)
					is.close();
				if (os != null)
					os.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// All steps share one try block, so a failure stops the remaining tables from being
		// created and is only printed.
		try {
			// 创建知识问答分类表和问题表
			TableUtils.createTable(connectionSource, QADWClassify.class);
			TableUtils.createTable(connectionSource, QADWQuestion.class);
			// ignoreErrors is true, so a missing UserInfo table does not throw.
			TableUtils.dropTable(connectionSource, UserInfo.class, true);

			// 下载
			TableUtils.createTable(connectionSource, SmartDownload.class);
			TableUtils.createTable(connectionSource, SmartDownloadThread.class);
			
			TableUtils.createTable(connectionSource, TableFavorites.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

	}
}
