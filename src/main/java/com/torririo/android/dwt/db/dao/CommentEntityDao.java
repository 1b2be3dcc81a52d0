/*
 * Provides insert, update, create-or-update, delete and query operations for CommentEntity rows,
 * through the ORMLite Dao obtained from the shared DatabaseHelper. The list methods run inside one
 * transaction on the helper's connection and return how many rows they touched. Its
 * create-or-update list variant also ties every comment to one moment id before saving. Errors are
 * printed and reported as 0 or null.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.CommentEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 *
 * @ClassName: com.torririo.android.dwt.db.dao.CommentEntityDao.java
 * @Description: 评论数据接口
 *
 **/
public class CommentEntityDao {

	private DatabaseHelper helper;

	/**
	 * Comment rows addressed by Integer id; every method below uses this Dao.
	 */
	protected Dao<CommentEntity, Integer> DAO;

	public CommentEntityDao(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(CommentEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * description:删除单个数据
	 */
	public int delete(CommentEntity data) {
		int result = 0;
		try {
			// Deletes by the comment's id and returns 1 if the row existed, otherwise 0.
			result = DAO.delete(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:删除所有数据
	 */
	public void deleteAll() {
		// Empties the comment table through the helper, keeping its schema.
		helper.ClearCatcheData(CommentEntity.class);
	}

	/**
	 * description:按条件删除
	 */
	@SuppressWarnings("rawtypes")
	public int deleteByProperty(String key, Object value) {
		int result = 0;
		try {
			// Deletes all rows whose column named key equals value and returns how many were
			// removed.
			DeleteBuilder deleteBuilder = DAO.deleteBuilder();
			deleteBuilder.where().eq(key, value);
			result = deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:删除列表
	 */
	@SuppressWarnings("serial")
	public int deleteList(final List<CommentEntity> list) {
		int result = 0;
		try {
			// A throw on any delete rolls back the earlier ones, so the method returns either the
			// full count or 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					// 在事务中删除
					int size = 0;
					for (CommentEntity data : list) {
						size += DAO.delete(data);
					}
					return size;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:查询所有数据
	 */
	public List<CommentEntity> queryAll() {
		List<CommentEntity> list = null;
		try {
			// Null on a failed query; an empty list for an empty table.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * description:按条件查询数据
	 */
	public List<CommentEntity> queryByProperty(String key, Object value) {
		List<CommentEntity> list = null;
		try {
			// key must be a column name. The method returns the matching rows, or an empty list if
			// none match.
			QueryBuilder<CommentEntity, Integer> queryBuilder = DAO.queryBuilder();
			Where<CommentEntity, Integer> where = queryBuilder.where();
			where.eq(key, value);
			list = queryBuilder.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * description:保存
	 */
	public int save(CommentEntity data) {
		int result = 0;
		try {
			// Inserts one comment and returns the row count added, or 0 on failure.
			result = DAO.create(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:保存列表
	 */
	public int saveList(final List<CommentEntity> list) {
		int result = 0;
		try {
			// Inserts in one transaction, so one failing row undoes all prior inserts and the
			// method returns 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					// 在事务中保存
					int size = 0;
					for (CommentEntity data : list) {
						size += DAO.create(data);
					}
					return size;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:保存或更新
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(CommentEntity data) {
		Dao.CreateOrUpdateStatus result = null;
		try {
			// Inserts when the id is absent from the table and updates otherwise; the result is
			// null only when the call fails.
			result = DAO.createOrUpdate(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:保存或更新
	 */
	public int saveOrUpdateList(final List<CommentEntity> list, final int MomentsId) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					// 在事务中保存
					int size = 0;
					for (CommentEntity data : list) {
						// Overwrites the moment id on the caller's own objects before saving, so
						// all the rows end up linked to MomentsId. Example: MomentsId 7 and three
						// comments store three rows with moment id 7 and return 3, counting
						// inserts and updates alike.
						data.setMomentID(MomentsId);
						Dao.CreateOrUpdateStatus status = DAO.createOrUpdate(data);
						if (status != null) {
							size++;
						}
					}
					return size;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:更新
	 */
	public int update(CommentEntity data) {
		int result = 0;
		try {
			// Updates the row matching the comment's id; 0 means no row had that id.
			result = DAO.update(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * description:更新列表
	 */
	public int updateList(final List<CommentEntity> list) {
		int result = 0;
		try {
			// Returns the total rows updated. The work runs inside one transaction, so a failure
			// undoes every update and returns 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					// 在事务中更新
					int size = 0;
					for (CommentEntity data : list) {
						size = size + DAO.update(data);
					}
					return size;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
}
