/*
 * Holds one note for an XML element named UserNote read by XStream: its text, link, IsRead value,
 * author and post time. Field names double as child element names. The class only stores values,
 * and the setters accept any value without checks.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UserNote")
public class UserNote implements Serializable {
    private static final long serialVersionUID = 1L;
    private int ID;
    private String Content;
    private String NoteUrl;
    private int IsRead;
    private int UserID;
    private String UserName;
    private String TrueName;
    /**
     * PostTime is a long, unlike the other numeric fields, so values beyond the int range still
     * fit. The code does not fix its unit.
     */
    private long PostTime;

    public UserNote() {
    }

    /**
     * Arguments follow the field declaration order (ID, Content, NoteUrl, IsRead, UserID,
     * UserName, TrueName, PostTime), not the order of the getters below.
     */
    public UserNote(int iD, String content, String noteUrl, int isRead,
	    int userID, String userName, String trueName, long postTime) {
	super();
	ID = iD;
	Content = content;
	NoteUrl = noteUrl;
	IsRead = isRead;
	UserID = userID;
	UserName = userName;
	TrueName = trueName;
	PostTime = postTime;
    }

    @Override
    public String toString() {
	return "News [ID=" + ID + ", Content=" + Content + ", NoteUrl="
		+ NoteUrl + ", IsRead=" + IsRead + ", UserID=" + UserID
		+ ", UserName=" + UserName + ", TrueName=" + TrueName
		+ ", PostTime=" + PostTime + "]";
    }

    public String getNoteUrl() {
	return NoteUrl;
    }

    public void setNoteUrl(String noteUrl) {
	NoteUrl = noteUrl;
    }

    /**
     * IsRead is an int, and nothing here limits it to particular values.
     */
    public int getIsRead() {
	return IsRead;
    }

    public void setIsRead(int isRead) {
	IsRead = isRead;
    }

    public int getID() {
	return ID;
    }

    public void setID(int iD) {
	ID = iD;
    }

    public String getContent() {
	return Content;
    }

    public void setContent(String content) {
	Content = content;
    }

    public int getUserID() {
	return UserID;
    }

    public void setUserID(int userID) {
	UserID = userID;
    }

    public String getUserName() {
	return UserName;
    }

    public void setUserName(String userName) {
	UserName = userName;
    }

    public String getTrueName() {
	return TrueName;
    }

    public void setTrueName(String trueName) {
	TrueName = trueName;
    }

    public long getPostTime() {
	return PostTime;
    }

    public void setPostTime(long postTime) {
	PostTime = postTime;
    }

}
