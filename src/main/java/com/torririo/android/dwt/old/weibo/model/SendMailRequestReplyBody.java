/*
 * Holds the reply to a send mail request: StateCode, StateInfo and a MailID, which XStream reads
 * from a Body element with children named after the fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SendMailRequestReplyBody {
	
	private int StateCode;
	
	private String StateInfo;
	
	/**
	 * An int, so it stays 0 when the reply has no MailID element. XStream converts the element
	 * text to int and fails if that text is not a number.
	 */
	private int MailID;

	public SendMailRequestReplyBody() {
		super();
	}

	public SendMailRequestReplyBody(int stateCode, String stateInfo, int mailID) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		MailID = mailID;
	}

	@Override
	public String toString() {
		return "SendMailRequestReplyBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + ", MailID=" + MailID + "]";
	}

	public int getStateCode() {
		return StateCode;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	public int getMailID() {
		return MailID;
	}

	public void setMailID(int mailID) {
		MailID = mailID;
	}
	
	
	
}
