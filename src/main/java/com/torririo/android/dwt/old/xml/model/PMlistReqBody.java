/*
 * Request body for a paged, keyword-filtered list query; XStream writes each instance field as a
 * child element with the field's exact name.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PMlistReqBody implements Serializable {
	
	private static final long serialVersionUID = 3523547630625333069L;
	//设置读取的条目数，默认值为10
	private int PageSize=10;
	private String Token;
	//关键词
	private String KeyWord;
	//用户标识
	private int UserID;
	


	
	
	
	public PMlistReqBody()
	{
		super();
	}


	
	
	/**
	 * Replaces the default PageSize of 10 with the given value, including zero or negative values,
	 * without any check. The parameter order is token, keyword, page size, user id, which differs
	 * from the field order.
	 */
	public PMlistReqBody(String token,String keyWord, int pageSize, int userID)
	{
		super();
		Token=token;
		KeyWord = keyWord;
		PageSize = pageSize;
		UserID = userID;
		
	}
	





	/**
	 * Returns the static serialization constant, which is not part of the XML.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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
		return "PMlistReqBody [Token=" + Token + ", KeyWord=" + KeyWord
				+ ", PageSize=" + PageSize + ", UserID=" + UserID + "]";
	}


	

}
