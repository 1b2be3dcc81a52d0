/*
 * Carries the Body of a paged request. It holds the caller's Token and UserID strings, an int
 * DataSource, an int SendUserID, and the PageSize and PageNumber to fetch. XStream writes each
 * field as an element named like the field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Body")
public class MaliRequestBody {

	private String Token;
	private String UserID;
	/**
	 * DataSource is an int here, while GropBlogRequestBody declares it as a String, so a value
	 * moved between the two bodies needs converting.
	 */
	private int DataSource;
	/**
	 * SendUserID is an int while UserID is a string. When built with the no-argument constructor
	 * and never set, it is sent as 0.
	 */
	private int SendUserID;
	private int PageSize;
	private int PageNumber;
	public MaliRequestBody() {
		super();
	}
	public MaliRequestBody(String token, String userID, int dataSource,
			int sendUserID, int pageSize, int pageNumber) {
		super();
		Token = token;
		UserID = userID;
		DataSource = dataSource;
		SendUserID = sendUserID;
		PageSize = pageSize;
		PageNumber = pageNumber;
	}
	public int getDataSource() {
		return DataSource;
	}
	public int getPageNumber() {
		return PageNumber;
	}
	public int getPageSize() {
		return PageSize;
	}
	public int getSendUserID() {
		return SendUserID;
	}
	public String getToken() {
		return Token;
	}
	public String getUserID() {
		return UserID;
	}
	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}
	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	public void setSendUserID(int sendUserID) {
		SendUserID = sendUserID;
	}
	public void setToken(String token) {
		Token = token;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	
	
	@Override
	public String toString() {
		return "MaliRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", DataSource=" + DataSource + ", SendUserID=" + SendUserID
				+ ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
	}
}
