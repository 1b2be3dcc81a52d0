/*
 * Stores and reads SHYKNewsInfo rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * Most methods catch SQLException, print it and return 0 or null, so callers see failure only as a
 * zero count or a null list or status. List writes run as one transaction on the helper's
 * connection source. If any element fails, that transaction rolls back and the method returns 0.
 * saveOrUpdateListFormat rewrites the title, post time and page address of each object before
 * storing it.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class SHYKNewsDAO {

	private DatabaseHelper helper;
	protected Dao<SHYKNewsInfo, Integer> DAO;

	public SHYKNewsDAO(Context _context) {
		try {
			helper = DatabaseHelper.getHelper(_context);
			DAO = helper.getDao(SHYKNewsInfo.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除一个 SHYKNewsInfo对象
	 */
	public int delete(SHYKNewsInfo data) {
		int deleteNum = 0;
		try {
			deleteNum = DAO.delete(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return deleteNum;
	}

	public void deleteAll() {
		// Hands the entity class to the helper's ClearCatcheData, and unlike the other methods it
		// catches nothing here.
		helper.ClearCatcheData(SHYKNewsInfo.class);
	}

	/**
	 * 删除符合特定条件的数据
	 */
	public int deleteByProperty(String columnName, Object columnValue) {
		int deleteNum = 0;
		try {
			// Removes every row whose column equals the value in one DELETE statement and returns
			// the number of rows removed.
			DeleteBuilder<SHYKNewsInfo, Integer> builder = DAO.deleteBuilder();
			builder.where().eq(columnName, columnValue);
			deleteNum = builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return deleteNum;
	}

	/**
	 * 删除list 不同的 SHYKNewsInfo对象集合
	 */
	public int deleteList(final List<SHYKNewsInfo> list) {
		int affects = 0;
		try {
			// If the third of five deletes throws, the first two are rolled back and the caught
			// exception leaves affects at 0.
			affects = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					int affects = 0;
					for (SHYKNewsInfo data : list) {
						affects += DAO.delete(data);
					}
					return affects;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return affects;
	}

	/**
	 * 查询所有数据
	 */
	public List<SHYKNewsInfo> queryAll() {
		// A null result means the query failed, unlike an empty list for an empty table.
		List<SHYKNewsInfo> newsInfos = null;
		try {
			newsInfos = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return newsInfos;
	}

	/**
	 * 按发布时间倒序查询，最多返回指定条数
	 */
	public List<SHYKNewsInfo> queryByPage(long pageindex) {
		List<SHYKNewsInfo> infos = null;
		try {
			// pageindex is used as a row limit, not a page offset: 20 returns the 20 rows with the
			// latest PostTime, with higher ID first on ties.
			infos = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).limit(pageindex).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return infos;
	}

	/**
	 * 单个特定字段的查询
	 */
	public List<SHYKNewsInfo> queryByProperty(String columnName, Object columnValue) {
		List<SHYKNewsInfo> newsInfos = null;
		try {
			newsInfos = DAO.queryBuilder().where().eq(columnName, columnValue).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return newsInfos;
	}

	/**
	 * Returns only rows whose PostTime is strictly greater than the argument, newest first with ID
	 * as tiebreaker; null if the query fails.
	 */
	public List<SHYKNewsInfo> queryGtTime(String postTime) {
		List<SHYKNewsInfo> infos = null;
		try {
			infos = DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).where().gt("PostTime", postTime).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return infos;
	}

	/**
	 * 保存一个 SHYKNewsInfo对象
	 */
	public int save(SHYKNewsInfo data) {
		int intRert = 0;
		try {
			// Returns the insert count from create, or 0 if the insert failed.
			intRert = DAO.create(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return intRert;
	}

	/**
	 * 保存list 不同的 SHYKNewsInfo对象集合
	 */
	public int saveList(final List<SHYKNewsInfo> list) {
		int affects = 0;
		try {
			affects = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					int affects = 0;
					for (SHYKNewsInfo data : list) {
						affects += DAO.create(data);
					}
					return affects;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return affects;
	}

	/**
	 * 保存或更新一个 SHYKNewsInfo对象
	 */
	public Dao.CreateOrUpdateStatus saveOrUpdate(SHYKNewsInfo data) {
		// Returns null when createOrUpdate throws; otherwise the status says whether a row was
		// created or updated.
		Dao.CreateOrUpdateStatus status = null;
		try {
			status = DAO.createOrUpdate(data);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return status;
	}

	/**
	 * 保存或更新list 不同的 SHYKNewsInfo对象集合
	 * 
	 */
	public int saveOrUpdateList(final List<SHYKNewsInfo> list) {
		int affects = 0;
		try {
			affects = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					int affects = 0;
					for (SHYKNewsInfo data : list) {
						// Counts entries stored or updated, not rows changed, and the count rolls
						// back to 0 if any entry fails.
						if (DAO.createOrUpdate(data) != null)
							affects++;
					}
					return affects;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return affects;
	}

	/**
	 * 整理标题、发布时间和页面地址后保存或更新list
	 */
	public int saveOrUpdateListFormat(final List<SHYKNewsInfo> list) {
		int affects = 0;
		try {
			// Exception rather than only SQLException is caught at the end, so a null title, post
			// time error or any other failure also rolls back the transaction and yields 0.
			affects = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					int affects = 0;
					for (SHYKNewsInfo data : list) {
						// The caller's objects are modified in place before saving, so they keep
						// the trimmed title, converted time and extended URL afterwards.
						data.setNewsTitle(data.getNewsTitle().trim());
						data.setPostTime(TimeUtils.stringToString(data.getPostTime()));
						// The suffix is appended to the current value, so passing the same object
						// twice appends it twice.
						data.setHtmlUrl(data.getHtmlUrl() + "?Guid=" + data.getGUID() + "&Type=news_1003");
						if (DAO.createOrUpdate(data) != null)
							affects++;
					}
					return affects;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return affects;
	}

	/**
	 * 更新一个 SHYKNewsInfo对象
	 */
	public int update(SHYKNewsInfo n) {
		int rst = 0;
		try {
			// Updates the row matching the object's id and returns the count, 0 if none matched or
			// the update failed.
			rst = DAO.update(n);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return rst;
	}

	/**
	 * 更新list 不同的 SHYKNewsInfo对象集合
	 */
	public int updateList(final List<SHYKNewsInfo> list) {
		int affects = 0;
		try {
			// Sums each object's update count in one transaction, and a failure rolls back all of
			// them and returns 0.
			affects = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
				@Override
				public Integer call() throws SQLException {
					int affects = 0;
					for (SHYKNewsInfo data : list) {
						affects += DAO.update(data);
					}
					return affects;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return affects;
	}

}
