/*
 * Gives create, read, update and delete access to MessageInfo rows through an ORMLite Dao keyed by
 * Integer. The constructor fetches the shared DatabaseHelper and the Dao; single-row methods use
 * the Dao directly, while the list methods loop inside one transaction on the helper's connection
 * source so a batch commits or rolls back as a whole. Besides id and property lookups it offers a
 * listing ordered by the time column and a lookup of one message's time. All methods except
 * deleteAll catch SQLException, print it and return 0, null or an empty string.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.MessageInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 消息表数据接口
 *
 */
public class MessageInfoDAO {

	/**
	 * Helper that provides the Dao, the connection source for the batch transactions, and the
	 * table clearing behind deleteAll.
	 */
	private DatabaseHelper helper;
	/**
	 * Message Dao; stays null if either constructor call throws, because the exception is only
	 * printed.
	 */
	protected Dao<MessageInfo, Integer> DAO;

	@SuppressWarnings("unchecked")
	public MessageInfoDAO(Context context) {
		// Errors are printed rather than thrown, so the object is built even without a working
		// Dao.
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(MessageInfo.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除消息表中所有数据
	 */
	public void deleteAll() {
		// Delegates to the helper with the MessageInfo class; nothing is returned and DAO is not
		// used.
		helper.ClearCatcheData(MessageInfo.class);
	}

	/**
	 * 删除单条消息数据
	 *
	 * @param info
	 *            : 需删除的消息对象
	 * @return 被删行数
	 */
	public int delete(MessageInfo info) {
		int retval = 0;
		try {
			// Deletes by the object's id and returns rows removed, 0 when no row matched.
			retval = DAO.delete(info);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 通过消息ID删除消息
	 *
	 * @param id
	 *            : 消息ID
	 * @return 被删行数
	 */
	public int deleteById(int id) {
		int retval = 0;
		try {
			// Deletes by primary key without loading the row first; an absent id gives 0.
			retval = DAO.deleteById(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 通过自定义属性删除消息数据
	 *
	 * @param key
	 *            : 属性名
	 * @param value
	 *            : 属性名对应的值
	 * @return 被删行数
	 */
	public int deleteByProperty(String key, Object value) {
		int retval = 0;
		try {
			DeleteBuilder<MessageInfo, Integer> builder = DAO
					.deleteBuilder();
			// key is a column name; a name the table lacks throws inside ORMLite and the method
			// returns 0.
			builder.where().eq(key, value);
			retval = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 删除多条消息数据
	 *
	 * @param list
	 *            : 需删除的消息对象集合
	 * @return 被删行数
	 */
	public int deleteList(final List<MessageInfo> list) {
		int retval = 0;
		try {
			// One transaction for the whole list: if any delete throws, earlier deletes are rolled
			// back and 0 is returned; otherwise rows removed are summed.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MessageInfo info : list) {
								i += DAO.delete(info);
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
	 * 查询所有消息信息
	 *
	 * @return 消息对象集合
	 */
	public List<MessageInfo> queryAll() {
		List<MessageInfo> list = null;
		try {
			// Empty table gives an empty list; null only after a printed SQLException.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 通过消息ID查询消息对象
	 *
	 * @param id
	 *            : 消息ID
	 * @return 消息对象
	 */
	public MessageInfo queryById(int id) {
		MessageInfo info = null;
		try {
			// queryForId gives null when no row has this id, so null means either not found or a
			// failure.
			info = DAO.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * 按时间降序查询所有消息对象
	 *
	 * @return
	 */
	public List<MessageInfo> queryByOrder() {
		List<MessageInfo> list = null;
		try {
			// false selects descending order on the time column, so rows with the largest time
			// value come first.
			list = DAO.queryBuilder().orderBy("time", false).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 通过自定义属性查询消息信息
	 *
	 * @param key
	 *            : 属性名
	 * @param value
	 *            : 属性名对应的值
	 * @return 消息对象集合
	 */
	public List<MessageInfo> queryByProperty(String key, Object value) {
		List<MessageInfo> list = null;
		try {
			// Exact-match filter on one column; unknown columns throw and yield null.
			list = DAO.queryBuilder().where().eq(key, value)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 通过消息ID查询消息时间
	 *
	 * @param _id
	 *            : 消息ID
	 * @return 消息时间，未找到时为空字符串
	 */
	public String queryByType(int _id) {
		try {
			// Returns the stored time of the message with this id; a missing row and a
			// SQLException both fall through to the empty string, so callers cannot tell them
			// apart.
			MessageInfo info = DAO.queryForId(_id);
			if(info != null){
				return info.getTime();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 新增消息数据
	 *
	 * @param info
	 *            : 消息对象
	 * @return
	 */
	public int save(MessageInfo info) {
		int retval = 0;
		try {
			// Returns rows inserted, 1 on success, 0 when the insert throws.
			retval = DAO.create(info);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增多条消息数据
	 *
	 * @param list
	 *            : 消息对象集合
	 * @return 创建行数
	 */
	public int saveList(final List<MessageInfo> list) {
		int retval = 0;
		try {
			// If any insert fails, the transaction rolls back every insert in the list and the
			// method returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MessageInfo info : list) {
								i += DAO.create(info);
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
	 * 新增或更新消息数据
	 *
	 * @param info
	 *            : 消息对象
	 * @return
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(MessageInfo info) {
		Dao.CreateOrUpdateStatus retval = null;
		try {
			// Creates the row when its id is new, otherwise updates it; null on SQLException.
			retval = DAO.createOrUpdate(info);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 新增或更新多条消息数据
	 *
	 * @param list
	 *            : 消息对象集合
	 * @return 创建或更新行数
	 */
	public int saveOrUpdateList(final List<MessageInfo> list) {
		int retval = 0;
		try {
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							// Adds one per message that got a status, so 4 messages give 4 whether
							// each was created or updated.
							for (MessageInfo info : list) {
								if (DAO.createOrUpdate(info) != null)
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
	 * 更新消息单条消息数据
	 *
	 * @param info
	 *            : 消息对象
	 * @return 消息更新行数
	 */
	public int update(MessageInfo info) {
		int retval = 0;
		try {
			// Returns rows updated, 0 if no row has the message's id.
			retval = DAO.update(info);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * 修改多条消息数据
	 *
	 * @param list
	 *            : 消息对象集合
	 * @return 消息更新行数
	 */
	public int updateList(final List<MessageInfo> list) {
		int retval = 0;
		try {
			// Sums update counts in one transaction; a thrown exception rolls back all updates and
			// returns 0.
			retval = TransactionManager.callInTransaction(
					helper.getConnectionSource(),
					new Callable<Integer>() {
						@Override
						public Integer call() throws SQLException {
							int i = 0;
							for (MessageInfo info : list) {
								i += DAO.update(info);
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
