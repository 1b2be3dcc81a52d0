/*
 * Request Body for a paged album query: an auth token and a user id as strings plus page size and
 * page number, which XStream writes as child elements named after the fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class UserAlbumReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	
	private String Token;
	private String UserID;
	/**
	 * Both default to 0 when the no-argument constructor is used and no setter runs.
	 */
	private int PageSize,PageNumber;
	
	public UserAlbumReqBody(){}
	
	/**
	 * Parameters are taken as token, user id, page size, page number; swapping the two ints would
	 * ask for a different page with no error raised.
	 */
	public UserAlbumReqBody(String token,String userID,int pageSize,int pageNumber){
		Token=token;
		UserID=userID;
		PageSize=pageSize;
		PageNumber=pageNumber;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public int getPageSize() {
		return PageSize;
	}

	public String getToken() {
		return Token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	
}
