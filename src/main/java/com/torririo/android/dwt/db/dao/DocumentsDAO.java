/*
 * Wraps an ORMLite Dao for Document rows with single-row and batch operations that catch
 * SQLException, print its stack trace and return 0 or null instead of throwing. The constructor
 * fetches the shared DatabaseHelper and the Dao, and every other method goes through that Dao.
 * Batch methods run inside one transaction on the helper's connection source, so a failure on any
 * item rolls back the whole batch and the method returns 0. Queries sort or filter on PostTime or
 * on a caller-named column, and delete20Later trims the table down to the 20 newest posts.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.Document;
import com.torririo.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DocumentsDAO {

	/**
	 * Set once in the constructor; every data method below reads it.
	 */
	protected Dao<Document, Integer> DAO;
	private DatabaseHelper helper;

	/**
	 * If the helper or Dao lookup throws SQLException, the trace is printed and DAO stays null, so
	 * every later call relies on this lookup having succeeded.
	 */
	public DocumentsDAO(Context context) {
		try {
			helper = DatabaseHelper.getHelper(context);
			DAO = helper.getDao(Document.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public int save(Document ol) {
		int i = 0;
		try {
			// create returns the number of rows inserted, normally 1; 0 here can also mean the
			// insert threw.
			i = DAO.create(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public Dao.CreateOrUpdateStatus saveOrUpdate(Document ol) {
		Dao.CreateOrUpdateStatus i = null;
		try {
			// The status says whether the row was inserted or an existing id was updated; null
			// means the call threw.
			i = DAO.createOrUpdate(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public int delete(Document ol) {
		int i = 0;
		try {
			i = DAO.delete(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public int update(Document ol) {
		int i = 0;
		try {
			i = DAO.update(ol);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	public List<Document> queryAll() {
		List<Document> list = null;
		try {
			// null means the query failed, while an empty table gives an empty list.
			list = DAO.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	// 按发布时间倒序查询全部数据
	public List<Document> queryByPage() {
		List<Document> list = null;
		try {
			// Despite the name there is no LIMIT or OFFSET: every row comes back, newest PostTime
			// first (ascending flag false).
			list = DAO.queryBuilder().orderBy("PostTime", false).query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public List<Document> queryByProperty(String fieldName, Object value) {
		List<Document> list = null;
		try {
			QueryBuilder<Document, Integer> pedId = DAO.queryBuilder();
			// fieldName is used as a column name in the WHERE clause, so it must match a persisted
			// column exactly.
			pedId.where().eq(fieldName, value);
			list = pedId.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 功能：查询大于 某个时间之后的新闻文档
	 * @param PostTime 新闻发送时间(eg：2016-01-06 13:50:52.0)
	 */
	public List<Document> queryGtTime(String PostTime) {
		List<Document> list = null;
		try {
			QueryBuilder<Document, Integer> pedId = DAO.queryBuilder();
			pedId.orderBy("PostTime", false);
			// The string is compared with the stored PostTime as given, so it must use the same
			// format as the stored values for "greater than" to mean later in time.
			pedId.where().gt("PostTime", PostTime);
			list = pedId.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public int deleteByProperty(String fieldName, Object value) {
		int i = 0;
		try {
			DeleteBuilder<Document, Integer> pedId = DAO.deleteBuilder();
			pedId.where().eq(fieldName, value);
			i = pedId.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 保留按发布时间最新的20条数据
	 */
	public int delete20Later() {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
			public Integer call() throws SQLException {
				// The inner query picks the 20 NewsIDs with the latest PostTime and every other
				// row is deleted: with 25 rows, the 5 oldest go and 5 is returned; with 20 or
				// fewer, nothing is deleted.
				String sql = "DELETE FROM Document WHERE NewsID NOT IN (SELECT t.NewsID FROM (SELECT NewsID FROM Document ORDER BY PostTime DESC LIMIT 20) as t)";
					return DAO.executeRaw(sql);
				}
			});
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}
	
	/**
	 * 保存或更新列表数据
	 * @param list
	 */
	public int saveOrUpdateList(final List<Document> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (Document item : list) {
						// Counts each item whose returned status is non-null, so a fully
						// successful list of 8 items returns 8.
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
		return num;
	}
	
	/**
	 * 格式化后保存或更新列表数据
	 * @param list
	 */
	public int saveOrUpdateListFormat(final List<Document> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				// The UnsupportedEncodingException declared here still reaches the caller as a
				// SQLException, since only that type is caught below; any failure rolls back every
				// write of the batch.
				public Integer call() throws SQLException, UnsupportedEncodingException {
					int result = 0;
					for (Document item : list) {
						// Items are changed in place before each write, so after a rollback the
						// caller's objects keep their reformatted and decoded fields even though
						// nothing was stored.
						item.setPostTime(TimeUtils.stringToString(item.getPostTime()));
						item.setNewsTitle(URLDecoder.decode(item.getNewsTitle(), "UTF-8"));
						item.setNewsOrigin(URLDecoder.decode(item.getNewsOrigin(), "UTF-8"));
						// trim() only strips characters up to U+0020, so non-breaking spaces
						// (U+00A0) are removed first with replace.
						item.setNewsIntro(URLDecoder.decode(item.getNewsIntro(), "UTF-8").replace("\u00a0", "").trim());
						// The page address is a fixed prefix followed by the item's NewsID, set on
						// every item before it is saved.
						item.setPageUrl("http://news.example/FWTWEB/newscontent.aspx?classid=2&id=" + item.getNewsID());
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
		return num;
	}

	public int saveList(final List<Document> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (Document item : list) {
						// Sums each create's row count; a duplicate id makes create throw, which
						// rolls back the batch and returns 0.
						result += DAO.create(item);
					}
					return result;
				}
			});
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int updateList(final List<Document> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (Document item : list) {
						// update matches by id, so an item with no stored row adds 0 to the total
						// rather than failing.
						result += DAO.update(item);
					}
					return result;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	public int deleteList(final List<Document> list) {
		int num = 0;
		try {
			num = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {

				public Integer call() throws SQLException {
					int result = 0;
					for (Document item : list) {
						// Each delete matches by id and adds the number of rows removed, 0 when
						// the row is already gone.
						result += DAO.delete(item);
					}
					return result;
				}
			});
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * 清空数据
	 */
	public void deleteAll() {
		// Delegates the whole clear to the helper with the Document class; no count is returned.
		helper.ClearCatcheData(Document.class);
	}

}
