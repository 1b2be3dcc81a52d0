/*
 * Wraps an ORMLite Dao for FileEntity rows with the same pattern as the document DAO: each
 * SQLException is caught, its trace printed, and 0 or null returned. The constructor looks up the
 * shared helper and the Dao used by every method. Batch methods run in one transaction on the
 * helper's connection source, so any failing item rolls back the batch and yields 0, and
 * saveOrUpdateList stamps each entity with a MomentID before writing it.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.FileEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class FileEntityDao {

	/**
	 * Assigned in the constructor and left null if the lookup throws.
	 */
	protected Dao<FileEntity, Integer> DAO;

	private DatabaseHelper helper;

	public FileEntityDao(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(FileEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public int save(FileEntity ol) {
		int i = 0;
		try {
			i = DAO.create(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * Returns whether the row was created or updated, or null when the call threw.
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(FileEntity ol) {
		Dao.CreateOrUpdateStatus i = null;
		try {
			i = DAO.createOrUpdate(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public int delete(FileEntity ol) {
		int i = 0;
		try {
			i = DAO.delete(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public int update(FileEntity ol) {
		int i = 0;
		try {
			i = DAO.update(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public List<FileEntity> queryAll() {
		List<FileEntity> list = null;
		try {
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public List<FileEntity> queryByProperty(String fieldName, Object value) {
		List<FileEntity> list = null;
		try {
			QueryBuilder<FileEntity, Integer> pedId = DAO.queryBuilder();
			// fieldName must be an exact column name, such as the MomentID column used to fetch
			// one moment's files.
			pedId.where().eq(fieldName, value);
			list = pedId.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public int deleteByProperty(String fieldName, Object value) {
		int i = 0;
		try {
			DeleteBuilder<FileEntity, Integer> pedId = DAO.deleteBuilder();
			// Returns the number of rows removed by the WHERE match, 0 when none match or when the
			// delete threw.
			pedId.where().eq(fieldName, value);
			i = pedId.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 设置MomentID后保存或更新列表数据
	 * 
	 * @param list
	 */
	public int saveOrUpdateList(final List<FileEntity> list,final int MomentID) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (FileEntity item : list) {
						// Every item gets the given MomentID before it is written, which
						// overwrites any MomentID it already had; after a rollback the in-memory
						// items keep the new value.
						item.setMomentID(MomentID);
						// Counts items whose status is non-null, so a list of 3 written without
						// error returns 3.
						if (DAO.createOrUpdate(item) != null) {
							result++;
						}
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int saveList(final List<FileEntity> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (FileEntity item : list) {
						// Sums the inserted row counts; one failing insert rolls back all of them
						// and the method returns 0.
						result += DAO.create(item);
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int updateList(final List<FileEntity> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (FileEntity item : list) {
						// Items with no stored row add 0 to the total instead of failing the
						// batch.
						result += DAO.update(item);
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int deleteList(final List<FileEntity> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (FileEntity item : list) {
						// Adds the rows removed per item, 0 for an item already gone.
						result += DAO.delete(item);
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * 清空数据
	 */
	public void deleteAll() {
		// Clearing is left to the helper for the FileEntity class, with no count returned.
		helper.ClearCatcheData(FileEntity.class);
	}

}
