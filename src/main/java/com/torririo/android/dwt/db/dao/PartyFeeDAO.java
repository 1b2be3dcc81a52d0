/*
 * Wraps an ORMLite Dao for PartyfeeEntity rows with create, update, delete and query helpers, plus
 * a batch save that stamps each record with an organization code. The constructor sets helper and
 * DAO once, and the batch methods pass the helper's connection source to TransactionManager so
 * each loop commits or rolls back as a whole. SQLExceptions are printed and swallowed, so failures
 * surface as 0 or null.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PartyfeeEntity;
import com.torririo.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PartyFeeDAO {
	private DatabaseHelper helper;

	protected Dao<PartyfeeEntity, Integer> DAO;

	public PartyFeeDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PartyfeeEntity.class);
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
	public int delete(PartyfeeEntity data) {
		int result = 0;
		try {
			// Deletes by the entity's id and returns rows removed, which is 0 on no match or on
			// error.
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
		// Clears the table through the helper, not the Dao, so nothing is reported back to the
		// caller.
		helper.ClearCatcheData(PartyfeeEntity.class);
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
			DeleteBuilder<PartyfeeEntity, Integer> deleteBuilder = DAO
					.deleteBuilder();
			// propertyName must be a column name; every row whose column equals the value is
			// removed and the count returned.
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
	public int deleteList(final List<PartyfeeEntity> list) {
		int result = 0;
		try {
			// If any delete throws, the transaction rolls back all earlier deletes in the list and
			// the catch makes the method return 0.
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (PartyfeeEntity t : list) {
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
	public List<PartyfeeEntity> queryAll() {
		List<PartyfeeEntity> list = null;
		try {
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 根据组织代码获取信息
	 * 
	 * @param OrganizationCode
	 * @return
	 */
	public List<PartyfeeEntity> queryByPage(String OrganizationCode) {
		List<PartyfeeEntity> list = null;
		try {
			// No limit is applied despite the name: all rows for the code are returned, highest ID
			// first.
			list = DAO.queryBuilder().orderBy("ID", false).where()
					.eq("OrganizationCode", OrganizationCode).query();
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
	public List<PartyfeeEntity> queryByProperty(String propertyName,
			Object propertyValue) {
		List<PartyfeeEntity> list = null;
		try {
			list = DAO.queryBuilder().where().eq(propertyName, propertyValue)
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
	public int save(PartyfeeEntity data) {
		int result = 0;
		try {
			// Returns rows inserted, normally 1, or 0 after a caught SQLException such as a
			// duplicate id.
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
	public int saveList(final List<PartyfeeEntity> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (PartyfeeEntity t : list) {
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
	public CreateOrUpdateStatus saveOrUpdate(PartyfeeEntity data) {
		CreateOrUpdateStatus result = null;
		try {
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
	 * @param OrganizationCode
	 * @return
	 */
	public int saveOrUpdateList(final List<PartyfeeEntity> list,
			final String OrganizationCode) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (PartyfeeEntity t : list) {
								// Each entity is changed in place before saving: PostTime is
								// rewritten by TimeUtils.stringToString and OrganizationCode is
								// overwritten with the argument, so every saved row is grouped
								// under that code for queryByPage. These changes stay on the
								// caller's objects even if the transaction later rolls back.
								t.setPostTime(TimeUtils.stringToString(t
										.getPostTime()));
								t.setOrganizationCode(OrganizationCode);
								// Counts entities that got a status back; a failure on any one
								// rolls the batch back and the method returns 0.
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
	public int update(PartyfeeEntity data) {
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
	public int updateList(final List<PartyfeeEntity> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws SQLException {
							int result = 0;
							for (PartyfeeEntity t : list) {
								// Adds each update's row count, so an entity with no row adds 0
								// while the batch continues; an exception undoes all of them.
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
