/*
 * Request body serialised as the Body element, carrying a token, a user id, a group type, a data
 * source, a sort type and the paging values PageSize and PageNumber. UserID and DataSource are
 * strings here, unlike PMlistReqBody and PartyMeetingReqBody, so they go into the XML as text
 * exactly as given. The full constructor copies all seven values; the empty one leaves strings
 * null and ints 0. toString prints all seven.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyTwitterReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private String UserID;
	private int GroupType;
	private String DataSource;
	private int SortType;
	/**
	 * PageSize and PageNumber are stored unchecked, so a page number of 0 or a negative size is
	 * kept as given.
	 */
	private int PageSize;
	private int PageNumber;
	
	
	public PartyTwitterReqBody() { }
	public PartyTwitterReqBody(String token, String userID, int groupType,
			String dataSource, int sortType, int pageSize, int pageNumber) {
		Token = token;
		UserID = userID;
		GroupType = groupType;
		DataSource = dataSource;
		SortType = sortType;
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
	public int getGroupType() {
		return GroupType;
	}
	public void setGroupType(int groupType) {
		GroupType = groupType;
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
		return "PartyTwitterReqBody [Token=" + Token + ", UserID=" + UserID
				+ ", GroupType=" + GroupType + ", DataSource=" + DataSource
				+ ", SortType=" + SortType + ", PageSize=" + PageSize
				+ ", PageNumber=" + PageNumber + "]";
	}
	
}
