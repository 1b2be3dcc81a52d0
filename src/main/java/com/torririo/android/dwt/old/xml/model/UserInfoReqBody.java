/*
 * Request Body for a user profile query: the token and id of the caller, as the existing comments
 * describe, plus InfoUserID, a second user id sent with them.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class UserInfoReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;

	private String Token; // 用户认证Token，字符串

	private String UserID; // 当前登录用户ID

	/**
	 * Held as a string like UserID, so XStream writes it as text with no numeric conversion.
	 */
	private String InfoUserID;

	public UserInfoReqBody() {
	}

	/**
	 * Arguments map in order to Token, UserID and InfoUserID; both id parameters are strings, so
	 * swapping them compiles silently.
	 */
	public UserInfoReqBody(String token, String userID, String infoUserID) {
		Token = token;
		UserID = userID;
		InfoUserID = infoUserID;
	}

	public String getInfoUserID() {
		return InfoUserID;
	}

	public String getToken() {
		return Token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setInfoUserID(String infoUserID) {
		InfoUserID = infoUserID;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	@Override
	public String toString() {
		return "UserInfoReqBody [Token=" + Token + ", UserID=" + UserID
				+ ", InfoUserID=" + InfoUserID + "]";
	}

}
