/*
 * Body for a question request holding a Token and an ID; the ID is a String rather than an int, so
 * a value such as 0012 keeps its leading zeros when XStream writes it.
 */
package com.torririo.android.dwt.old.study.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 该类提供xml请求报文体数据存储
 * @ClassName: QuestionRequestBody
 */
@SuppressWarnings("serial")
@XStreamAlias("Body")
public class QuestionRequestBody{
	private String Token;
	private String ID;
	
	public QuestionRequestBody(){
		
	}

	public QuestionRequestBody(String token, String iD) {
		super();
		Token = token;
		ID = iD;
	}

	public String getID() {
		return ID;
	}

	public String getToken() {
		return Token;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "QuestionRequestBody [Token=" + Token + ", ID=" + ID + "]";
	}
}
