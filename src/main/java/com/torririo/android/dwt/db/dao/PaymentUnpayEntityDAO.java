/*
 * Gives the app create, read, update and delete access to stored PaymentUnpayEntity rows through
 * an ORMLite Dao keyed by Integer. The constructor fetches the shared DatabaseHelper and the Dao
 * once, and each other method works through one or both of those fields. Single-object methods
 * call the Dao directly. List methods run a loop of single calls inside one transaction on the
 * helper's connection source, so a failing item rolls back the whole batch. Each method catches
 * SQLException, prints it and returns 0 or null instead of throwing, so callers must check for
 * those values.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PaymentUnpayEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PaymentUnpayEntityDAO {
	/**
	 * Supplies the Dao, the connection source used by the batch transactions, and the table
	 * clearing used by deleteAll.
	 */
	private DatabaseHelper helper;
	protected Dao<PaymentUnpayEntity, Integer> DAO;

	public PaymentUnpayEntityDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PaymentUnpayEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除一条数据
	 * 
	 * @param obj
	 */
	public int delete(PaymentUnpayEntity obj) {
		int result = 0;
		try {
			// ORMLite deletes by the object's id and returns the rows removed, normally 1, or 0
			// when no row matched; result stays 0 if the call throws.
			result = DAO.delete(obj);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 删除所有数据
	 */
	public void deleteAll() {
		// The entity class is handed to the helper's ClearCatcheData, and nothing is returned, so
		// callers get no count of removed rows.
		helper.ClearCatcheData(PaymentUnpayEntity.class);
	}

	/**
	 * 按条件删除
	 * 
	 * @param properties
	 * @param value
	 */
	public int deleteByProperty(String properties, Object value) {
		int result = 0;
		try {

			DeleteBuilder<PaymentUnpayEntity, Integer> db = DAO.deleteBuilder();

			// properties is a column name passed unchanged into the WHERE clause; for example
			// "PartyMemberID" with value "42" removes every row with that member id, and the
			// return is the number deleted.
			db.where().eq(properties, value);

			result = db.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 删除数据
	 * 
	 * @param list
	 */
	public int deleteList(final List<PaymentUnpayEntity> list) {
		int frequency = 0;
		try {
			// callInTransaction commits only if the callable returns normally; if any delete
			// throws, the earlier deletes in the loop are rolled back and frequency keeps its 0.
			frequency = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int qty = 0;
							for (final PaymentUnpayEntity pl : list) {
								// Sums the rows removed per entity, so an entity with no stored
								// row adds 0 rather than failing.
								qty += DAO.delete(pl);
							}
							return qty;
						}
					}).intValue();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return frequency;
	}

	/**
	 * 查询所有对象集合
	 */
	public List<PaymentUnpayEntity> queryAll() {
		List<PaymentUnpayEntity> list = null;
		try {
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * 限量查询
	 * 
	 * @param index
	 */
	public List<PaymentUnpayEntity> queryByPage(long index) {
		List<PaymentUnpayEntity> result = null;
		try {
			// Newest PostTime first, with ID descending breaking ties between equal times; index
			// is the maximum row count, not an offset, so index 20 yields the 20 latest rows.
			result = DAO.queryBuilder()
					.orderBy("PostTime", false)
					.orderBy("ID", false)
					.limit(index).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 限量查询
	 * 
	 * @param index
	 * @param name
	 */
	public List<PaymentUnpayEntity> queryByPage(long index, String name) {
		List<PaymentUnpayEntity> result = null;
		try {
			// Rows come back in ascending ID order filtered to GUID equal to name; calling limit
			// before where is fine because the builder assembles the clauses, and query on the
			// Where runs the parent builder's statement.
			result = DAO.queryBuilder()
					.orderBy("ID", true)
					.limit(index).where()
					.eq("GUID", name).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 按党员ID限量查询
	 * 
	 * @param properties
	 * @param index
	 */
	public List<PaymentUnpayEntity> queryByPartyMemberID(String properties,
			long index) {
		List<PaymentUnpayEntity> result = null;
		try {
			// Same newest-first ordering and row cap as queryByPage, restricted to rows whose
			// PartyMemberID equals the properties argument.
			result = DAO.queryBuilder()
					.orderBy("PostTime", false)
					.orderBy("ID", false)
					.limit(index).where()
					.eq("PartyMemberID",
							properties).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 按条件查询
	 * 
	 * @param properties
	 * @param value
	 */
	public List<PaymentUnpayEntity> queryByProperty(String properties,
			Object value) {
		List<PaymentUnpayEntity> list;
		try {
			list = DAO.queryBuilder().where().eq(properties, value).query();
			// Returns from inside the try, so the null below is reached only through the catch.
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 按条件限量查询
	 * 
	 * @param properties
	 * @param value
	 * @param index
	 */
	public List<PaymentUnpayEntity> queryByPropertyByPage(String properties,
			Object value, long index) {
		List<PaymentUnpayEntity> list;
		try {
			// Combines the newest-first ordering and row cap with an equality filter on any
			// column, e.g. ("GUID", g, 10) gives the 10 latest rows for that GUID.
			list = DAO.queryBuilder()
					.orderBy("PostTime", false)
					.orderBy("ID", false)
					.limit(index).where().eq(properties, value).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 模糊 查询
	 * 
	 * @param properties
	 * @param value
	 */
	public List<PaymentUnpayEntity> queryByPropertyLike(String properties,
			Object value) {
		List<PaymentUnpayEntity> list;
		try {
			// like adds no wildcards itself, so value must carry any % or _ the caller wants:
			// "abc%" matches values starting with abc, while "abc" matches only abc exactly.
			list = DAO.queryBuilder().where().like(properties, value).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 保存一条数据
	 * 
	 * @param obj
	 */
	public int save(PaymentUnpayEntity obj) {
		int result = 0;
		try {
			// create inserts one row and returns the rows inserted, normally 1.
			result = DAO.create(obj);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存数组数据
	 * 
	 * @param list
	 */
	public int saveList(final List<PaymentUnpayEntity> list) {
		int frequency = 0;
		try {
			// Inserts the whole list atomically: five entities give 5 on success and 0 if any
			// insert fails.
			frequency = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int qty = 0;
							for (final PaymentUnpayEntity pl : list) {
								qty += DAO.create(pl);
							}
							return qty;
						}
					}).intValue();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return frequency;
	}

	/**
	 * 保存或更新数据
	 * 
	 * @param obj
	 */
	public CreateOrUpdateStatus saveOrUpdate(PaymentUnpayEntity obj) {
		CreateOrUpdateStatus result = null;
		try {
			// ORMLite inserts when no row has the object's id and updates otherwise; the status
			// reports which happened and stays null on failure.
			result = DAO.createOrUpdate(obj);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存或更新数据
	 * 
	 * @param list
	 */
	public int saveOrUpdateList(final List<PaymentUnpayEntity> list) {

		int frequency = 0;
		try {
			frequency = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int qty = 0;
							for (final PaymentUnpayEntity pl : list) {
								// Counts entities processed, not rows changed, so three entities
								// give 3 whether each was inserted or updated.
								if (DAO.createOrUpdate(pl) != null) {
									qty += 1;
								}
							}
							return qty;
						}
					}).intValue();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return frequency;
	}

	/**
	 * 更新数据
	 * 
	 * @param obj
	 */
	public int update(PaymentUnpayEntity obj) {
		int result = 0;
		try {
			// Writes every field by id and returns the rows changed, 0 when no row has that id.
			result = DAO.update(obj);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 更新数据
	 * 
	 * @param list
	 */
	public int updateList(final List<PaymentUnpayEntity> list) {
		int frequency = 0;
		try {
			// Same all-or-nothing rule as saveList: any failing update rolls back the batch and
			// the method returns 0.
			frequency = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int qty = 0;
							for (final PaymentUnpayEntity pl : list) {
								qty += DAO.update(pl);
							}
							return qty;
						}
					}).intValue();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return frequency;
	}
}
