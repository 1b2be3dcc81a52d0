/*
 * Wraps an ORMLite Dao for PaymentEntity rows with single-item and list operations for insert,
 * update, create-or-update, delete and filtered queries. The constructor obtains the shared
 * DatabaseHelper and the Dao, and every other method works through those two fields. List writes
 * run inside one transaction on the helper's connection source, so a SQLException thrown part way
 * rolls back the whole batch. Methods that catch SQLException print it and return 0 or null
 * instead of throwing, so callers cannot tell a failure from an empty result by exception.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.PaymentEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PaymentEntityDAO {

	private DatabaseHelper helper;

	protected Dao<PaymentEntity, Integer> DAO;

	/**
	 * Looks up the helper from the context first, because the Dao is obtained from that helper.
	 */
	public PaymentEntityDAO(Context context) {

		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(PaymentEntity.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the row count ORMLite reports for deleting by the entity's id, or 0 if the delete
	 * throws.
	 */
	public int delete(PaymentEntity t) {

		int result = 0;

		try {
			result = DAO.delete(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Delegates to the helper's ClearCatcheData with this entity class; nothing is returned or
	 * caught here.
	 */
	public void deleteAll() {
		helper.ClearCatcheData(PaymentEntity.class);
	}

	/**
	 * name is a column name; all rows whose column equals value are removed in one statement, and
	 * the count deleted is returned, or 0 on error.
	 */
	public int deleteByProperty(String name, Object value) {

		int result = 0;

		try {

			DeleteBuilder<PaymentEntity, Integer> builder = DAO.deleteBuilder();
			builder.where().eq(name, value);
			result = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int deleteList(final List<PaymentEntity> list) {

		int result = 0;

		try {

			// All deletes share one transaction: if any throws, earlier deletes roll back and the
			// method returns 0 rather than a partial count.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentEntity item : list) {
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

	public List<PaymentEntity> queryAll() {

		List<PaymentEntity> list = null;

		try {
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * index is used as the row limit, not a page number: index 20 returns at most the 20 rows with
	 * the latest PostTime, ties broken by higher ID first.
	 */
	public List<PaymentEntity> queryByPage(long index) {

		List<PaymentEntity> list = null;

		try {
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(index).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}
	
	public List<PaymentEntity> queryByPage(long index, String entityGuid) {

        List<PaymentEntity> list = null;

        try {
            // Unlike the other limited queries, this one sorts by ascending ID, so it returns the
            // oldest matching GUID rows first.
            list = DAO.queryBuilder().orderBy("ID", true).limit(index).where().eq("GUID", entityGuid).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return list;
    }
	
	public List<PaymentEntity> queryByPartyMemberID(String partyMemberID,long index){
		List<PaymentEntity> list = null;
		
		try {
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(index).where().eq("PartyMemberID", partyMemberID).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return list;
	}

	public List<PaymentEntity> queryByProperty(String name, Object value) {

		List<PaymentEntity> list = null;

		try {
			list = DAO.queryBuilder().where().eq(name, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}
	
	public List<PaymentEntity> queryByPropertyByPage(String name, Object value,long index){
		List<PaymentEntity> list = null;

		try {
			// Same newest-first ordering and limit as queryByPage, narrowed by an equality filter
			// on the named column.
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(index).where().eq(name, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<PaymentEntity> queryByPropertyLike(String name, Object value) {

		List<PaymentEntity> list = null;

		try {
			// ORMLite passes value straight to SQL LIKE, so the caller supplies any % or _
			// wildcards; without them this matches exactly.
			list = DAO.queryBuilder().where().like(name, value).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return list;
	}

	public List<PaymentEntity> queryGeneraPayByPage(String startYearMonth , String endYearMonth , long index){
		List list = null;
		
		try {
			// Keeps only rows with GenerationPaid equal to 1 whose StartYearMonth and EndYearMonth
			// both match the arguments exactly, newest first, capped at index rows.
			list = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(index).where().eq("GenerationPaid", 1).and().eq("StartYearMonth", startYearMonth).and(). eq("EndYearMonth", endYearMonth).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	public int save(PaymentEntity t) {

		int result = 0;

		try {
			result = DAO.create(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int saveList(final List<PaymentEntity> list) {

		int result = 0;

		try {

			// Inserts run in one transaction and the sum of per-row counts is returned; a failing
			// insert undoes the whole batch and yields 0.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentEntity item : list) {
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

	public CreateOrUpdateStatus saveOrUpdate(PaymentEntity t) {

		CreateOrUpdateStatus status = null;

		try {
			status = DAO.createOrUpdate(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return status;
	}

	public int saveOrUpdateList(final List<PaymentEntity> list) {

		int result = 0;

		try {

			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentEntity item : list) {
								// Counts items that got a status back, so the result is the number
								// of items written, whether inserted or updated.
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
	
	/**
	 * 保存或修改数据列表
	 * 
	 * @param list
	 *            要保存/修改的数据列表
	 * @param bankCard
	 *            标识银行卡号
	 * @return 更新成功返回更新的行数，其他返回0
	 */
	public int saveOrUpdateList(final List<PaymentEntity> list,final String bankCard) {

		int result = 0;

		try {

			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentEntity item : list) {
								// The bank card is written onto the caller's objects before each
								// save, so the items keep the new value even if the transaction
								// later rolls back.
								item.setBankCard(bankCard);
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

	public int update(PaymentEntity t) {

		int result = 0;

		try {
			result = DAO.update(t);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return result;
	}

	public int updateList(final List<PaymentEntity> list) {

		int result = 0;

		try {

			// Each update matches by id; items whose id has no row add 0, so the sum can be
			// smaller than the list size.
			result = TransactionManager.callInTransaction(helper.getConnectionSource(),
					new Callable<Integer>() {

						@Override
						public Integer call() throws Exception {

							int result = 0;

							for (PaymentEntity item : list) {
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
