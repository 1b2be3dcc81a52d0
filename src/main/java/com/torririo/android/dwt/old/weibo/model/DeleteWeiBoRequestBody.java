/*
 * Carries a request Body that names a TwitterID for an operation chosen by OpType, together with
 * the caller's Token and UserID strings. XStream writes each field as an element of the same name
 * inside Body.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="Body")
public class DeleteWeiBoRequestBody {

	private String Token;
	private String UserID;
	private String TwitterID;
	/**
	 * OpType is a plain int with no range check here, and a value that was never set is written as
	 * 0.
	 */
	private int OpType;
	public DeleteWeiBoRequestBody() {
		super();
	}
	public DeleteWeiBoRequestBody(String token, String userID,
			String twitterID, int opType) {
		super();
		Token = token;
		UserID = userID;
		TwitterID = twitterID;
		OpType = opType;
	}
	public int getOpType() {
		return OpType;
	}
	public String getToken() {
		return Token;
	}
	public String getTwitterID() {
		return TwitterID;
	}
	public String getUserID() {
		return UserID;
	}
	public void setOpType(int opType) {
		OpType = opType;
	}
	public void setToken(String token) {
		Token = token;
	}
	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	
	
	@Override
	public String toString() {
		return "DeleteWeiBoRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", TwitterID=" + TwitterID + ", OpType=" + OpType + "]";
	}
}
