/*
 * XML model of one answer under the element name CommentInfo, built either by XStream or by the
 * full constructor. Only the ID, name, photo URL and content are readable; user ID, user name and
 * publish time are held but not exposed.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 一个回答
 */
@XStreamAlias("CommentInfo")
public class CommentInfo {

	/**
	 * Field names double as XML element names, so renaming one changes the mapping.
	 */
	private int CommentID;
	private int UserID;
	private String UserName;
	private String TrueName;
	private String HeadPortritURL;
	private String CommentContent;
	private String PublishTime;

	public CommentInfo() {
	}

	public CommentInfo(int commentID, int userID, String userName, String trueName, String headPortritURL, String commentContent, String publishTime) {
		CommentID = commentID;
		UserID = userID;
		UserName = userName;
		TrueName = trueName;
		HeadPortritURL = headPortritURL;
		CommentContent = commentContent;
		PublishTime = publishTime;
	}

	public int getCommentID() {
		return CommentID;
	}

	public String getTrueName() {
		return TrueName;
	}

	public String getHeadPortritURL() {
		return HeadPortritURL;
	}

	public String getCommentContent() {
		return CommentContent;
	}
}
