/*
 * Holds the Body element of the request for the followed-people list. It carries the token and
 * user ID, a source type, a sort type, a group filter and paging. The three string fields and four
 * int fields are each written as a child element named after the field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *关注人列表请求实体对应Body节点对应实体对象
 */
@XStreamAlias("Body")
public class ConcernedPersonBody {
    private String Token; // 令牌
    private String UserID; // 微博ID
    /**
     * If this is left null, XStream leaves out the DataSource element entirely instead of sending
     * an empty one.
     */
    private String DataSource; // 用户类型　暂时为空
    private int SortType; // 排序类型
    /**
     * Nothing here checks the range, so a value outside 0 to 4 is sent unchanged.
     */
    private int GroupID; // 用户所在组　0全部用户，1所有互粉用户，2所有匿名关注，3所有非互粉用户，4所有关注用户
    /**
     * PageSize and PageNumber are not validated either. A 0 or negative value goes out as written,
     * and unset ints default to 0.
     */
    private int PageSize; // 每页条数
    private int PageNumber; // 页码

    public ConcernedPersonBody() {

    }

    /**
     * The arguments follow field order. The last four are all int (sortType, groupID, pageSize,
     * pageNumber), so swapping two of them still compiles and silently sends the wrong filter or
     * page.
     */
    public ConcernedPersonBody(String token, String userID, String dataSource,
                               int sortType, int groupID, int pageSize, int pageNumber) {
        super();
        Token = token;
        UserID = userID;
        DataSource = dataSource;
        SortType = sortType;
        GroupID = groupID;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    @Override
    public String toString() {
        return "ConcernedPersonBody [Token=" + Token + ", UserID=" + UserID
                + ", DataSource=" + DataSource + ", SortType=" + SortType
                + ", GroupID=" + GroupID + ", PageSize=" + PageSize
                + ", PageNumber=" + PageNumber + "]";
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public int getSortType() {
        return SortType;
    }

    public void setSortType(int sortType) {
        SortType = sortType;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

}
