/*
 * Message wrapper with root element Message that carries a PartyTwitterReqBody with the inherited
 * head.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PartyTwitterReqMessage extends BaseMessage implements Serializable {
	
	private static final long serialVersionUID = -8623096082373714775L;
	private PartyTwitterReqBody Body;

	public PartyTwitterReqBody getBody() {
		return Body;
	}

	public void setBody(PartyTwitterReqBody body) {
		Body = body;
	}

	/**
	 * Sets the inherited Head and the body together.
	 */
	public PartyTwitterReqMessage(_Head head, PartyTwitterReqBody body) {
		Head = head;
		Body = body;
	}
	
	public PartyTwitterReqMessage() { }
	
	/**
	 * The label in this output is UserInfoReqMessage, and only the body is printed.
	 */
	@Override
	public String toString() {
		return "UserInfoReqMessage [Body=" + Body + "]";
	}
	
}
