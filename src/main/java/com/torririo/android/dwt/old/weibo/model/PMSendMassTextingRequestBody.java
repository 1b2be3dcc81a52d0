/*
 * Holds the outgoing PMSendMassTexting request fields Token, UserIDs and MsgContent; XStream
 * serializes them as a Body element with one child for each field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class PMSendMassTextingRequestBody {

	private String Token;
	
	/**
	 * A single string rather than a list, so the caller must combine several IDs into this one
	 * value before setting it.
	 */
	private String UserIDs;
	
	private String MsgContent;

	public PMSendMassTextingRequestBody() {
		super();
	}

	public PMSendMassTextingRequestBody(String token, String userIDs,
			String msgContent) {
		super();
		Token = token;
		UserIDs = userIDs;
		MsgContent = msgContent;
	}

	/**
	 * Prints every field, and a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "PMSendMassTextingRequestBody [Token=" + Token + ", UserIDs="
				+ UserIDs + ", MsgContent=" + MsgContent + "]";
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getUserIDs() {
		return UserIDs;
	}

	public void setUserIDs(String userIDs) {
		UserIDs = userIDs;
	}

	public String getMsgContent() {
		return MsgContent;
	}

	public void setMsgContent(String msgContent) {
		MsgContent = msgContent;
	}
	
	
	
}
