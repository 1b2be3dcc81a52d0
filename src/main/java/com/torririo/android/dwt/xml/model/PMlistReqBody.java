/*
 * Request body mapped to the XML element Body, carrying a token, a keyword, a page size and a user
 * id; toString prints all four.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PMlistReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	/**
	 * The default of 10 survives the empty constructor, but the four-argument constructor
	 * overwrites it, so new PMlistReqBody(t, k, 0, 5) holds a page size of 0.
	 */
	private int PageSize = 10;
	private String Token;
	private String KeyWord;
	private int UserID;
	
	public PMlistReqBody() { }
	public PMlistReqBody(String token, String keyWord, int pageSize, int userID) {
		Token = token;
		KeyWord = keyWord;
		PageSize = pageSize;
		UserID = userID;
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
	/**
	 * Static accessor returning the serialisation constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		return "PMlistReqBody [Token=" + Token + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", UserID=" + UserID + "]";
	}
	
}
