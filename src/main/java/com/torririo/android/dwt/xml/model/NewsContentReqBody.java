/*
 * Request body mapped to <Body> that names one news item by NewsID and carries a Token;
 * NewsContentReqMessage wraps it with a header. Each field becomes a same-named child element.
 */
package com.torririo.android.dwt.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 新闻内容请求消息体
 * 
 */
@XStreamAlias("Body")
public class NewsContentReqBody implements Serializable {

	private static final long serialVersionUID = 3523547630625333069L;

	/** token */
	private String Token;
	/** 新闻id */
	private int NewsID;

	public NewsContentReqBody() {
	}

	/**
	 * Sets both fields with no checks. With the no-arg constructor, Token stays null and NewsID
	 * stays 0 until the setters run.
	 */
	public NewsContentReqBody(String Token, int NewsID) {
		this.Token = Token;
		this.NewsID = NewsID;

	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public int getNewsID() {
		return NewsID;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	@Override
	public String toString() {
		return "NewsContentReqBody [Token=" + Token + ", NewsID=" + NewsID
				+ "]";
	}

}
