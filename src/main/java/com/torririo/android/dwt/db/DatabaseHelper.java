/*
 * Owns the app's single ORMLite SQLite database, the file TORRIRIO_DWT.db at schema version 5, and
 * a table for each cached entity class. The DAO classes call getHelper to share one instance, then
 * ask it for ORMLite Dao objects and for table clearing. onCreate builds all tables on first open.
 * onUpgrade drops and rebuilds them, so any version bump discards cached rows. close releases the
 * connection and clears the shared instance, so the next getHelper call opens a fresh helper.
 */
package com.torririo.android.dwt.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torririo.android.dwt.model.CardTraceEntity;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.android.dwt.model.DWGKNewsInfo;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.android.dwt.model.Document;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.android.dwt.model.OrganizEntityGL;
import com.torririo.android.dwt.model.OrganizInfo;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.torririo.android.dwt.model.PartyMemberEntity;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.android.dwt.model.PaymentEntity;
import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.torririo.android.dwt.model.PaymentUploadEntity;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.utils.T;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * @ClassName: com.torririo.android.dwt.db.DatabaseHelper.java
 * @Description: 数据库处理类
 *
 **/
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Cache filled by getDAO, keyed by the entity class's simple name rather than its full
	 * package-qualified name.
	 */
	private Map<String, Dao<T, Integer>> daos = new HashMap<String, Dao<T, Integer>>();

	// 数据库版本
	private static final int DATABASE_VERSION = 5;

	// 数据库名称
	private static final String DATABASE_NAME = "TORRIRIO_DWT.db";
	/**
	 * Shared instance handed out by getHelper and set back to null by close.
	 */
	private static DatabaseHelper instance;

	// 创建数据库
	public DatabaseHelper(Context context) {
		// A null cursor factory selects SQLite's default; raising DATABASE_VERSION makes the
		// framework run onUpgrade on the next open.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Builds the shared helper lazily on the first call, under the class lock. Later calls return
	 * the same object and ignore their context argument until close resets the instance.
	 */
	public static synchronized DatabaseHelper getHelper(Context context) {
		if (instance == null) {
			synchronized (DatabaseHelper.class) {
				if (instance == null) {
					instance = new DatabaseHelper(context);
				}
			}
		}
		return instance;
	}

	/**
	 *
	 * description:清除一个表的数据
	 */
	@SuppressWarnings("rawtypes")
	public void ClearCatcheData(Class clazz) {
		// TableUtils.clearTable deletes every row but keeps the table and its schema, so inserts
		// can continue right away. A SQLException is only printed, so callers cannot tell whether
		// the table was emptied.
		ConnectionSource connectionSource = getConnectionSource();
		try {

			TableUtils.clearTable(connectionSource, clazz);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * description:清除所有缓存数据
	 */
	public void clearAllCatcheData() {
		// Empties the sixteen tables listed here. OrganizEntityGL, OrganizTraceEntity and the four
		// payment tables are not part of this list and keep their rows.
		ClearCatcheData(Document.class);
		ClearCatcheData(PhoneDwzswdAnswerInfo.class);
		ClearCatcheData(PartyfeeEntity.class);
		ClearCatcheData(OrganizInfo.class);
		ClearCatcheData(PartyMemberInfo.class);
		ClearCatcheData(SHYKNewsInfo.class);
		ClearCatcheData(DWGKNewsInfo.class);
		ClearCatcheData(MobilizeEntity.class);
		ClearCatcheData(MessageInfo.class);
		ClearCatcheData(DocDetailEntity.class);
		ClearCatcheData(CardTraceEntity.class);
		ClearCatcheData(FileEntity.class);
		ClearCatcheData(CommentEntity.class);
		ClearCatcheData(MomentsEntity.class);
		ClearCatcheData(PartyMemberEntity.class);
		ClearCatcheData(MemberUserEntity.class);
	}

	@Override
	public void close() {
		// Closes the underlying connection first, then drops the shared reference so that a later
		// getHelper builds a new helper instead of reusing a closed one.
		super.close();
		for (String key : daos.keySet()) {
			Dao<T, Integer> dao = daos.get(key);
		}
		instance = null;
	}

	/**
	 * Returns one Dao per entity class. The first request goes to ORMLite's getDao and stores the
	 * result under the class's simple name, and later requests for that name return the stored
	 * object. The method is synchronized, so two threads asking for a new class at once leave only
	 * one entry.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public synchronized Dao<T, Integer> getDAO(Class clazz) throws SQLException {
		Dao<T, Integer> dao = null;
		String className = clazz.getSimpleName();

		if (daos.containsKey(className)) {
			dao = daos.get(className);
		}
		if (dao == null) {
			dao = super.getDao(clazz);
			daos.put(className, dao);
		}
		return dao;
	}

	/**
	 * <p>
	 * 创建数据表
	 * @see com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase,
	 *      com.j256.ormlite.support.ConnectionSource)
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			// Creates all twenty-two entity tables inside one try block. If one createTable
			// throws, the tables after it in this list are not created and the error is only
			// printed. onUpgrade relies on this method to rebuild the same set.
			TableUtils.createTable(connectionSource, Document.class);
			TableUtils.createTable(connectionSource, PhoneDwzswdAnswerInfo.class);
			TableUtils.createTable(connectionSource, PartyfeeEntity.class);
			TableUtils.createTable(connectionSource, OrganizInfo.class);
			TableUtils.createTable(connectionSource, PartyMemberInfo.class);
			TableUtils.createTable(connectionSource, SHYKNewsInfo.class);
			TableUtils.createTable(connectionSource, DWGKNewsInfo.class);
			TableUtils.createTable(connectionSource, MobilizeEntity.class);
			TableUtils.createTable(connectionSource, MessageInfo.class);
			TableUtils.createTable(connectionSource, DocDetailEntity.class);
			TableUtils.createTable(connectionSource, CardTraceEntity.class);
			TableUtils.createTable(connectionSource, CommentEntity.class);
			TableUtils.createTable(connectionSource, FileEntity.class);
			TableUtils.createTable(connectionSource, MomentsEntity.class);
			TableUtils.createTable(connectionSource, PartyMemberEntity.class);
			TableUtils.createTable(connectionSource, OrganizEntityGL.class); // 组织管理
			TableUtils.createTable(connectionSource, MemberUserEntity.class); // 党员
			TableUtils.createTable(connectionSource, PaymentTypeEntity.class); // 缴费类型
			TableUtils.createTable(connectionSource, PaymentEntity.class);
			TableUtils.createTable(connectionSource, PaymentUploadEntity.class);// 缴费信息上传
			TableUtils.createTable(connectionSource, OrganizTraceEntity.class); // 组织轨迹
			TableUtils.createTable(connectionSource, PaymentUnpayEntity.class); // 未缴费
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * 修改数据表方法
	 * @see com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
	 *      com.j256.ormlite.support.ConnectionSource, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// On every version change, whatever oldVersion and newVersion are, this drops all
			// twenty-two tables and calls onCreate, so cached rows are lost rather than migrated.
			// The true flag makes dropTable ignore errors such as a table that does not exist yet,
			// so the drop sequence keeps going.
			TableUtils.dropTable(connectionSource, Document.class, true);
			TableUtils.dropTable(connectionSource, PhoneDwzswdAnswerInfo.class, true);
			TableUtils.dropTable(connectionSource, PartyfeeEntity.class, true);
			TableUtils.dropTable(connectionSource, OrganizInfo.class, true);
			TableUtils.dropTable(connectionSource, PartyMemberInfo.class, true);
			TableUtils.dropTable(connectionSource, SHYKNewsInfo.class, true);
			TableUtils.dropTable(connectionSource, DWGKNewsInfo.class, true);
			TableUtils.dropTable(connectionSource, MobilizeEntity.class, true);
			TableUtils.dropTable(connectionSource, MessageInfo.class, true);
			TableUtils.dropTable(connectionSource, DocDetailEntity.class, true);
			TableUtils.dropTable(connectionSource, CardTraceEntity.class, true);
			TableUtils.dropTable(connectionSource, CommentEntity.class, true);
			TableUtils.dropTable(connectionSource, FileEntity.class, true);
			TableUtils.dropTable(connectionSource, MomentsEntity.class, true);
			TableUtils.dropTable(connectionSource, PartyMemberEntity.class, true);
			TableUtils.dropTable(connectionSource, OrganizEntityGL.class, true);
			TableUtils.dropTable(connectionSource, MemberUserEntity.class, true);
			TableUtils.dropTable(connectionSource, PaymentTypeEntity.class, true); // 缴费类型
			TableUtils.dropTable(connectionSource, PaymentEntity.class, true); // 缴费信息
			TableUtils.dropTable(connectionSource, PaymentUploadEntity.class, true); // 上传缴费
			TableUtils.dropTable(connectionSource, OrganizTraceEntity.class, true); // 组织轨迹
			TableUtils.dropTable(connectionSource, PaymentUnpayEntity.class, true); // 未缴费
			// Rebuilding only after every drop means each table is recreated from the current
			// entity schema.
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
