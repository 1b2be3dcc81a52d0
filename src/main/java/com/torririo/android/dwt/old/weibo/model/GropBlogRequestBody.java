/*
 * Describes the Body of a paged request for a group's entries. It carries the caller's Token and
 * UserID, the group's GroupID and GroupType, a DataSource string, a SortType, and the page to
 * fetch. XStream maps each field to an element of the same name inside Body.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "Body")
public class GropBlogRequestBody {
	private String Token;// 用户令牌,由登录接口返回
	private String UserID;// 用户ID
	private int GroupID;// 分组ID
	private int GroupType;// 分组类型
	private String DataSource;// 数据源，标识信息的出处
	/**
	 * The setter stores any int without a check, so values other than 1 and 2 are sent as given.
	 */
	private int SortType;// 排序类型：1时间倒序，2热点排序
	/**
	 * PageSize and PageNumber are sent exactly as set, and both are written as 0 if they were
	 * never assigned.
	 */
	private int PageSize;// 每页记录数
	private int PageNumber;// 第几页

	public GropBlogRequestBody() {
		super();
	}

	/**
	 * Arguments are positional, and five of them are ints (groupID, groupType, sortType, pageSize,
	 * pageNumber). Swapping two of them still compiles, and nothing here validates the values.
	 */
	public GropBlogRequestBody(String token, String userID, int groupID,
			int groupType, String dataSource, int sortType, int pageSize,
			int pageNumber) {
		super();
		Token = token;
		UserID = userID;
		GroupID = groupID;
		GroupType = groupType;
		DataSource = dataSource;
		SortType = sortType;
		PageSize = pageSize;
		PageNumber = pageNumber;
	}

	public String getDataSource() {
		return DataSource;
	}

	public int getGroupID() {
		return GroupID;
	}

	public int getGroupType() {
		return GroupType;
	}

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

	public void setGroupID(int groupID) {
		GroupID = groupID;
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
		return "GropBlogRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", GroupID=" + GroupID + ", GroupType=" + GroupType
				+ ", DataSource=" + DataSource + ", SortType=" + SortType
				+ ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
	}
}
