/*
 * Gives PaymentTypeEntity rows the same ORMLite access as the payment DAO: single and batched
 * create, update, create-or-update and delete, plus equality and limited queries. The constructor
 * fetches the shared helper and Dao that every method uses. Batched writes run inside one
 * transaction on the helper's connection source, so a SQLException rolls the batch back, and
 * methods that catch it print the trace and return 0 or null.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PaymentTypeEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PaymentTypeDAO {

	private DatabaseHelper helper;

	protected Dao<PaymentTypeEntity, Integer> DAO;

	public PaymentTypeDAO(Context context) {

		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PaymentTypeEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public int delete(PaymentTypeEntity t) {

		int result = 0;

		try {
			result = DAO.delete(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Relies entirely on the helper's ClearCatcheData for this class; no count is returned.
	 */
	public void deleteAll() {
		helper.ClearCatcheData(PaymentTypeEntity.class);
	}

	/**
	 * Removes every row whose named column equals value in one DELETE and returns how many went,
	 * or 0 on error.
	 */
	public int deleteByProperty(String name, Object value) {

		int result = 0;

		try {

			DeleteBuilder<PaymentTypeEntity, Integer> builder = DAO.deleteBuilder();
			builder.where().eq(name, value);
			result = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int deleteList(final List<PaymentTypeEntity> list) {

		int result = 0;

		try {

			// If any delete throws, the transaction undoes the earlier ones and 0 is returned
			// instead of a partial count.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentTypeEntity item : list) {
								result += DAO.delete(item);
							}

							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public List<PaymentTypeEntity> queryAll() {

		List<PaymentTypeEntity> list = null;

		try {
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * index is the row limit: index 10 returns at most the 10 rows with the highest ID, since
	 * there is no PostTime ordering here.
	 */
	public List<PaymentTypeEntity> queryByPage(long index) {

		List<PaymentTypeEntity> list = null;

		try {
			list = DAO.queryBuilder().orderBy("ID", false).limit(index).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<PaymentTypeEntity> queryByProperty(String name, Object value) {

		List<PaymentTypeEntity> list = null;

		try {
			// Returns every row where the named column equals value, in the database's default
			// order; null signals a query error.
			list = DAO.queryBuilder().where().eq(name, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public int save(PaymentTypeEntity t) {

		int result = 0;

		try {
			result = DAO.create(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int saveList(final List<PaymentTypeEntity> list) {

		int result = 0;

		try {

			// On success the summed create counts match the number of rows inserted; one failed
			// insert rolls back all of them and leaves 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentTypeEntity item : list) {
								result += DAO.create(item);
							}

							return result;
						}
					});
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public CreateOrUpdateStatus saveOrUpdate(PaymentTypeEntity t) {

		CreateOrUpdateStatus status = null;

		try {
			status = DAO.createOrUpdate(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return status;
	}

	public int saveOrUpdateList(final List<PaymentTypeEntity> list) {

		int result = 0;

		try {

			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentTypeEntity item : list) {
								// Increments once per item that returned a status, counting both
								// inserts and updates.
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

		return result;
	}

	public int update(PaymentTypeEntity t) {

		int result = 0;

		try {
			result = DAO.update(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int updateList(final List<PaymentTypeEntity> list) {

		int result = 0;

		try {

			// Items whose id matches no row add 0, so the total shows how many updates actually
			// hit a row.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentTypeEntity item : list) {
								result += DAO.update(item);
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
