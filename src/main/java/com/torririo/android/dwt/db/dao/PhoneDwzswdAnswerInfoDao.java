/*
 * Provides database access for PhoneDwzswdAnswerInfo rows through an ORMLite Dao that the
 * constructor obtains from the shared DatabaseHelper. Every method lets SQLException reach the
 * caller. The list methods run their loop inside one transaction on the helper's connection
 * source. If any element fails, the writes already made for that list are rolled back.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PhoneDwzswdAnswerInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PhoneDwzswdAnswerInfoDao {

	private DatabaseHelper helper;
	/**
	 * Stays null when the constructor's helper or Dao lookup throws, because that exception is
	 * only printed.
	 */
	protected Dao<PhoneDwzswdAnswerInfo, Integer> DAO;

	public PhoneDwzswdAnswerInfoDao(Context _context) {
		try {
			helper = DatabaseHelper.getHelper(_context);
			DAO = helper.getDao(PhoneDwzswdAnswerInfo.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int deleteList(PhoneDwzswdAnswerInfo data) throws SQLException {
		return DAO.delete(data);
	}

	/**
	 * 删除list 不同的 PhoneDwzswdAnswerInfo对象集合
	 */
	public int deleteList(final List<PhoneDwzswdAnswerInfo> list) throws SQLException {
		// Rows deleted by earlier elements are rolled back if a later delete throws, and the
		// exception then propagates; the result is the sum of the per-object delete counts.
		return TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
			@Override
			public Integer call() throws SQLException {
				int affects = 0;
				for (PhoneDwzswdAnswerInfo data : list) {
					affects += DAO.delete(data);
				}
				return affects;
			}
		});
	}

	/**
	 * 查询所有数据
	 */
	public List<PhoneDwzswdAnswerInfo> queryAll() throws SQLException {
		return DAO.queryForAll();
	}

	/**
	 * 按分类ID查询，按AnswerID升序
	 */
	public List<PhoneDwzswdAnswerInfo> queryByClassId(int _ClassId) throws SQLException {
		// Only rows whose ClassId equals the argument are returned, sorted ascending by AnswerID.
		return DAO.queryBuilder().orderBy("AnswerID", true).where().eq("ClassId", _ClassId).query();
	}

	public List<PhoneDwzswdAnswerInfo> queryByKey(int _ClassId, String _key) throws SQLException {
		// Wrapping the key in % makes LIKE match a Question containing it anywhere, so "tax"
		// matches "income tax rate"; any % or _ inside the key also acts as a wildcard.
		return DAO.queryBuilder().orderBy("AnswerID", true).where().eq("ClassId", _ClassId).and().like("Question", "%" + _key + "%").query();
	}

	/**
	 * 单个特定字段的查询
	 */
	public List<PhoneDwzswdAnswerInfo> queryByProperty(String columnName, Object columnValue) throws SQLException {
		// columnName must be the column name as mapped in the database, and only rows equal to
		// columnValue are returned.
		return DAO.queryBuilder().where().eq(columnName, columnValue).query();
	}

	/**
	 * 保存一个 PhoneDwzswdAnswerInfo对象
	 */
	public int save(PhoneDwzswdAnswerInfo p) throws SQLException {
		return DAO.create(p);
	}

	/**
	 * 保存list 不同的 PhoneDwzswdAnswerInfo对象集合
	 */
	public int saveList(final List<PhoneDwzswdAnswerInfo> list) throws SQLException {
		return TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
			@Override
			public Integer call() throws SQLException {
				int affects = 0;
				for (PhoneDwzswdAnswerInfo data : list) {
					affects += DAO.create(data);
				}
				return affects;
			}
		});
	}

	/**
	 * 保存或更新一个 PhoneDwzswdAnswerInfo对象
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(PhoneDwzswdAnswerInfo p) throws SQLException {

		return DAO.createOrUpdate(p);
	}

	/**
	 * 保存或更新list 不同的 PhoneDwzswdAnswerInfo对象集合
	 * 已存在相同Answer的记录时沿用其AnswerID
	 */
	public int saveOrUpdateList(final List<PhoneDwzswdAnswerInfo> list) throws SQLException {
		return TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
			@Override
			public Integer call() throws SQLException {
				int affects = 0;
				for (PhoneDwzswdAnswerInfo data : list) {
					// An incoming entry whose Answer text already exists takes the first match's
					// AnswerID. For example, an entry with AnswerID 0 and a stored row with the
					// same Answer and AnswerID 7 becomes 7. createOrUpdate then updates row 7
					// instead of inserting a duplicate.
					List<PhoneDwzswdAnswerInfo> old = DAO.queryForEq("Answer", data.getAnswer());
					if (old != null && old.size() > 0) {
						data.setAnswerID(old.get(0).getAnswerID());
					}
					// Adds one per entry for which createOrUpdate returned a status, whether it
					// created or updated.
					if (DAO.createOrUpdate(data) != null)
						affects++;
				}
				return affects;
			}
		});
	}

	/**
	 * 更新一个 PhoneDwzswdAnswerInfo对象
	 */
	public int update(PhoneDwzswdAnswerInfo p) throws SQLException {
		return DAO.update(p);
	}

	/**
	 * 更新list 不同的 PhoneDwzswdAnswerInfo对象集合
	 */
	public int updateList(final List<PhoneDwzswdAnswerInfo> list) throws SQLException {
		// The per-object update counts are summed inside one transaction, so rows whose id is not
		// found add 0.
		return TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
			@Override
			public Integer call() throws SQLException {
				int affects = 0;
				for (PhoneDwzswdAnswerInfo data : list) {
					affects += DAO.update(data);
				}
				return affects;
			}
		});
	}

}
