/*
 * Keeps DocDetailEntity rows in the local database through an ORMLite Dao taken from the shared
 * DatabaseHelper when the object is built. Errors are printed and turned into 0 or null, never
 * rethrown, so a 0 count cannot be told apart from a failure. The batch methods wrap their loops
 * in TransactionManager.callInTransaction, so one failing item rolls back the batch. Two queries
 * select by IsSign, and saveOrUpdateListFormat builds each PageUrl from the current UserSession
 * party member GUID and the document GUID before storing.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.UserSession;
import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.DocDetailEntity;
import com.torririo.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 公文流转详细数据操作
 * 
 */
public class DocDetailDAO {
	 
	 private DatabaseHelper helper;
	 /** 获得Dao **/
	 protected Dao<DocDetailEntity, Integer> DAO;
  
	 public DocDetailDAO(Context context) {
	   try {
		   // A failed lookup leaves DAO null, so later calls on this instance throw
		   // NullPointerException rather than returning 0.
		   helper = DatabaseHelper.getHelper(context);
		   DAO = helper.getDao(DocDetailEntity.class);
	   } catch (SQLException e) {
		   e.printStackTrace();
	   }
	 }
	 
	 /**
	  * 根据主键删除
	  * @param t
	  * @return
	  * 删除所影响的行数
	  */
	 public int delete(DocDetailEntity t){
	  try {
	   return DAO.delete(t);
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return 0;
	 }
	 
	 /**
	  * 移除所有数据
	  */
	 public void deleteAll(){
		 // Clears the table through the helper instead of DAO and reports no count back.
		 helper.ClearCatcheData(DocDetailEntity.class);
	 }
	 
	 public int deleteByProperty(String columnName, Object value) {
         try {
 		 DeleteBuilder<DocDetailEntity, Integer> builder = DAO.deleteBuilder();
 		 builder.where().eq(columnName, value);
            return builder.delete();
         } catch (SQLException e) {
             e.printStackTrace();
         }
         return 0;
     }
	 
	 /**
	  * 按事务批量删除
	  *
	  * @param list 删除项列表
	  * @return 删除项个数
	  */
	 public int deleteList(final List<DocDetailEntity> list) {
	   try {
	    return TransactionManager.callInTransaction(helper.getConnectionSource(),
	                     new Callable<Integer>() {
	     public Integer call() throws SQLException {
	      int i = 0;
	      for (DocDetailEntity t : list) {
	    	  // If any delete throws, the transaction is rolled back, so rows removed earlier in
	    	  // the loop are restored and 0 is returned.
	    	  i += DAO.delete(t);
	      }
	      return i;
	     }
	    }).intValue();
	   } catch (SQLException e) {
	       e.printStackTrace();
	   }
	   return 0;
	 }
	 
	 /**
	  * 查询全部结果列表
	  * @return
	  */
	 public List<DocDetailEntity> queryAll(){
	  List<DocDetailEntity> t = null;
	  try {
	   // Remains null on failure, so a null result is not the same as an empty table.
	   t =  DAO.queryForAll();
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return t;
	 }
	 
	 /**
	  * 按签收状态和发布时间倒序查询前count条结果
	  * @return
	  */
	 public List<DocDetailEntity> queryByPage(long count,int sign){
	  List<DocDetailEntity> t = null;
	  try {
	   // Only rows with IsSign equal to sign, newest PostTime first, at most count rows; ORMLite
	   // places WHERE, ORDER BY and LIMIT in SQL order whatever the builder order. With no ID
	   // tie-break, rows sharing a PostTime come back in no fixed order.
	   t =  DAO.queryBuilder().orderBy("PostTime", false).limit(count).where().eq("IsSign", sign).query();
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return t;
	 }
	 
	 /**
	  * 根据字段名称查询结果
	  * @return
	  */
	 public List<DocDetailEntity> queryByProperty(String columnName,Object value){
	  List<DocDetailEntity> t = null;
	  try {
	   t =  DAO.queryBuilder().where().eq(columnName, value).query();
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return t;
	 }
	 
	 /**
	  * 查询未签收的
	  * @return
	  */
	 public List<DocDetailEntity> queryOntSign(){
	  List<DocDetailEntity> t = null;
	  try {
	   // Same filter as queryByPage with sign 0, newest first, but with no row limit.
	   t =  DAO.queryBuilder().orderBy("PostTime", false).where().eq("IsSign", 0).query();
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return t;
	 }
	 
	 /**
	  * 持久化单条数据
	  * @param t
	  * @return
	  */
	 public int save(DocDetailEntity t){
	  try {
	   return DAO.create(t);
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return 0;
	 }
	 
	 /**
	  * 批量持久化
	  * @param list
	  * @return
	  */
	 public int saveList(final List<DocDetailEntity> list){
	   try {
	    return TransactionManager.callInTransaction(helper.getConnectionSource(),
	                     new Callable<Integer>() {
	     public Integer call() throws SQLException {
	      int i = 0;
	      for (DocDetailEntity t : list) {
	    	  i += DAO.create(t);
	      }
	      return i;
	     }
	    }).intValue();
	   } catch (SQLException e) {
	       e.printStackTrace();
	   }
	   return 0;
	 }
	 
	 /**
	  * 对单条数据的更新，若数据本来就不存在，根据主键会自动插入一条新记录
	  * @param t
	  * @return
	  */
	 public CreateOrUpdateStatus saveOrUpdate(DocDetailEntity t){
	  CreateOrUpdateStatus status = null;
	  try {
	   // Inserts or updates by primary key; null comes back only when an SQLException was caught.
	   status = DAO.createOrUpdate(t);
	  } catch (SQLException e) {
	   e.printStackTrace();
	  }
	  return  status;
	 }
	 
	 /**
	  * 批量进行持久化更新
	  * @param list
	  * @return
	  */
	 public int saveOrUpdateList(final List<DocDetailEntity> list){
	   try {
	    return TransactionManager.callInTransaction(helper.getConnectionSource(),
	                     new Callable<Integer>() {
	     public Integer call() throws SQLException {
	      int i = 0;
	      for (DocDetailEntity t : list) {
	    	  // One per successfully saved item, whether it was inserted or updated.
	    	  if(DAO.createOrUpdate(t)!=null)
	    		  i++;
	      }
	      return i;
	     }
	    }).intValue();
	   } catch (SQLException e) {
	       e.printStackTrace();
	   }
	   return 0;
	 }
	 
	 
	 /**
	  * 格式化页面地址和发布时间后批量进行持久化更新
	  * @param list
	  * @return
	  */
	 public int saveOrUpdateListFormat(final List<DocDetailEntity> list){
	   try {
	    return TransactionManager.callInTransaction(helper.getConnectionSource(),
	                     new Callable<Integer>() {
	     public Integer call() throws SQLException {
	      int i = 0;
	      for (DocDetailEntity t : list) {
	    	 // Example: PageUrl d.aspx, member GUID m1 and document GUID d1 give
	    	 // d.aspx?PMGuid=m1&Guid=d1; the object is changed in place, and the member GUID is
	    	 // read at save time, so each record keeps whichever user was in session then.
	    	 t.setPageUrl(t.getPageUrl()+"?PMGuid="+UserSession.getInstance().getPartyMemberGUID()+"&Guid="+t.getDocumentGUID());
	         // PostTime is rewritten by TimeUtils.stringToString before the row is stored, so
	         // queries ordering by PostTime see the converted form.
	         t.setPostTime(TimeUtils.stringToString(t.getPostTime()));
	    	 if(DAO.createOrUpdate(t)!=null)
	    		  i++;
	      }
	      return i;
	     }
	    }).intValue();
	   } catch (Exception e) {
	       // Unlike the other batch methods, this one catches every Exception, so a runtime
	       // failure inside the loop, such as one from UserSession or a null field, is also
	       // printed and turned into 0 after the rollback.
	       e.printStackTrace();
	   }
	   return 0;
	 }
	 
	 /**
	  * 更新单条记录
	  * @param t
	  * @return 修改的件数
	  */
	 public int update(DocDetailEntity t){
	  try {
	     // Returns the rows changed for t's id, 0 when none matched or an error was caught.
	     return DAO.update(t);
	  } catch (SQLException e) {
	     e.printStackTrace();
	  }
	  return 0;
	 }
	 
	 /**
	  * 批量更新操作
	  * @param list
	  * @return 影响的总条数
	  */
	 public int updateList(final List<DocDetailEntity> list){
	   try {
	    return TransactionManager.callInTransaction(helper.getConnectionSource(),
	                     new Callable<Integer>() {
	     public Integer call() throws SQLException {
	      int i = 0;
	      for (DocDetailEntity t : list) {
	    	  // Adds up the rows changed; any throw rolls the whole list back and the method
	    	  // returns 0.
	    	  i += DAO.update(t);
	      }
	      return i;
	     }
	    }).intValue();
	   } catch (SQLException e) {
	       e.printStackTrace();
	   }
	   return 0;
	 }
	 
}
