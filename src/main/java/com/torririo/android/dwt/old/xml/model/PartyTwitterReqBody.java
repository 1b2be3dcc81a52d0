/*
 * Request body for a paged, sorted query. It carries the token and user id, a group type, a data
 * source, a sort type, a page size and a page number, and XStream writes each as a child element
 * with the field's exact name. Unlike some other request bodies here, UserID and DataSource are
 * Strings in this class, so their XML text is carried without number parsing.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyTwitterReqBody implements Serializable {

    private static final long serialVersionUID = 3523547630625333069L;
    // 用户口令，唯一标识
    private String Token;
    // 用户标识
    private String UserID;
    // 群类型
    private int GroupType;
    // 数据来源
    private String DataSource;
    // 排序类型
    private int SortType;
    // 设置读取的条目数
    private int PageSize;
    // 页码，返回第几页的数据
    private int PageNumber;

    public PartyTwitterReqBody() {
        super();
    }

    /**
     * Stores the arguments unchanged in declaration order. Nothing checks that pageNumber or
     * pageSize is positive, and nothing here decides whether page numbering starts at 0 or 1.
     */
    public PartyTwitterReqBody(String token, String userID, int groupType,
            String dataSource, int sortType, int pageSize, int pageNumber) {
        super();
        Token = token;
        UserID = userID;
        GroupType = groupType;
        DataSource = dataSource;
        SortType = sortType;
        PageSize = pageSize;
        PageNumber = pageNumber;
    }

    public String getDataSource() {
        return DataSource;
    }

    public int getGroupType() {
        return GroupType;
    }

    /**
     * Reads 0 if never set, and XStream still writes that 0, because an int field cannot be null.
     */
    public int getPageNumber() {
        return PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getSortType() {
        return SortType;
    }

    public String getToken() {
        return Token;
    }

    public String getUserID() {
        return UserID;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public void setGroupType(int groupType) {
        GroupType = groupType;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setSortType(int sortType) {
        SortType = sortType;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    @Override
    public String toString() {
        return "PartyTwitterReqBody [Token=" + Token + ", UserID=" + UserID
                + ", GroupType=" + GroupType + ", DataSource=" + DataSource
                + ", SortType=" + SortType + ", PageSize=" + PageSize
                + ", PageNumber=" + PageNumber + "]";
    }

}
