/*
 * Request body naming one meeting by MeetingID together with the caller's token, written by
 * XStream as a Body element with matching children.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyMeetingContentReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;
	// 用户口令，唯一标识
	private String Token;
	/**
	 * Left at 0 by the no-argument constructor, so an unset id is sent as 0 rather than left out,
	 * because a primitive int is never null.
	 */
	private int MeetingID;

	public PartyMeetingContentReqBody() {
		super();
	}

	public PartyMeetingContentReqBody(String token, int meetingID) {
		super();
		Token = token;
		MeetingID = meetingID;
	}

	public int getMeetingID() {
		return MeetingID;
	}

	public String getToken() {
		return Token;
	}

	public void setMeetingID(int meetingID) {
		MeetingID = meetingID;
	}

	public void setToken(String token) {
		Token = token;
	}

}
