/*
 * XML model of one question, read and written by XStream under the element name AskInfo. Fields
 * carry no aliases, so each field name is also its element name. Some fields only have setters and
 * are filled for sending or by parsing. Serializable so it can be passed in intents.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * 一个提问
 */
@XStreamAlias("AskInfo")
public class AskInfo implements Serializable {

	/**
	 * Fixed so serialized copies stay compatible when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Renaming any of these fields changes the XML element XStream expects.
	 */
	private int AskID;
	private int ClassID;
	private String ClassName;
	private int UserID;
	private String UserName;
	private String TrueName;
	private String HeadPortritURL;
	private String Title;
	private String Pic;
	private String PublishTime;
	private int IsJinJi;
	private int IsClose;

	/**
	 * XStream and serialization create objects through this empty state.
	 */
	public AskInfo() {
	}

	public int getAskID() {
		return AskID;
	}

	public void setAskID(int askID) {
		AskID = askID;
	}

	public void setClassID(int classID) {
		ClassID = classID;
	}

	public void setClassName(String className) {
		ClassName = className;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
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

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}

	public void setIsJinJi(int isJinJi) {
		IsJinJi = isJinJi;
	}

	public int getIsClose() {
		return IsClose;
	}

	public void setIsClose(int isClose) {
		IsClose = isClose;
	}
}
