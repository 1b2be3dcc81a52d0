/*
 * Wraps one ORMLite Dao for MomentsEntity rows keyed by Integer, which the constructor gets from
 * the shared DatabaseHelper and every method then uses. Single-row methods call the Dao directly.
 * Each list method runs its loop inside one transaction on the helper's connection source, so a
 * failing row rolls back the rows before it. A SQLException from the Dao is printed and turned
 * into 0, a null status or a null list. Only the list upsert rewrites each post time through
 * TimeUtils before writing, and queryGtTime and queryByPage return rows with the highest ID first.
 */
package com.torririo.android.dwt.db.dao;

import android.content.Context;

import com.torririo.android.dwt.db.DatabaseHelper;
import com.torririo.android.dwt.model.MomentsEntity;
import com.torririo.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * <p>
 * <b>MomentsEntityDao.java</b>
 * </p>
 * <p>
 * <b>功能： 擦亮状态表</b>
 * </p>
 */
public class MomentsEntityDao {

    // ====== Variable declare ================================================
    private DatabaseHelper helper;  
    // ====== method declare ==================================================
    public MomentsEntityDao(Context context) {
        // The helper and DAO are set here, but a failed getDao is only printed, so DAO stays null
        // for the whole life of this instance.
        try {
            this.helper = DatabaseHelper.getHelper(context);
            this.DAO = helper.getDao(MomentsEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加一个对象
     * 
     * @param entity
     * @return：
     */
    public int save(MomentsEntity entity) {
        int count = 0;
        try {
            // create returns the number of rows inserted, normally 1; the 0 set above is what the
            // caller gets if the insert throws.
            count = this.DAO.create(entity);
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
    public int saveList(final List<MomentsEntity> list) {
        int result = 0;
        try {
            // callInTransaction commits when call returns and rolls back when it throws, and the
            // catch below then leaves result at 0, matching the undone inserts.
            result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
                public Integer call() throws SQLException {
                    int count = 0;
                    for (MomentsEntity memo : list) {
                        // Sums the per-row insert counts, so a list of 3 new entities normally
                        // yields 3.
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
     * @param entity
     * @return：
     */
    public Dao.CreateOrUpdateStatus saveOrUpdate(MomentsEntity entity) {
        Dao.CreateOrUpdateStatus status = null;
        try {
            // A throw leaves status null rather than a status object, so callers must check for
            // null before reading it.
            status = this.DAO.createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return status;
    }
    /**
     * 列表更新
     * @param list
     * @return
     */
    public int saveOrUpdateList(final List<MomentsEntity> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
                public Integer call() throws SQLException {
                    int count = 0;
                    for (MomentsEntity moments : list) {
                        // Changes the caller's objects in place: postTime becomes
                        // TimeUtils.stringToString of its current value before the row is written,
                        // so the stored row and the object both hold the converted string.
                        moments.setPostTime(TimeUtils.stringToString(moments.getPostTime()));
                        CreateOrUpdateStatus status = DAO.createOrUpdate(moments);
                        // Counts entries handled, not rows changed: a newly created row and an
                        // updated row each add 1.
                        if (status != null) {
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
     * 更新一个对象
     * 
     * @param entity
     * @return：
     */
    public int update(MomentsEntity entity) {
        int count = 0;
        try {
            // update matches the row by the entity's id and returns rows changed, so 0 means no
            // row had that id or the call failed.
            count = this.DAO.update(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 删除一个对象
     * 
     * @param entity
     * @return：
     */
    public int delete(MomentsEntity entity) {
        int count = 0;
        try {
            // Also matched by id; an entity whose id is not stored returns 0.
            count = this.DAO.delete(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        // Clearing is left to the helper with the entity class; nothing here returns a count or
        // catches an error.
        helper.ClearCatcheData(MomentsEntity.class);
    }

    /**
     * 更新列表
     * 
     * @param list
     * @return：
     */
    public int updateList(final List<MomentsEntity> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
                public Integer call() throws SQLException {
                    int count = 0;
                    for (MomentsEntity memo : list) {
                        // An entry whose id is not stored adds 0 without failing the transaction,
                        // so result can be less than the list size.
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
     * 删除列表
     * 
     * @param list
     * @return：
     */
    public int deleteList(final List<MomentsEntity> list) {
        int result = 0;
        try {
            result = TransactionManager.callInTransaction(helper.getConnectionSource(), new Callable<Integer>() {
                public Integer call() throws SQLException {
                    int count = 0;
                    for (MomentsEntity memo : list) {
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
     * 删除某个字段的所有数据
     * 
     * @param columnName
     * @param value
     * @return：
     */
    public int deleteByProperty(String columnName, Object value) {
        int count = 0;
        try {
            // columnName must be a database column name; every row whose column equals value goes
            // in one statement, e.g. deleteByProperty("ID", 7) removes row 7 and returns 1.
            DeleteBuilder<MomentsEntity, Integer> deleteBuilder = this.DAO.deleteBuilder();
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
    public List<MomentsEntity> queryAll() {
        List<MomentsEntity> list = null;
        try {
            // An empty table gives an empty list, while null means the query threw, so callers
            // must handle both.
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
    public List<MomentsEntity> queryByProperty(String columnName, Object value) {
        List<MomentsEntity> list = null;
        try {
            // Same null-versus-empty rule as queryAll: no match gives an empty list.
            list = this.DAO.queryBuilder().where().eq(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns rows whose PostTime compares greater than time, latest PostTime first and, among
     * equal PostTime values, highest ID first; the comparison uses the stored form of the column,
     * so time must be in the same format as stored post times.
     */
    public List<MomentsEntity> queryGtTime(String time) {
        List<MomentsEntity> list = null;
        try {
            list = this.DAO.queryBuilder().orderBy("PostTime", false).orderBy("ID", false).where().gt("PostTime", time).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * start is only a row limit with no offset, so queryByPage(20) returns up to the 20 rows with
     * the highest ID, and queryByPage(40) returns those same 20 followed by the next 20.
     */
    public List<MomentsEntity> queryByPage(long start) {
        List<MomentsEntity> list = null;
        try {

            list = this.DAO.queryBuilder().orderBy("ID", false).limit(start).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    // ====== property、method declare methods ================================
    protected Dao<MomentsEntity, Integer> DAO;
}
