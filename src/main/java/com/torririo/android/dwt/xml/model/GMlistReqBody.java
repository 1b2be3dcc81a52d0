/*
 * Request body for querying one page of a department list, carrying a token, keyword, page size,
 * user id and group id as a Body element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 类描述：部门微博工单列表查询
 */
@XStreamAlias("Body")
public class GMlistReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	/**
	 * Defaults to 10, the same as WeiboConstant.PAGE_SIZE, but only the no-arg constructor keeps
	 * that default; the full constructor replaces it with whatever is passed, even 0.
	 */
	private int PageSize=10;	
	private String Token;
	private String KeyWord;	
    private int UserID;           
    private int GroupID;
    
	public GMlistReqBody() {}


	/**
	 * Parameter order differs from field order: token and keyWord come first, then pageSize,
	 * userID and groupID.
	 */
	public GMlistReqBody(String token, String keyWord, int pageSize,
			int userID, int groupID) {
		Token = token;
		KeyWord = keyWord;
		PageSize = pageSize;
		UserID = userID;
		GroupID = groupID;
	}


	public String getToken() {
		return Token;
	}


	public void setToken(String token) {
		Token = token;
	}


	public String getKeyWord() {
		return KeyWord;
	}


	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}


	public int getPageSize() {
		return PageSize;
	}


	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}


	public int getUserID() {
		return UserID;
	}


	public void setUserID(int userID) {
		UserID = userID;
	}


	public int getGroupID() {
		return GroupID;
	}


	public void setGroupID(int groupID) {
		GroupID = groupID;
	}


	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	@Override
	public String toString() {
		return "PMistReqBody [Token=" + Token + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", UserID=" + UserID
				+ ", GroupID=" + GroupID + "]";
	}


	
	
}
