/*
 * Carries the fields of a send mail request (Token, UserID, MailContent and SendToUserIDS);
 * XStream writes them as a Body element with one child for each field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SendMailRequestBody {
	private String Token;
	
	private String UserID;
	
	private String MailContent;
	
	/**
	 * One string holds all recipients; this class neither splits nor checks it, so the caller
	 * decides its format.
	 */
	private String SendToUserIDS;

	public SendMailRequestBody() {
		super();
	}

	/**
	 * The arguments run token, userID, mailContent, sendToUserIDS. Both ID arguments are String,
	 * so swapping them still compiles.
	 */
	public SendMailRequestBody(String token, String userID,
			String mailContent, String sendToUserIDS) {
		super();
		Token = token;
		UserID = userID;
		MailContent = mailContent;
		SendToUserIDS = sendToUserIDS;
	}

	/**
	 * Prints all four fields, and a null field appears as the text null.
	 */
	@Override
	public String toString() {
		return "SendMailRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", MailContent=" + MailContent + ", SendToUserIDS="
				+ SendToUserIDS + "]";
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

	public String getMailContent() {
		return MailContent;
	}

	public void setMailContent(String mailContent) {
		MailContent = mailContent;
	}

	public String getSendToUserIDS() {
		return SendToUserIDS;
	}

	public void setSendToUserIDS(String sendToUserIDS) {
		SendToUserIDS = sendToUserIDS;
	}
	
	
	
}
