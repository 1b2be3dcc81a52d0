/*
 * Describes one meeting as it appears in a meeting list. It holds identity and descriptive text,
 * two status flags stored as ints, a date stored as a long, three attendance counts and a memo.
 * XStream maps the class to a MeetingInfo element and each field to a child element of the same
 * name, so field names must match the XML exactly. Instances are collected into
 * PartyMeetingRespBody's list, where each item appears as its own MeetingInfo element. toString
 * lists every field for logging.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Changing this alias changes how every list item in PartyMeetingRespBody is named, because the
 * implicit list uses the item class's alias.
 */
@XStreamAlias(value = "MeetingInfo")
public class PartyMeeting implements Serializable {

	private static final long serialVersionUID = 1L;

	// 会议ID
	private int MeetingID;
	// 会议名称
	private String MeetingName;
	// 会议主题
	private String MeetingTheme;
	// 是否应到
	private int IsShouldTo;
	// 是否已到
	private int IsAttending;
	// 会议日期
	private long MeetingDate;
	// 会议地点
	private String MeetingPlace;
	// 应到人数
	private int MeetingShouldToAttendingNO;
	// 已到人数
	private int MeetingAttendingNO;
	// 缺席人数
	private int MeetingAbsenceNO;
	// 会议主要内容标题
	private String MeetingContent;
	// 会议备注
	private String Memo;

	public PartyMeeting() {
		super();
	}

	/**
	 * Takes all twelve fields in declaration order. The attendance counts are stored as given,
	 * with no check that the attended and absent counts add up to the expected count.
	 */
	public PartyMeeting(int meetingID, String meetingName, String meetingTheme,
			int isShouldTo, int isAttending, long meetingDate,
			String meetingPlace, int meetingShouldToAttendingNO,
			int meetingAttendingNO, int meetingAbsenceNO,
			String meetingContent, String memo) {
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

	public int getIsAttending() {
		return IsAttending;
	}

	public int getIsShouldTo() {
		return IsShouldTo;
	}

	public int getMeetingAbsenceNO() {
		return MeetingAbsenceNO;
	}

	public int getMeetingAttendingNO() {
		return MeetingAttendingNO;
	}

	public String getMeetingContent() {
		return MeetingContent;
	}

	/**
	 * Returns the raw long read from XML; no conversion or time zone is applied here.
	 */
	public long getMeetingDate() {
		return MeetingDate;
	}

	public int getMeetingID() {
		return MeetingID;
	}

	public String getMeetingName() {
		return MeetingName;
	}

	public String getMeetingPlace() {
		return MeetingPlace;
	}

	public int getMeetingShouldToAttendingNO() {
		return MeetingShouldToAttendingNO;
	}

	public String getMeetingTheme() {
		return MeetingTheme;
	}

	public String getMemo() {
		return Memo;
	}

	public void setIsAttending(int isAttending) {
		IsAttending = isAttending;
	}

	public void setIsShouldTo(int isShouldTo) {
		IsShouldTo = isShouldTo;
	}

	public void setMeetingAbsenceNO(int meetingAbsenceNO) {
		MeetingAbsenceNO = meetingAbsenceNO;
	}

	public void setMeetingAttendingNO(int meetingAttendingNO) {
		MeetingAttendingNO = meetingAttendingNO;
	}

	public void setMeetingContent(String meetingContent) {
		MeetingContent = meetingContent;
	}

	public void setMeetingDate(long meetingDate) {
		MeetingDate = meetingDate;
	}

	public void setMeetingID(int meetingID) {
		MeetingID = meetingID;
	}

	public void setMeetingName(String meetingName) {
		MeetingName = meetingName;
	}

	public void setMeetingPlace(String meetingPlace) {
		MeetingPlace = meetingPlace;
	}

	public void setMeetingShouldToAttendingNO(int meetingShouldToAttendingNO) {
		MeetingShouldToAttendingNO = meetingShouldToAttendingNO;
	}

	public void setMeetingTheme(String meetingTheme) {
		MeetingTheme = meetingTheme;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	/**
	 * Prints MeetingDate as the raw number, not as a formatted date.
	 */
	@Override
	public String toString() {
		return "PartyMeeting [MeetingID=" + MeetingID + ", MeetingName="
				+ MeetingName + ", MeetingTheme=" + MeetingTheme
				+ ", IsShouldTo=" + IsShouldTo + ", IsAttending=" + IsAttending
				+ ", MeetingDate=" + MeetingDate + ", MeetingPlace="
				+ MeetingPlace + ", MeetingShouldToAttendingNO="
				+ MeetingShouldToAttendingNO + ", MeetingAttendingNO="
				+ MeetingAttendingNO + ", MeetingAbsenceNO=" + MeetingAbsenceNO
				+ ", MeetingContent=" + MeetingContent + ", Memo=" + Memo + "]";
	}

}
