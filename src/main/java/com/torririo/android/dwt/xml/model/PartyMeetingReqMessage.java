/*
 * Message wrapper with root element Message, carrying a PartyMeetingReqBody beside the inherited
 * head.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PartyMeetingReqMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = -8623096082373714775L;
	private PartyMeetingReqBody Body;

	public PartyMeetingReqBody getBody() {
		return Body;
	}

	public void setBody(PartyMeetingReqBody body) {
		Body = body;
	}

	/**
	 * Fills the inherited Head field and the body in one step; the empty constructor sets neither.
	 */
	public PartyMeetingReqMessage(_Head head, PartyMeetingReqBody body) {
		Head = head;
		Body = body;
	}
	
	public PartyMeetingReqMessage() { }
	
	@Override
	public String toString() {
		return "PartyMeetingReqMessage [Body=" + Body + "]";
	}
	
}
