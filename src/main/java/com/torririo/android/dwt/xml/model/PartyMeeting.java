/*
 * Holds one meeting record that XStream binds to the element MeetingInfo. Its twelve fields are
 * either copied in by the full constructor or set one by one after the empty constructor. Field
 * names double as XML child element names, so their spelling must match the XML. toString prints
 * every field in declaration order.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 会议实体
 *
 */
@XStreamAlias("MeetingInfo")
public class PartyMeeting implements Serializable {
	/**
	 * Changing this constant makes previously serialised PartyMeeting objects fail to deserialise
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private int MeetingID;
	private String MeetingName;
	private String MeetingTheme;
	/**
	 * IsShouldTo and IsAttending are ints copied without checking, so any integer the XML holds is
	 * kept as is.
	 */
	private int IsShouldTo;
	private int IsAttending;
	/**
	 * MeetingDate is a long stored exactly as given; this class does no date conversion, and
	 * toString prints the raw number.
	 */
	private long MeetingDate;
	private String MeetingPlace;
	/**
	 * The class neither computes any of the three counts from the others nor checks them against
	 * each other, so counts of 10, 7 and 2 are stored unchanged.
	 */
	private int MeetingShouldToAttendingNO;
	private int MeetingAttendingNO;
	private int MeetingAbsenceNO;
	/**
	 * MeetingContent and Memo are free text and stay null after the empty constructor.
	 */
	private String MeetingContent;
	private String Memo;
	
	public PartyMeeting() { }

	public PartyMeeting(int meetingID, String meetingName, String meetingTheme,
			int isShouldTo, int isAttending, long meetingDate,
			String meetingPlace, int meetingShouldToAttendingNO,
			int meetingAttendingNO, int meetingAbsenceNO,
			String meetingContent, String memo) {
		// The explicit super() call only runs Object's constructor and changes nothing.
		super();
		MeetingID = meetingID;
		MeetingName = meetingName;
		MeetingTheme = meetingTheme;
		IsShouldTo = isShouldTo;
		IsAttending = isAttending;
		MeetingDate = meetingDate;
		MeetingPlace = meetingPlace;
		MeetingShouldToAttendingNO = meetingShouldToAttendingNO;
		MeetingAttendingNO = meetingAttendingNO;
		MeetingAbsenceNO = meetingAbsenceNO;
		MeetingContent = meetingContent;
		Memo = memo;
	}
	@Override
	public String toString() {
		return "PartyMeeting [MeetingID=" + MeetingID + ", MeetingName="
				+ MeetingName + ", MeetingTheme=" + MeetingTheme
				+ ", IsShouldTo=" + IsShouldTo + ", IsAttending=" + IsAttending
				+ ", MeetingDate=" + MeetingDate + ", MeetingPlace="
				+ MeetingPlace + ", MeetingShouldToAttendingNO="
				+ MeetingShouldToAttendingNO + ", MeetingAttendingNO="
				+ MeetingAttendingNO + ", MeetingAbsenceNO=" + MeetingAbsenceNO
				+ ", MeetingContent=" + MeetingContent + ", Memo=" + Memo
				+ "]";
	}
	public int getMeetingID() {
		return MeetingID;
	}
	public void setMeetingID(int meetingID) {
		MeetingID = meetingID;
	}
	public String getMeetingName() {
		return MeetingName;
	}
	public void setMeetingName(String meetingName) {
		MeetingName = meetingName;
	}
	public String getMeetingTheme() {
		return MeetingTheme;
	}
	public void setMeetingTheme(String meetingTheme) {
		MeetingTheme = meetingTheme;
	}
	public int getIsShouldTo() {
		return IsShouldTo;
	}
	public void setIsShouldTo(int isShouldTo) {
		IsShouldTo = isShouldTo;
	}
	public int getIsAttending() {
		return IsAttending;
	}
	public void setIsAttending(int isAttending) {
		IsAttending = isAttending;
	}
	public long getMeetingDate() {
		return MeetingDate;
	}
	public void setMeetingDate(long meetingDate) {
		MeetingDate = meetingDate;
	}
	public String getMeetingPlace() {
		return MeetingPlace;
	}
	public void setMeetingPlace(String meetingPlace) {
		MeetingPlace = meetingPlace;
	}
	public int getMeetingShouldToAttendingNO() {
		return MeetingShouldToAttendingNO;
	}
	public void setMeetingShouldToAttendingNO(int meetingShouldToAttendingNO) {
		MeetingShouldToAttendingNO = meetingShouldToAttendingNO;
	}
	public int getMeetingAttendingNO() {
		return MeetingAttendingNO;
	}
	public void setMeetingAttendingNO(int meetingAttendingNO) {
		MeetingAttendingNO = meetingAttendingNO;
	}
	public int getMeetingAbsenceNO() {
		return MeetingAbsenceNO;
	}
	public void setMeetingAbsenceNO(int meetingAbsenceNO) {
		MeetingAbsenceNO = meetingAbsenceNO;
	}
	public String getMeetingContent() {
		return MeetingContent;
	}
	public void setMeetingContent(String meetingContent) {
		MeetingContent = meetingContent;
	}
	public String getMemo() {
		return Memo;
	}
	public void setMemo(String memo) {
		Memo = memo;
	}
	
}
