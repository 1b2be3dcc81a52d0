/*
 * Wraps an ORMLite Dao for OrganizTraceEntity rows with create, update, delete and query helpers.
 * The constructor gets the shared DatabaseHelper and the Dao once, and every method then goes
 * through the DAO field. The batch methods also pass the helper's connection source to
 * TransactionManager, so each loop commits or rolls back as a whole. Every SQLException is caught
 * and printed, so callers get 0, null or a count instead of an exception, and cannot tell a
 * failure from an empty result.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.OrganizTraceEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class OrganizTraceEntityDAO {
	private DatabaseHelper helper;

	protected Dao<OrganizTraceEntity, Integer> DAO;

	/**
	 * Both fields are set only here, and every method below relies on them being non-null.
	 */
	public OrganizTraceEntityDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(OrganizTraceEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除数据
	 * 
	 * @param data
	 * @return
	 */
	public int delete(OrganizTraceEntity data) {
		int result = 0;
		try {
			// Returns the number of rows ORMLite deleted by the entity's id, so 0 means either no
			// matching row or a caught SQLException.
			result = DAO.delete(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 清空该表数据
	 */
	public void deleteAll() {
		// Clears the table through the helper rather than the Dao, so no row count reaches the
		// caller.
		helper.ClearCatcheData(OrganizTraceEntity.class);
	}

	/**
	 * 根据条件删除数据
	 * 
	 * @param propertyName
	 * @param propertyValue
	 * @return
	 */
	public int deleteByProperty(String propertyName, Object propertyValue) {
		int result = 0;
		try {
			DeleteBuilder<OrganizTraceEntity, Integer> deleteBuilder = DAO
					.deleteBuilder();
			// The property name is a column name placed straight into the WHERE clause; the
			// DeleteBuilder removes every row whose column equals the value and returns how many.
			deleteBuilder.where().eq(propertyName, propertyValue);
			result = deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 以事务方式删除批量数据
	 * 
	 * @param list
	 * @return
	 */
	public int deleteList(final List<OrganizTraceEntity> list) {
		int result = 0;
		try {
			// callInTransaction commits only if the callable finishes; if any delete throws, the
			// whole batch is rolled back and the exception lands in the catch below, so the method
			// returns 0. For example, with three entities where the third fails, the first two
			// deletes are undone and 0 is returned rather than 2.
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (OrganizTraceEntity t : list) {
								result += DAO.delete(t);
							}
							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 查询所有
	 * 
	 * @return
	 */
	public List<OrganizTraceEntity> queryAll() {
		List<OrganizTraceEntity> list = null;
		try {
			// queryForAll gives an empty list when the table has no rows, so null here only comes
			// from a caught SQLException.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 分页获取信息
	 * 
	 * @param limit
	 * @return
	 */
	public List<OrganizTraceEntity> queryByPage(long limit) {
		List<OrganizTraceEntity> list = null;
		try {
			// Sorts newest PostTime first, with descending ID breaking ties, and keeps the first
			// limit rows; there is no offset, so limit 20 always yields the 20 newest entries.
			list = DAO.queryBuilder().orderBy("PostTime", false)
					.orderBy("ID", false).limit(limit).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public List<OrganizTraceEntity> queryByPage(long limit, String GUID) {
		List<OrganizTraceEntity> list = null;
		try {
			// Unlike the other page query, this one sorts by ascending ID, so it returns the
			// oldest limit rows whose GUID matches.
			list = DAO.queryBuilder().orderBy("ID", true).limit(limit).where()
					.eq("GUID", GUID).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 根据党员ID分页获取
	 * 
	 * @param PartyMemberID
	 * @param limit
	 * @return
	 */
	public List<OrganizTraceEntity> queryByPartyMemberID(String PartyMemberID,
			long limit) {
		List<OrganizTraceEntity> list = null;
		try {
			// Same newest-first order and limit as queryByPage, restricted to one PartyMemberID.
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(limit).where()
					.eq("PartyMemberID", PartyMemberID).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 根据条件查询数据
	 * 
	 * @param propertyName
	 * @param propertyValue
	 * @return
	 */
	public List<OrganizTraceEntity> queryByProperty(String propertyName,
			Object propertyValue) {
		List<OrganizTraceEntity> list = null;
		try {
			list = DAO.queryBuilder().where().eq(propertyName, propertyValue)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 分页根据条件查询数据
	 * 
	 * @param propertyName
	 * @param propertyValue
	 * @return
	 */
	public List<OrganizTraceEntity> queryByPropertyByPage(String propertyName,
			Object propertyValue, long limit) {
		List<OrganizTraceEntity> list = null;
		try {
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(limit).where()
					.eq(propertyName, propertyValue).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 根据条件like查询数据
	 * 
	 * @param propertyName
	 * @param propertyValue
	 * @return
	 */
	public List<OrganizTraceEntity> queryByPropertyLike(String propertyName,
			Object propertyValue) {
		List<OrganizTraceEntity> list = null;
		try {
			// The value goes to SQL LIKE unchanged, so the caller supplies any % or _ wildcards;
			// passing "abc" matches only the exact value, while "%abc%" matches any value
			// containing it.
			list = DAO.queryBuilder().where().like(propertyName, propertyValue)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 保存信息
	 * 
	 * @param data
	 * @return
	 */
	public int save(OrganizTraceEntity data) {
		int result = 0;
		try {
			// create returns the number of rows inserted, normally 1; a duplicate id or other
			// error ends in the catch and yields 0.
			result = DAO.create(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 以事务方式保存批量数据
	 * 
	 * @param list
	 * @return
	 */
	public int saveList(final List<OrganizTraceEntity> list) {
		int result = 0;
		try {
			// As in deleteList, one failing insert rolls back every insert of the batch and the
			// method returns 0.
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (OrganizTraceEntity t : list) {
								result += DAO.create(t);
							}
							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存或更新数据
	 * 
	 * @param data
	 * @return
	 */
	public CreateOrUpdateStatus saveOrUpdate(OrganizTraceEntity data) {
		CreateOrUpdateStatus result = null;
		try {
			// createOrUpdate inserts when the entity's id is not yet in the table and updates
			// otherwise; null is returned only after a caught SQLException.
			result = DAO.createOrUpdate(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 以事务方式批量保存或更新数据
	 * 
	 * @param list
	 * @return
	 */
	public int saveOrUpdateList(final List<OrganizTraceEntity> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (OrganizTraceEntity t : list) {
								// Counts entities whose createOrUpdate returned a status, not rows
								// changed, so a successful batch of 5 yields 5 whether they were
								// inserts or updates.
								if (DAO.createOrUpdate(t) != null)
									result++;
							}
							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 更新数据
	 * 
	 * @param data
	 * @return
	 */
	public int update(OrganizTraceEntity data) {
		int result = 0;
		try {
			result = DAO.update(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 以事务方式更新批量数据
	 * 
	 * @param list
	 * @return
	 */
	public int updateList(final List<OrganizTraceEntity> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (OrganizTraceEntity t : list) {
								// Sums the per-entity update counts; an entity with no matching
								// row adds 0 without aborting the batch.
								result += DAO.update(t);
							}
							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

}
