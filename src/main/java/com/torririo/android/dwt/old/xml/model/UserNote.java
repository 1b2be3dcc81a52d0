/*
 * Note record mapped to a UserNote XML element, carrying its id, text, link, a read flag, the
 * posting user's id and two names, and a post time held as a long. It is Serializable and can be
 * filled field by field through the setters or built in one step with the eight-argument
 * constructor.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UserNote")
public class UserNote implements Serializable {

	private static final long serialVersionUID = 1L;

	private int ID;

	private String Content;

	private String NoteUrl;

	/**
	 * Read state kept as an int rather than a boolean and stored exactly as decoded.
	 */
	private int IsRead;

	private int UserID;

	private String UserName;

	private String TrueName;

	/**
	 * Post time as a long number; the class neither converts nor interprets it.
	 */
	private long PostTime;

	public UserNote() {
	}

	/**
	 * Arguments map in order to ID, Content, NoteUrl, IsRead, UserID, UserName, TrueName and
	 * PostTime; isRead and userid are both ints, so swapping them compiles silently.
	 */
	public UserNote(int id, String content, String noteUrl, int isRead,
			int userid, String username, String truename, long posttime) {
		ID = id;
		Content = content;
		NoteUrl = noteUrl;
		IsRead = isRead;
		UserID = userid;
		UserName = username;
		TrueName = truename;
		PostTime = posttime;
	}

	public String getContent() {
		return Content;
	}

	public int getID() {
		return ID;
	}

	public int getIsRead() {
		return IsRead;
	}

	public String getNoteUrl() {
		return NoteUrl;
	}

	public long getPostTime() {
		return PostTime;
	}

	public String getTrueName() {
		return TrueName;
	}

	public int getUserID() {
		return UserID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setID(int id) {
		ID = id;
	}

	public void setIsRead(int isRead) {
		IsRead = isRead;
	}

	public void setNoteUrl(String noteUrl) {
		NoteUrl = noteUrl;
	}

	public void setPostTime(long postTime) {
		PostTime = postTime;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setUserID(int userid) {
		UserID = userid;
	}

	public void setUserName(String username) {
		UserName = username;
	}

	@Override
	public String toString() {
		return "News [ID=" + ID + ", Content=" + Content + ", NoteUrl="
				+ NoteUrl + ", IsRead=" + IsRead + ", UserID=" + UserID
				+ ", UserName=" + UserName + ", TrueName=" + TrueName
				+ ", PostTime=" + PostTime + "]";
	}

}
