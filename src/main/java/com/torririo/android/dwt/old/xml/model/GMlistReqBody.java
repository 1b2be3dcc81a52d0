/*
 * Plain XStream bean for the <Body> that GMlistReqMessage carries. It holds a token, a KeyWord, a
 * PageSize, and int UserID and GroupID fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class GMlistReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	
	private String Token;
	private String KeyWord;
	/**
	 * PageSize starts at 10 only with the no-argument constructor; the full constructor overwrites
	 * it, even with 0. For example, new GMlistReqBody() plus setToken sends PageSize 10, UserID 0
	 * and GroupID 0, and leaves out KeyWord because it is null.
	 */
	private int PageSize = 10;
	private int UserID;
	private int GroupID;

	public GMlistReqBody() {
		super();
	}
	
	public GMlistReqBody(String token, String keyWord, int pageSize, int userID, int groupID) {
		super();
		Token = token;
		KeyWord = keyWord;
		PageSize = pageSize;
		UserID = userID;
		GroupID = groupID;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getGroupID() {
		return GroupID;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public int getPageSize() {
		return PageSize;
	}

	public String getToken() {
		return Token;
	}

	public int getUserID() {
		return UserID;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	@Override
	public String toString() {
		return "PMistReqBody [Token=" + Token + ", KeyWord=" + KeyWord + ", PageSize=" + PageSize
				+ ", UserID=" + UserID + ", GroupID=" + GroupID + "]";
	}
	
	
}
