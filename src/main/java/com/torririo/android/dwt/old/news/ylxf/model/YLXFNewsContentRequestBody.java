/*
 * Carries the token and the article number sent in a content request. A body built with the empty
 * constructor omits Token, since XStream skips null fields, but still writes NewsID as 0.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取新闻内容请求内容节点
 * */
@XStreamAlias("Body")
public class YLXFNewsContentRequestBody {

	private String Token;// 令牌

	private int NewsID;// 新闻编号

	public YLXFNewsContentRequestBody() {
		super();
	}

	public YLXFNewsContentRequestBody(String token, int newsID) {
		super();
		Token = token;
		NewsID = newsID;
	}

	public int getNewsID() {
		return NewsID;
	}

	public String getToken() {
		return Token;
	}

	public void setNewsID(int newsID) {
		NewsID = newsID;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "YLXFNewsContentRequestBody [Token=" + Token + ", NewsID="
				+ NewsID + "]";
	}

}
