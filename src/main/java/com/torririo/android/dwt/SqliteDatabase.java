/*
 * Opens the ORMLite-managed SQLite database gddj.db at version 1. When the database is first
 * created, it builds tables for question categories, questions, download records, download threads
 * and favorites. The constructor makes sure a fixed databases directory exists. onUpgrade does
 * nothing, so raising the version changes no tables. copyTo copies an asset file to a given path
 * and reports success as a boolean.
 */
package com.torririo.android.dwt;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.torririo.android.dwt.study.db.TableFavorites;
import com.torririo.android.dwt.study.model.QADWClassify;
import com.torririo.android.dwt.study.model.QADWQuestion;
import com.torririo.android.dwt.xml.model.UserInfo;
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
 * ORMLite SQLite 本地数据库
 */
public class SqliteDatabase extends OrmLiteSqliteOpenHelper {

	private static final String DB_NAME = "gddj.db";
	private Context context;
	private static final String DB_PATH = "/data/data/com.torririo.android.gddj/databases";
	
	public SqliteDatabase(Context context) {
		// The literal name equals DB_NAME, and version 1 is the value onUpgrade would be compared
		// against.
		super(context, "gddj.db", null, 1);
		this.context = context;
		File file = new File(DB_PATH);
		if(!file.exists()){
			file.mkdirs();
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
            TableUtils.createTable(connectionSource, QADWClassify.class);
            TableUtils.createTable(connectionSource, QADWQuestion.class);
            // UserInfo is dropped, with errors ignored, not created, so onCreate leaves no
            // UserInfo table.
            TableUtils.dropTable(connectionSource, UserInfo.class, true);
            TableUtils.createTable(connectionSource, SmartDownload.class);
            TableUtils.createTable(connectionSource, SmartDownloadThread.class);
            // An SQLException skips the remaining steps, so tables after the failing one are not
            // created; the exception is only printed.
            TableUtils.createTable(connectionSource, TableFavorites.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		
	}
	
	/**
	 * 复制asset中的文件到指定路径
	 */
	private boolean copyTo(String src, String des){
		InputStream istream = null;
		OutputStream ostream = null;
		try{
			AssetManager am = context.getAssets();
			istream = am.open(src);
			ostream = new FileOutputStream(des);
			byte[] buffer = new byte[1024];
			int length;
			// Reads in chunks of up to 1024 bytes. read returns -1 at the end of the stream, which
			// ends the loop.
			while((length = istream.read(buffer)) > 0){
				ostream.write(buffer, 0, length);
			}
			istream.close();
			ostream.close();
		}catch(Exception e){
			e.printStackTrace();
			// On any failure, both streams are closed if they were opened, and false is returned
			// whether or not closing succeeds.
			try{
				if(istream != null){
					istream.close();
				}
				if(ostream != null){
					ostream.close();
				}
			}catch(Exception ee){
				ee.printStackTrace();
				return false;
			}
			return false;
		}
		return true;
	}

}
