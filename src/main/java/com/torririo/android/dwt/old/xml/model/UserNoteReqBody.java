/*
 * Request Body for a paged note query: token and current user id as strings plus page size and
 * page number, which XStream writes as child elements named after the fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class UserNoteReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	
	private String Token;		//用户认证Token，字符串
	private String UserID;		//当前登陆用户ID
	/**
	 * Both stay 0 when built with the no-argument constructor and never set afterwards.
	 */
	private int PageSize,PageNumber;
	public UserNoteReqBody(){}
	/**
	 * Size fills PageSize and Number fills PageNumber, so a call with token, id, 20 and 2 sends
	 * PageSize 20 and PageNumber 2.
	 */
	public UserNoteReqBody(String token,String userID,int Size,int Number){
		Token=token;
	    UserID=userID;
		PageSize=Size;
		PageNumber=Number;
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
	@Override
	public String toString() {
		return "UserNoteReqBody [Token=" + Token + ", UserID=" + UserID
				+ ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
	}
	
}
