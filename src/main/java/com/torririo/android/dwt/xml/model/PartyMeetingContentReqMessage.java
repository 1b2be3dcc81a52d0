/*
 * Wraps a PartyMeetingContentReqBody with the inherited head under the root element Message.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PartyMeetingContentReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	private PartyMeetingContentReqBody Body;

	public PartyMeetingContentReqBody getBody() {
		return Body;
	}

	public void setBody(PartyMeetingContentReqBody body) {
		Body = body;
	}

	/**
	 * Assigns the inherited Head field directly as well as the body, so one call builds both parts
	 * of the message.
	 */
	public PartyMeetingContentReqMessage(_Head head, PartyMeetingContentReqBody body) {
		Head = head;
		Body = body;
	}
	
	public PartyMeetingContentReqMessage() { }
	
	/**
	 * The printed text shows only the body, never the head.
	 */
	@Override
	public String toString() {
		return "PartyMeetingReqMessage [Body=" + Body + "]";
	}
	
}
