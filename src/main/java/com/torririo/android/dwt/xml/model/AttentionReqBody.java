/*
 * Request body for fetching a user's followed list one page at a time, serialized as a Body
 * element. It names the caller by Token and UserID, selects the list through DataSource, SortType
 * and GroupID, and picks the slice with PageSize and PageNumber.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：关注列表请求类
 */
@XStreamAlias("Body")
public class AttentionReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private String UserID;
	private String DataSource;
    private int SortType; 
    private int GroupID;
    private int PageSize;
    private int PageNumber;
    
    /**
     * Leaves the strings null and all four ints at 0, so a body built this way sends page 0 with
     * size 0 unless the setters run.
     */
    public AttentionReqBody() {}

	/**
	 * Arguments follow field order, from token through pageNumber.
	 */
	public AttentionReqBody(String token, String userID, String dataSource,
			int sortType, int groupID, int pageSize, int pageNumber) {
		Token = token;
		UserID = userID;
		DataSource = dataSource;
		SortType = sortType;
		GroupID = groupID;
		PageSize = pageSize;
		PageNumber = pageNumber;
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

	@Override
	public String toString() {
		return "AttentionReqBody [Token=" + Token + ", UserID=" + UserID
				+ ", DataSource=" + DataSource + ", SortType=" + SortType
				+ ", GroupID=" + GroupID + ", PageSize=" + PageSize
				+ ", PageNumber=" + PageNumber + "]";
	}
}
