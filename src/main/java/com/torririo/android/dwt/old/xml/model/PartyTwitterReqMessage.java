/*
 * Pairs a header with a PartyTwitterReqBody under a Message element for XStream.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PartyTwitterReqMessage extends BaseMessage implements Serializable {

	private static final long serialVersionUID = -8623096082373714775L;
	private PartyTwitterReqBody Body;

	public PartyTwitterReqMessage() {
		super();
	}

	/**
	 * Assigns the inherited Head directly; a null head or body is left out of the written XML.
	 */
	public PartyTwitterReqMessage(_Head head, PartyTwitterReqBody body) {
		Head = head;
		Body = body;
	}

	public PartyTwitterReqBody getBody() {
		return Body;
	}

	public void setBody(PartyTwitterReqBody body) {
		Body = body;
	}

	/**
	 * Prints only the body, not the header.
	 */
	@Override
	public String toString() {
		return "UserInfoReqMessage [Body=" + Body + "]";
	}

}
