/*
 * Body of the question-detail request, holding the Token string and the AskID of the question to
 * fetch; XStream writes each field as a child element named after the field.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
  * @Description: 问答项目详情请求体
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QADetailRequestBody{
	private String Token;
	private int AskID;

	public QADetailRequestBody(){
		
	}
	public QADetailRequestBody(String token, int askID) {
		super();
		Token = token;
		AskID = askID;
	}

	public int getAskID() {
		return AskID;
	}

	public String getToken() {
		return Token;
	}

	public void setAskID(int askID) {
		AskID = askID;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "QARequestDetailBody [Token=" + Token + ", AskID=" + AskID + "]";
	}

}
