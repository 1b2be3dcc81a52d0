/*
 * Gives create, read, update and delete access to MemberUserEntity rows through an ORMLite Dao
 * keyed by Integer. The constructor gets the shared DatabaseHelper and, from it, the Dao, and
 * every later method relies on those two fields. Single-row methods call the Dao directly. The
 * list methods loop inside one transaction on the helper's connection source. All methods except
 * deleteAll catch SQLException, print it and return 0 or null rather than throwing, so callers
 * must check results.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.MemberUserEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 用户表数据接口
 *
 */
public class MemberUserDAO {

	/**
	 * Shared helper that supplies the Dao, the connection source the transactional list methods
	 * need, and the table clearing used by deleteAll.
	 */
	private DatabaseHelper helper;
	/**
	 * Dao for the member table; it is assigned only if both constructor calls complete, otherwise
	 * it stays null.
	 */
	protected Dao<MemberUserEntity, Integer> DAO;

	@SuppressWarnings("unchecked")
	public MemberUserDAO(Context context) {
		// A SQLException here is printed, not thrown, so construction returns even when the Dao
		// could not be obtained.
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(MemberUserEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除用户表所有数据
	 */
	public void deleteAll() {
		// Clearing is handed to the helper with the entity class instead of going through DAO, so
		// no row count comes back.
		helper.ClearCatcheData(MemberUserEntity.class);
	}

	/**
	 * 删除单个用户
	 *
	 * @param entity
	 *            : 需删除的用户实体
	 * @return
	 */
	public int delete(MemberUserEntity entity) {
		int retval = 0;
		try {
			// Matches the row by the entity's id and returns rows removed; 0 if nothing matched or
			// on SQLException.
			retval = DAO.delete(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 按属性删除用户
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
			DeleteBuilder<MemberUserEntity, Integer> builder = DAO
					.deleteBuilder();
			// key must be a column name of the table; an unknown name makes ORMLite throw, and 0
			// is returned. Only equality is tested: key "IsPartyMember" with value 1 deletes every
			// row holding 1 there.
			builder.where().eq(key, value);
			retval = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 删除所有普通会员
	 *
	 */
	public int deleteAllNormalMember() {
		int retval = 0;
		try {
			DeleteBuilder<MemberUserEntity, Integer> builder = DAO
					.deleteBuilder();
			// Deletes rows whose IsPartyMember column is 1 or 2; queryAllNormalMember uses the
			// same filter, so change both together.
			builder.where().eq("IsPartyMember", 1).or()
					.eq("IsPartyMember", 2);
			retval = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 删除多个用户
	 *
	 * @param list
	 *            : 需删除的用户实体集合
	 * @return
	 */
	public int deleteList(final List<MemberUserEntity> list) {
		int retval = 0;
		try {
			// All deletes share one transaction: if any one throws, the batch rolls back and 0 is
			// returned. Otherwise the result is the sum of rows deleted, e.g. 3 entities with 1
			// already gone gives 2; an empty list gives 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MemberUserEntity entity : list) {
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
	 * 查询所有用户
	 *
	 * @return
	 */
	public List<MemberUserEntity> queryAll() {
		List<MemberUserEntity> list = null;
		try {
			// An empty table gives an empty list; null means a SQLException was printed.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 查询所有普通会员
	 *
	 * @return
	 */
	public List<MemberUserEntity> queryAllNormalMember() {
		List<MemberUserEntity> retval = null;
		try {
			// Same IsPartyMember 1-or-2 filter as deleteAllNormalMember.
			retval = DAO.queryBuilder().where()
					.eq("IsPartyMember", 1).or()
					.eq("IsPartyMember", 2).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 通过自定义属性查询符合要求的用户实体
	 *
	 * @param key
	 *            : 属性名
	 * @param value
	 *            : 属性名对应的值
	 * @return 用户实体集合
	 */
	public List<MemberUserEntity> queryByProperty(String key, Object value) {
		List<MemberUserEntity> list = null;
		try {
			// Same column-name rule as deleteByProperty; an empty list when nothing matches, null
			// on failure.
			list = DAO.queryBuilder().where().eq(key, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 新增用户数据
	 *
	 * @param entity
	 *            : 用户实体
	 * @return
	 */
	public int save(MemberUserEntity entity) {
		int retval = 0;
		try {
			// Returns rows inserted, 1 on success; an insert that breaks a table constraint throws
			// and 0 is returned.
			retval = DAO.create(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增多条用户数据
	 *
	 * @param list
	 *            : 用户实体列表
	 * @return
	 */
	public int saveList(final List<MemberUserEntity> list) {
		int retval = 0;
		try {
			// A failure on any entity rolls back the ones already inserted and returns 0; on
			// success the total of rows created is returned.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MemberUserEntity entity : list) {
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
	 * 新增或更新用户数据
	 *
	 * @param entity
	 *            : 用户实体
	 * @return
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(MemberUserEntity entity) {
		Dao.CreateOrUpdateStatus retval = null;
		try {
			// Inserts when no row has the entity's id, otherwise updates; the status says which,
			// or is null on SQLException.
			retval = DAO.createOrUpdate(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增或更新多条用户数据
	 *
	 * @param list
	 *            : 用户实体集合
	 * @return
	 */
	public int saveOrUpdateList(final List<MemberUserEntity> list) {
		int retval = 0;
		try {
			// Counts entities whose createOrUpdate returned a status, not rows changed: 2 new and
			// 1 existing entity give 3. Any failure rolls back the whole batch and returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MemberUserEntity entity : list) {
								if (DAO
										.createOrUpdate(entity) != null)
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
	 * 更新单条用户数据
	 *
	 * @param entity
	 *            : 用户实体
	 * @return
	 */
	public int update(MemberUserEntity entity) {
		int retval = 0;
		try {
			// Updates the row with the entity's id; 0 if no such row exists or on SQLException.
			retval = DAO.update(entity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 更新多条用户数据
	 *
	 * @param list
	 *            : 用户实体集合
	 * @return
	 */
	public int updateList(final List<MemberUserEntity> list) {
		int retval = 0;
		try {
			// Updates share one transaction; entities without a matching row add 0 to the sum, and
			// any exception rolls back all and returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MemberUserEntity entity : list) {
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
