/*
 * Carries the fields of a SetMailRed request (Token, UserID and MailIDs), which XStream writes as
 * a Body element with children named after the fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SetMailRedRequestBody {
	private String Token;
	
	private String UserID;
	
	/**
	 * The XML child takes the name MailIDs from this field, while the accessors are getMailID and
	 * setMailID. Renaming the field changes the element name, but renaming the accessors does not.
	 */
	private String MailIDs;

	public SetMailRedRequestBody() {
		super();
	}

	public SetMailRedRequestBody(String token, String userID, String mailIDS) {
		super();
		Token = token;
		UserID = userID;
		MailIDs = mailIDS;
	}

	@Override
	public String toString() {
		return "SetMailRedRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", MailID=" + MailIDs + "]";
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getMailID() {
		return MailIDs;
	}

	public void setMailID(String mailIDS) {
		MailIDs = mailIDS;
	}	
}
