/*
 * Wraps a PartyMeetingRespBody as the Body of a root Message element. Its constructors set only
 * the body and leave the inherited head untouched, and toString prints only the body.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Message")
public class PartyMeetingRespMessage extends BaseMessage implements Serializable {
	private static final long serialVersionUID = 962544849885142821L;
	private PartyMeetingRespBody Body;
	
	public PartyMeetingRespBody getBody() {
		return Body;
	}

	public void setBody(PartyMeetingRespBody body) {
		Body = body;
	}

	public PartyMeetingRespMessage(PartyMeetingRespBody body) {
		Body = body;
	}
	
	public PartyMeetingRespMessage() { }
	
	@Override
	public String toString() {
		return "PartyMeetingRespBody [Body=" + Body + "]";
	}
	
}
