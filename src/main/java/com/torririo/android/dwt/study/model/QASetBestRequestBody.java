/*
 * Request body for marking a comment as best. XStream writes it as <Body> with Token and CommentID
 * children, and QAUtils.setBestComment fills it with the session token and the chosen comment ID.
 */
package com.torririo.android.dwt.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 *	在线答疑, 设为最佳的请求包体	
 */
@XStreamAlias(value="Body")
public class QASetBestRequestBody {

	private String Token;
	
	private int CommentID;
	
	public QASetBestRequestBody() {
		super();
	}

	public QASetBestRequestBody(String token, int commentID) {
		super();
		Token = token;
		CommentID = commentID;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public int getCommentID() {
		return CommentID;
	}

	public void setCommentID(int commentID) {
		CommentID = commentID;
	}

	@Override
	public String toString() {
		return "QASetBestRequestBody [Token=" + Token + ", CommentID="
				+ CommentID + "]";
	}
	
	
}
