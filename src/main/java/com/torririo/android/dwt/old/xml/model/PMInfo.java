/*
 * Holds one user entry that XStream reads from or writes to XML. The class maps to a PMInfo
 * element, and each field maps to a child element that uses the field's exact capitalized name.
 * All state lives in the seven fields, which are filled either by the all-argument constructor or
 * by the setters. toString prints every field for logging.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias takes effect only after XStream has processed this class's annotations. Renaming a
 * field changes the XML element name that it reads and writes.
 */
@XStreamAlias(value = "PMInfo")
public class PMInfo implements Serializable{

	/**
	 * Static, so XStream does not write it; it only matters for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	private int UserID;
	private String UserName;
	private String TrueName;
	private String HeadPortritURL;
	private String Introduce;
	private int PMAttr;
	private int IsOnline;

	public PMInfo() {
		super();
	}

	public PMInfo(int userID, String userName, String trueName, String headPortritURL,
			String introduce, int pMAttr, int isOnline) {
		super();
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		HeadPortritURL = headPortritURL;
		Introduce = introduce;
		PMAttr = pMAttr;
		IsOnline = isOnline;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public String getIntroduce() {
		return Introduce;
	}

	public int getIsOnline() {
		return IsOnline;
	}

	public int getPMAttr() {
		return PMAttr;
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

	public void setHeadPortritURL(String headPortritURL) {
		HeadPortritURL = headPortritURL;
	}

	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}

	public void setIsOnline(int isOnline) {
		IsOnline = isOnline;
	}

	public void setPMAttr(int pMAttr) {
		PMAttr = pMAttr;
	}

	public void setTrueName(String trueName) {
		TrueName = trueName;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	@Override
	public String toString() {
		return "PMInfo [UserID=" + UserID + ", UserName=" + UserName
				+ ", TrueName=" + TrueName + ", HeadPortritURL="
				+ HeadPortritURL + ", Introduce=" + Introduce + ", PMAttr="
				+ PMAttr + ", IsOnline=" + IsOnline + "]";
	}

}
