/*
 * Body of the request that submits a comment on a question, holding the token, the AskID of the
 * question and the Content text; XStream writes each as a child element named after its field.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @Description: 提交问题回复 请求报文体     
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QASendCommentRequestBody {

	private String Token;
	private int AskID;
	private String Content;

	public QASendCommentRequestBody() {

	}

	/**
	 * Values are stored unchecked, so an empty or null content is kept exactly as given.
	 */
	public QASendCommentRequestBody(String token, int askID, String content) {
		super();
		Token = token;
		AskID = askID;
		Content = content;
	}

	public int getAskID() {
		return AskID;
	}

	public String getContent() {
		return Content;
	}

	public String getToken() {
		return Token;
	}

	public void setAskID(int askID) {
		AskID = askID;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "QASendCommentRequestBody [Token=" + Token + ", AskID=" + AskID + ", Content=" + Content + "]";
	}

}
