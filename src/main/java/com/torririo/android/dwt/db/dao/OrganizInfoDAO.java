/*
 * Persists OrganizInfo rows through one ORMLite Dao keyed by Integer, which the constructor
 * obtains from the shared DatabaseHelper and all methods reuse. Methods that take one entity, and
 * all the queries, call the Dao directly. saveList, saveOrUpdateList, deleteList and updateList
 * each run their loop inside one transaction on the helper's connection source, so a failing entry
 * rolls back the earlier ones. SQLExceptions are printed and replaced by 0, a null status or a
 * null list. Clearing the table is handed to the helper.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.OrganizInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * <p>
 * <b>OrganizInfoDAO.java</b>
 * </p>
 * <p>
 * <b>功能： 组织表Dao</b>
 * </p>
 */
public class OrganizInfoDAO {

    // ====== Variable declare ================================================ 
    private DatabaseHelper helper; 
    // ====== method declare ==================================================
    public OrganizInfoDAO(Context context) 
    {
        // A failed getDao is printed but not rethrown, which leaves DAO null for every later call
        // on this instance.
        try {
            this.helper = DatabaseHelper.getHelper(context);
            this.DAO = helper.getDao(OrganizInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 增加一个对象
     * 
     * @param info
     * @return：
     */
    public int save(OrganizInfo info) {
        int count = 0;
        try {
            // Normally returns 1 for the inserted row, or 0 when create throws.
            count = this.DAO.create(info);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    } 
    
    /**
     * 增加多个对象
     * 
     * @param list
     * @return：
     */
    public int saveList(final List<OrganizInfo> list) {
        int result = 0;
        try {
            // The transaction commits only if every create succeeds; on a throw the inserts so far
            // are rolled back and 0 is returned from the catch below.
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizInfo memo : list) {
                                // Each insert adds its row count, so the sum is the number of rows
                                // written.
                                count += DAO.create(memo);
                            }
                            return count;
                        }
                    });
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }  
    /**
     * 更新一个对象。 该方法,在更新前，先查询Entity是否存在，效率低。
     * 
     * @param organizInfo
     * @return：
     */
    public Dao.CreateOrUpdateStatus saveOrUpdate(OrganizInfo organizInfo) {
        Dao.CreateOrUpdateStatus status = null;
        try {
            // Inserts when the entity's id is not stored and updates when it is; the status is
            // null only when the call threw.
            status = this.DAO.createOrUpdate(organizInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return status;
    }
    /**
     * 更新列表
     * @param list
     * @return
     */
    public int saveOrUpdateList(final List<OrganizInfo> list) {
        int result = 0;
        try {
            // All upserts share one transaction, so an error on the third entry also undoes the
            // first two.
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizInfo memo : list) {
                                CreateOrUpdateStatus status = DAO.createOrUpdate(memo);
                                // Counts handled entries, so a list of 5 gives 5 whether rows were
                                // created or updated.
                                if (status!=null) {
                                    count++;
                                }
                            }
                            return count;
                        }
                    });
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 删除一个对象
     * 
     * @param meet
     * @return：
     */
    public int delete(OrganizInfo meet) {
        int count = 0;
        try {
            // Deletion is by the entity's id; returns rows removed, 0 if the id is absent.
            count = this.DAO.delete(meet);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }
    /**
     * 删除所有数据
     */
    public void deleteAll() {
        // No count is returned, and errors are not caught here but left to the helper.
        helper.ClearCatcheData(OrganizInfo.class);
    }
    /**
     * 删除列表
     * 
     * @param list
     * @return：
     */
    public int deleteList(final List<OrganizInfo> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizInfo memo : list) {
                                // Entries with unknown ids add 0 without failing, so the sum
                                // counts only rows actually removed.
                                count += DAO.delete(memo);
                            }
                            return count;
                        }
                    });
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    } 
    
    /**
     * 更新一个对象
     * 
     * @param meet
     * @return：
     */
    public int update(OrganizInfo meet) {
        int count = 0;
        try {
            // Matches the row by id; 0 means nothing matched or the update threw.
            count = this.DAO.update(meet);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    } 
    /**
     * 更新列表
     * 
     * @param list
     * @return：
     */
    public int updateList(final List<OrganizInfo> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizInfo memo : list) {
                                // Rows changed are summed within the transaction; a failure rolls
                                // back every update and returns 0.
                                count += DAO.update(memo);
                            }
                            return count;
                        }
                    });
            
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 删除某个字段的所有数据
     * 
     * @param columnName
     * @param value
     * @return：
     */
    public int deleteByProperty(String columnName, Object value) {
        int count = 0;
        try {
            DeleteBuilder<OrganizInfo, Integer> deleteBuilder = this.DAO.deleteBuilder();
            // One DELETE covers every row whose column equals value; the count of removed rows is
            // returned.
            deleteBuilder.where().eq(columnName, value);
            count = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }
    /**
     * 查询所有数据
     * 
     * @return：
     */
    public List<OrganizInfo> queryAll() {
        List<OrganizInfo> list = null;
        try {
            // Returns an empty list for an empty table and null only after a caught SQLException.
            list = this.DAO.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * 按某个字段查询所有数据
     * 
     * @param columnName
     * @param value
     * @return：
     */
    public List<OrganizInfo> queryByProperty(String columnName, Object value) {
        List<OrganizInfo> list = null;
        try {
            // Matches by equality on the named column; no match yields an empty list, a failure
            // yields null.
            list = this.DAO.queryBuilder().where().eq(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    // ====== property、method declare methods ================================
    protected Dao<OrganizInfo, Integer> DAO; 
}
