/*
 * XStream Body element carrying UserID, UserName, PassWord and NewPassWord as plain strings, one
 * child element each, named after the fields.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class ResetPassReqBody {

	private String UserID;
	private String UserName;
	private String PassWord;
	private String NewPassWord;

	public ResetPassReqBody() {
	}

	public ResetPassReqBody(String userID, String userName, String passWord, String newPassWord) {
		UserID = userID;
		UserName = userName;
		PassWord = passWord;
		NewPassWord = newPassWord;
	}
}
