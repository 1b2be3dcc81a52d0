/*
 * Request body emitted as the XML element Body, naming one meeting by MeetingID together with the
 * caller's Token; it has no toString override, so printing it gives Object's default form.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyMeetingContentReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private int MeetingID;
	
	public PartyMeetingContentReqBody() { }
	public PartyMeetingContentReqBody(String token, int meetingID) {
		Token = token;
		MeetingID = meetingID;
	}
	
	public String getToken() {
		return Token;
	}
	public void setToken(String token) {
		Token = token;
	}
	public int getMeetingID() {
		return MeetingID;
	}
	public void setMeetingID(int meetingID) {
		MeetingID = meetingID;
	}
	
}
