/*
 * Stores and reads OrganizEntityGL rows through one ORMLite Dao keyed by Integer, fetched in the
 * constructor from the shared DatabaseHelper and then used by every method. Methods that take one
 * entity call the Dao directly. The list methods wrap their loops in one transaction on the
 * helper's connection source, so a failure part way undoes the whole batch. Errors are printed and
 * become 0, a null status or a null list. queryOrgCode fetches a row by its own ID together with
 * the rows whose ParentID holds that value.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.OrganizEntityGL;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * <p>
 * <b>OrganizEntityGLDAO.java</b>
 * </p>
 * <p>
 * <b>功能： 机构表</b>
 * </p>
 */
public class OrganizEntityGLDAO  {
    // ====== Variable declare ================================================
    private DatabaseHelper helper;  
    // ====== method declare ==================================================
    public OrganizEntityGLDAO(Context context)
    {
        // If getDao throws, the error is only printed, so DAO stays null for this instance.
        try {
            this.helper = DatabaseHelper.getHelper(context);
            this.DAO = helper.getDao(OrganizEntityGL.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 增加一个对象
     * 
     * @param gl
     * @return：
     */
    public int save(OrganizEntityGL gl) {
        int count = 0;
        try { 
            // Returns rows inserted, normally 1, or the preset 0 when create throws.
            count = this.DAO.create(gl);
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
    public int saveList(final List<OrganizEntityGL> list) {
        int result = 0;
        try {
            // One transaction for the whole list: if any create throws, the earlier inserts are
            // rolled back and the catch below returns 0.
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizEntityGL memo : list) {
                                // Adds each insert count, so 4 entities normally give 4.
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
     * @param gl
     * @return：
     */
    public Dao.CreateOrUpdateStatus saveOrUpdate(OrganizEntityGL gl) {
        Dao.CreateOrUpdateStatus status = null;
        try {
            // createOrUpdate inserts when no row has the entity's id and updates otherwise; a
            // thrown error leaves null here.
            status = this.DAO.createOrUpdate(gl);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return status;
    }
    
    /**
     * 列表更新
     * 
     * @param list
     * @return：
     */
    public int saveOrUpdateList(final List<OrganizEntityGL> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizEntityGL memo : list) {
                                // Entities are written exactly as given, with no field changed
                                // first, unlike the MomentsEntity list upsert.
                                CreateOrUpdateStatus status = DAO.createOrUpdate(memo);
                                // Adds 1 per entry whether it was created or updated, so the
                                // result is the number of entries handled.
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
     * @param gl
     * @return：
     */
    public int delete(OrganizEntityGL gl) {
        int count = 0;
        try {
            // Deletes by the entity's id and returns 0 if no such row is stored.
            count = this.DAO.delete(gl);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }
    /**
     * 删除所有数据
     */
    public void deleteAll() {
        // The helper clears the table for this class; no count comes back and no SQLException is
        // caught here.
        helper.ClearCatcheData(OrganizEntityGL.class);
    }

    /**
     * 删除列表
     * 
     * @param list
     * @return：
     */
    public int deleteList(final List<OrganizEntityGL> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizEntityGL memo : list) {
                                // Ids not in the table add 0 and do not abort the transaction, so
                                // the total can be under the list size.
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
     * @param gl
     * @return：
     */
    public int update(OrganizEntityGL gl) {
        int count = 0;
        try {
            // Returns rows changed for the entity's id, so 0 covers both a missing row and a
            // caught failure.
            count = this.DAO.update(gl);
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
    public int updateList(final List<OrganizEntityGL> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(),
                    new Callable<Integer>() {
                        public Integer call() throws SQLException {
                            int count = 0;
                            for (OrganizEntityGL memo : list) {
                                // Sums rows changed across the list inside the one transaction.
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
            DeleteBuilder<OrganizEntityGL, Integer> deleteBuilder = this.DAO.deleteBuilder();
            // All rows whose column equals value are deleted in one statement, and the return is
            // how many went.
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
    public List<OrganizEntityGL> queryAll() {
        List<OrganizEntityGL> list = null;
        try {
            // Empty list for an empty table, null only when the query threw.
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
    public List<OrganizEntityGL> queryByProperty(String columnName, Object value) {
        List<OrganizEntityGL> list = null;
        try {
            // columnName is a database column name; no matching rows gives an empty list, not
            // null.
            list = this.DAO.queryBuilder().where().eq(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    
    
    /**
     * Example: queryOrgCode(5) returns the row with ID 5 and every row with ParentID 5; a code
     * matching neither column gives an empty list.
     */
    public List<OrganizEntityGL> queryOrgCode(int code){
        List<OrganizEntityGL> list = null;
        try {
            // or() joins the two eq clauses into one WHERE, so a row matching both still appears
            // once.
            list = this.DAO.queryBuilder().where().eq("ID", code).or().eq("ParentID", code).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    
    // ====== property、method declare methods ================================
    protected Dao<OrganizEntityGL, Integer> DAO;
}
