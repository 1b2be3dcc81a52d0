/*
 * Response body holding the meetings read from XML, next to whatever BaseRespBody provides.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Body")
public class PartyMeetingRespBody extends BaseRespBody {
	/**
	 * Implicit means each PartyMeeting appears directly under Body as its own MeetingInfo element,
	 * with no wrapping list element. The field may stay null when the XML contains no MeetingInfo
	 * elements.
	 */
	@XStreamImplicit
	private List<PartyMeeting> partyMeetings;

	public PartyMeetingRespBody() {
		super();
	}

	public PartyMeetingRespBody(List<PartyMeeting> partyMeetings) {
		super();
		this.partyMeetings = partyMeetings;
	}

	public List<PartyMeeting> getPartyMeetings() {
		return partyMeetings;
	}

	public void setPartyMeetings(List<PartyMeeting> partyMeetings) {
		this.partyMeetings = partyMeetings;
	}

}
