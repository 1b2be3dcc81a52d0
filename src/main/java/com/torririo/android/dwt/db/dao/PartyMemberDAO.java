/*
 * Wraps an ORMLite Dao for PartyMemberInfo rows keyed by Integer, turning each SQLException into a
 * printed stack trace and a return of 0 or null. The constructor fetches the shared DatabaseHelper
 * and the Dao from it. All other methods use those two fields. The list methods run their per-item
 * loop inside one transaction on the helper's connection source.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PartyMemberInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PartyMemberDAO {

	/**
	 * Assigned only in the constructor; every query and write method below goes through it.
	 */
	protected Dao<PartyMemberInfo, Integer> DAO;
	private DatabaseHelper helper;
	
	public PartyMemberDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PartyMemberInfo.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the number of rows ORMLite reports removed: 0 when no row matches the object's id,
	 * or when the delete threw.
	 */
	public int delete(PartyMemberInfo t) {
		int num = 0;
		try {
			num = this.DAO.delete(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public void deleteAll() {
		// Deletion is handed to the helper with the entity class, so the Dao field is not used
		// here.
		helper.ClearCatcheData(PartyMemberInfo.class);
	}

	/**
	 * whereField is a column name; one DELETE removes every row whose column equals value, and the
	 * removed-row count is returned.
	 */
	public int deleteByProperty(String whereField, Object value){
		int num = 0;
		try {
			DeleteBuilder<PartyMemberInfo, Integer> builder = this.DAO.deleteBuilder();
			builder.where().eq(whereField, value);
			num = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int deleteList(final List<PartyMemberInfo> list) {
		int num = 0;
		try {
			// All deletes share one transaction, so if any throws, all are rolled back and 0 is
			// returned; e.g. three items, one without a stored row, yields 2.
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int num = 0;
					for (PartyMemberInfo t : list) {
						num += DAO.delete(t);
					}
					return num;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public List<PartyMemberInfo> queryAll() {
		List<PartyMemberInfo> list = null;
		try {
			list = this.DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A failed query gives null rather than an empty list, so callers must check for null.
		return list;
	}
	
	public List<com.torririo.android.dwt.model.PartyMemberInfo> queryByPage(long index, String orgacode) {
		List<com.torririo.android.dwt.model.PartyMemberInfo> list = null;
		try {
			// Rows matching the organization code are sorted by ascending PartyMemberID and capped
			// at index rows from the start: index 20 returns the first 20, so a larger index
			// re-reads earlier rows too.
			list = this.DAO.queryBuilder().orderBy("PartyMemberID", true ).limit(index)
					.where().eq("OrganizationCode", orgacode)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public List<PartyMemberInfo> queryByProperty(String whereField, Object value) {
		List<PartyMemberInfo> list = null;
		try {
			list = this.DAO.queryBuilder().where().eq(whereField, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public int save(PartyMemberInfo t) {
		int result = 0;
		try {
			// ORMLite returns the count of inserted rows, normally 1; a failure leaves 0.
			result = this.DAO.create(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int saveList(final List<PartyMemberInfo> list) {

		int result = 0;
		try {
			// Returns the sum of the per-item insert counts; one failing insert rolls back the
			// whole batch and leaves 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberInfo t : list) {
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

	public CreateOrUpdateStatus saveOrUpdate(PartyMemberInfo t) {
		CreateOrUpdateStatus status = null;
		try {
			// Inserts when no row has the object's id, otherwise updates; null comes back only if
			// the call threw.
			status = this.DAO.createOrUpdate(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return status;
	}

	public int saveOrUpdateList(final List<PartyMemberInfo> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberInfo t : list) {
						CreateOrUpdateStatus status = DAO.createOrUpdate(t);
						// Counts items processed, not rows changed: three items give 3 whether
						// each was inserted or updated.
						if (status != null) result++;
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int update(PartyMemberInfo t) {
		int num = 0;
		try {
			num = this.DAO.update(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int updateList(final List<PartyMemberInfo> list) {
		int num = 0;
		try {
			// Uses the same all-or-nothing transaction as the other list methods; the sum counts
			// the rows updated.
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberInfo t : list) {
						result += DAO.update(t);
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}
	
	
	
	
}
