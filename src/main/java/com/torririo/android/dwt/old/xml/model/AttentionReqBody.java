/*
 * Carries the <Body> of a paged attention-list request. The caller is identified by Token and
 * UserID, a DataSource string is sent alongside, and the int SortType, GroupID, PageSize and
 * PageNumber fields shape the listing.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class AttentionReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private String UserID;
	private String DataSource;
	/**
	 * The int fields default to 0 and, unlike null Strings, are always written. For example, new
	 * AttentionReqBody() with only Token set still sends <SortType>0</SortType>,
	 * <GroupID>0</GroupID>, <PageSize>0</PageSize> and <PageNumber>0</PageNumber>.
	 */
	private int SortType;
	private int GroupID;
	private int PageSize;
	private int PageNumber;
	
	public AttentionReqBody() {
		super();	
	}

	public AttentionReqBody(String token, String userID, String dataSource, int sortType,
			int groupID, int pageSize, int pageNumber) {
		super();
		Token = token;
		UserID = userID;
		DataSource = dataSource;
		SortType = sortType;
		GroupID = groupID;
		PageSize = pageSize;
		PageNumber = pageNumber;
	}

	public String getDataSource() {
		return DataSource;
	}

	public int getGroupID() {
		return GroupID;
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
		// Lists all seven fields in declaration order, including the token.
		return "AttentionReqBody [Token=" + Token + ", UserID=" + UserID + ", DataSource=" + DataSource
				+ ", SortType=" + SortType + ", GroupID=" + GroupID + ", PageSize=" + PageSize + ", PageNumber="
				+ PageNumber + "]";
	}

}
