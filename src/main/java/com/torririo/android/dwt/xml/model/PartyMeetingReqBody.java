/*
 * Request body serialised as the Body element, carrying a token, a data source, a keyword, a page
 * size, Dir and a meeting id. The full constructor copies all six values as given. The empty
 * constructor leaves the ints at 0 and the strings null.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Body")
public class PartyMeetingReqBody implements Serializable {
	private static final long serialVersionUID = 3523547630625333069L;
	private String Token;
	private int DataSource;
	private String KeyWord;
	/**
	 * PageSize has no default here, unlike PMlistReqBody, so a body built empty holds 0.
	 */
	private int PageSize;
	private int Dir;
	private int MeetingID;
	
	public PartyMeetingReqBody() { }
	public PartyMeetingReqBody(String token, int dataSource, String keyWord,
			int pageSize, int dir, int meetingID) {
		Token = token;
		DataSource = dataSource;
		KeyWord = keyWord;
		PageSize = pageSize;
		Dir = dir;
		MeetingID = meetingID;
	}
	
	/**
	 * Log lines from this method start with the label PartyMeetingListRequestBody rather than the
	 * class name.
	 */
	@Override
	public String toString() {
		return "PartyMeetingListRequestBody [Token=" + Token + ", DataSource="
				+ DataSource + ", KeyWord=" + KeyWord + ", PageSize="
				+ PageSize + ", Dir=" + Dir + ", MeetingID=" + MeetingID + "]";
	}
	public String getToken() {
		return Token;
	}
	public void setToken(String token) {
		Token = token;
	}
	public int getDataSource() {
		return DataSource;
	}
	public void setDataSource(int dataSource) {
		DataSource = dataSource;
	}
	public String getKeyWord() {
		return KeyWord;
	}
	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}
	public int getPageSize() {
		return PageSize;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	public int getDir() {
		return Dir;
	}
	public void setDir(int dir) {
		Dir = dir;
	}
	public int getMeetingID() {
		return MeetingID;
	}
	public void setMeetingID(int meetingID) {
		MeetingID = meetingID;
	}
	
}
