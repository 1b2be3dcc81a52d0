/*
 * Holds one person record that XStream binds to the XML element PMInfo. XStream takes child
 * element names from the field names, so UserID is read from and written to a UserID element.
 * Instances are filled either by the seven-argument constructor or by the empty constructor
 * followed by setters. toString lists every field for logging.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 先锋模范
 *
 */
@XStreamAlias("PMInfo")
public class PMInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Field names stay capitalised because XStream derives element names from them; renaming one
	 * changes the XML element it matches.
	 */
	private int UserID;
	private String UserName;
	private String TrueName;
	private String HeadPortritURL;
	private String Introduce;
	/**
	 * PMAttr and IsOnline are plain ints copied as given, and this class checks no range on them.
	 */
	private int PMAttr;
	private int IsOnline;
	public PMInfo() { }
	
	public PMInfo(int userID, String userName, String trueName,
			String headPortritURL, String introduce, int pMAttr, int isOnline) {
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		HeadPortritURL = headPortritURL;
		Introduce = introduce;
		PMAttr = pMAttr;
		IsOnline = isOnline;
	}
	
	@Override
	public String toString() {
		return "PMInfo [UserID=" + UserID + ", UserName=" + UserName
				+ ", TrueName=" + TrueName + ", HeadPortritURL="
				+ HeadPortritURL + ", Introduce=" + Introduce + ", PMAttr="
				+ PMAttr + ", IsOnline=" + IsOnline + "]";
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
	public String getHeadPortritURL() {
		return HeadPortritURL;
	}
	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}
	public String getIntroduce() {
		return Introduce;
	}
	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}
	public int getPMAttr() {
		return PMAttr;
	}
	public void setPMAttr(int pMAttr) {
		PMAttr = pMAttr;
	}
	public int getIsOnline() {
		return IsOnline;
	}
	public void setIsOnline(int isOnline) {
		IsOnline = isOnline;
	}
}
