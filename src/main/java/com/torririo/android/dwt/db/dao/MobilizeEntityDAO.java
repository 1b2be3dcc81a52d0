/*
 * Provides create, read, update and delete access to MobilizeEntity rows through an ORMLite Dao
 * keyed by Integer. The constructor looks up the shared DatabaseHelper and the Dao; single-row
 * calls go straight to the Dao, while list calls run their loop in one transaction on the helper's
 * connection source. queryByPage reads a bounded number of rows ordered by SendTime. All methods
 * except deleteAll catch SQLException, print it and fall back to 0 or null.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 我是动员-数据接口
 *
 */
public class MobilizeEntityDAO {

	/**
	 * Shared helper used for the Dao, the transaction connection source and deleteAll.
	 */
	private DatabaseHelper helper;
	/**
	 * Dao for this table; remains null if obtaining it throws.
	 */
	protected Dao<MobilizeEntity, Integer> DAO;

	@SuppressWarnings("unchecked")
	public MobilizeEntityDAO(Context context) {
		// Exceptions are printed, not thrown, so later calls may run with DAO unset.
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(MobilizeEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除动员表所有数据
	 */
	public void deleteAll() {
		// Clearing goes through the helper with the entity class, bypassing DAO and returning no
		// count.
		helper.ClearCatcheData(MobilizeEntity.class);
	}

	/**
	 * 删除单个动员实体
	 * 
	 * @param entity
	 *            : 需删除的动员实体
	 * @return
	 */
	public int delete(MobilizeEntity entity) {
		int retval = 0;
		try {
			// Deletes by the entity's id; returns rows removed, 0 when nothing matched or on
			// error.
			retval = DAO.delete(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 按属性删除动员实体
	 * 
	 * @param key
	 *            : 属性名
	 * @param value
	 *            : 属性名对应的值
	 * @return
	 */
	public int deleteByProperty(String key, Object value) {
		int retval = 0;
		try {
			DeleteBuilder<MobilizeEntity, Integer> builder = DAO
					.deleteBuilder();
			// key has to name a column; otherwise ORMLite throws and 0 is returned.
			builder.where().eq(key, value);
			retval = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 删除多个动员实体
	 * 
	 * @param list
	 *            : 需删除的动员实体集合
	 * @return
	 */
	public int deleteList(final List<MobilizeEntity> list) {
		int retval = 0;
		try {
			// A single transaction covers the list, so one failing delete undoes the others and
			// returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MobilizeEntity entity : list) {
								i += DAO.delete(entity);
							}
							return i;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 查询动员表所有数据
	 * 
	 * @return 动员实体集合
	 */
	public List<MobilizeEntity> queryAll() {
		List<MobilizeEntity> list = null;
		try {
			// Null signals a printed SQLException; an empty table yields an empty list.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 通过自定义属性查询符合要求的动员实体
	 * 
	 * @param key
	 *            : 属性名
	 * @param value
	 *            : 属性名对应的值
	 * @return 动员实体集合
	 */
	public List<MobilizeEntity> queryByProperty(String key, Object value) {
		List<MobilizeEntity> list = null;
		try {
			// Equality match on one column; null on failure, empty list when nothing matches.
			list = DAO.queryBuilder().where().eq(key, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 按发送时间升序查询前若干条动员实体
	 * 
	 * @param _totalCount
	 *            : 查询条数上限
	 * @return 动员实体集合
	 */
	public List<MobilizeEntity> queryByPage(long _totalCount) {
		List<MobilizeEntity> list = null;
		try {
			// Sorts by SendTime ascending and keeps at most _totalCount rows, e.g. 20 returns the
			// first 20 in that order, or fewer if the table is smaller; there is no offset, so
			// every call reads from the start.
			list = DAO.queryBuilder().orderBy("SendTime", true)
					.limit(Long.valueOf(_totalCount)).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 新增动员数据
	 * 
	 * @param entity
	 *            : 动员实体
	 * @return
	 */
	public int save(MobilizeEntity entity) {
		int retval = 0;
		try {
			// Returns 1 for a created row, 0 when the insert throws.
			retval = DAO.create(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增多条动员数据
	 * 
	 * @param list
	 *            : 动员实体集合
	 * @return
	 */
	public int saveList(final List<MobilizeEntity> list) {
		int retval = 0;
		try {
			// All inserts commit together; any failure rolls back the batch and returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MobilizeEntity entity : list) {
								i += DAO.create(entity);
							}
							return i;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增或更新动员数据
	 * 
	 * @param entity
	 *            : 动员实体
	 * @return
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(MobilizeEntity entity) {
		Dao.CreateOrUpdateStatus retval = null;
		try {
			// Insert or update decided by whether the entity's id already exists; null on
			// SQLException.
			retval = DAO.createOrUpdate(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增或更新多条动员数据
	 * 
	 * @param list
	 *            : 动员实体集合
	 * @return
	 */
	public int saveOrUpdateList(final List<MobilizeEntity> list) {
		int retval = 0;
		try {
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MobilizeEntity entity : list) {
								// Counts entities given a status, not rows changed; a failure
								// anywhere rolls back and returns 0.
								if (DAO.createOrUpdate(entity) != null)
									i++;
							}
							return i;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 更新动员单条数据
	 * 
	 * @param entity
	 *            : 动员实体
	 * @return
	 */
	public int update(MobilizeEntity entity) {
		int retval = 0;
		try {
			// Returns rows updated, 0 when no row carries the entity's id.
			retval = DAO.update(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 更新多条动员数据
	 * 
	 * @param list
	 *            : 动员实体集合
	 * @return
	 */
	public int updateList(final List<MobilizeEntity> list) {
		int retval = 0;
		try {
			// Sums update counts inside one transaction; unmatched entities add 0, and an
			// exception rolls back all and returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MobilizeEntity entity : list) {
								i += DAO.update(entity);
							}
							return i;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

}
