/*
 * Gives PartyMemberEntity rows the same ORMLite access as the PartyMemberInfo DAO, minus the paged
 * query. A failed call prints its stack trace and returns 0 or null instead of throwing. The
 * constructor must succeed for the helper and Dao fields to be usable. The batch methods each wrap
 * their loop in one transaction, so a batch is stored whole or not at all.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PartyMemberEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PartyMemberEntityDAO {

	/**
	 * Set once in the constructor and shared by every method, including the anonymous Callables in
	 * the batch methods.
	 */
	protected Dao<PartyMemberEntity, Integer> DAO;
	private DatabaseHelper helper;
	
	public PartyMemberEntityDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PartyMemberEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int delete(PartyMemberEntity t) {
		int num = 0;
		try {
			num = this.DAO.delete(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public void deleteAll() {
		// Leaves clearing to the helper, keyed by the entity class, instead of issuing a delete
		// through the Dao.
		helper.ClearCatcheData(PartyMemberEntity.class);
	}

	/**
	 * Removes every row whose named column equals value in a single statement; 0 means no match or
	 * a caught error.
	 */
	public int deleteByProperty(String whereField, Object value){
		int num = 0;
		try {
			DeleteBuilder<PartyMemberEntity, Integer> builder = this.DAO.deleteBuilder();
			builder.where().eq(whereField, value);
			num = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int deleteList(final List<PartyMemberEntity> list) {
		int num = 0;
		try {
			// Adds up per-item delete counts inside one transaction, so any SQLException rolls
			// back earlier deletes in the loop and leaves num at 0.
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int num = 0;
					for (PartyMemberEntity t : list) {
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

	public List<PartyMemberEntity> queryAll() {
		List<PartyMemberEntity> list = null;
		try {
			list = this.DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Null means the query failed; an empty table yields an empty list instead.
		return list;
	}

	public List<PartyMemberEntity> queryByProperty(String whereField, Object value) {
		List<PartyMemberEntity> list = null;
		try {
			// Matches by simple equality on one column; e.g. passing a column name and value
			// returns all rows holding that value.
			list = this.DAO.queryBuilder().where().eq(whereField, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public int save(PartyMemberEntity t) {
		int result = 0;
		try {
			result = this.DAO.create(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int saveList(final List<PartyMemberEntity> list) {

		int result = 0;
		try {
			// If the third of five inserts throws, the first two are rolled back too and 0 is
			// returned.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberEntity t : list) {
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

	public CreateOrUpdateStatus saveOrUpdate(PartyMemberEntity t) {
		CreateOrUpdateStatus status = null;
		try {
			// Returns ORMLite's status describing whether a row was created or updated; null only
			// after a caught exception.
			status = this.DAO.createOrUpdate(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return status;
	}

	public int saveOrUpdateList(final List<PartyMemberEntity> list) {
		int result = 0;
		try {
			result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberEntity t : list) {
						CreateOrUpdateStatus status = DAO.createOrUpdate(t);
						// A non-null status counts as one, so the total equals list size on
						// success, whatever mix of inserts and updates occurred.
						if(status != null) result++;
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int update(PartyMemberEntity t) {
		int num = 0;
		try {
			num = this.DAO.update(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int updateList(final List<PartyMemberEntity> list) {
		int num = 0;
		try {
			// The outer num receives the summed update counts; an item whose id has no row adds 0
			// without failing the batch.
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				@Override
				public Integer call() throws SQLException {
					int result = 0;
					for (PartyMemberEntity t : list) {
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
