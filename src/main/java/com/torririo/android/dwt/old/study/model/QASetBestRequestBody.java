/*
 * Body of the request that marks a comment as the best reply, carrying the token and the CommentID
 * of the chosen comment; XStream writes each as an element named after its field.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
  * @Description: 设置最佳回复请求体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QASetBestRequestBody{
	private String Token;
	private int CommentID;

	public QASetBestRequestBody(){
		
	}
	public QASetBestRequestBody(String token, int commentID) {
		super();
		Token = token;
		CommentID = commentID;
	}

	public int getCommentID() {
		return CommentID;
	}

	public String getToken() {
		return Token;
	}

	public void setCommentID(int commentID) {
		CommentID = commentID;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "QASetBestRequestBody [Token=" + Token + ", CommentID="
				+ CommentID + "]";
	}

	
}
