/*
 * Body element of the content request: when the enclosing Message is serialized, the token and
 * numeric news ID become Token and NewsID child elements under Body.
 */
package com.torririo.android.dwt.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取新闻内容报文Body标签
 */
@XStreamAlias(value = "Body")
public class YLXFNewsContentRequestBody {
	
	/**
	 * 认证TOKEN
	 */
	private String Token;
	
	/**
	 * 新闻ID
	 */
	private int NewsID;
	
	
	public YLXFNewsContentRequestBody(String token, int newsID) {
		super();
		Token = token;
		NewsID = newsID;
	}
	/**
	 * An unset NewsID stays 0 and Token stays null, so XStream omits Token but still writes NewsID
	 * as 0.
	 */
	public YLXFNewsContentRequestBody() {
		super();
	}

	/**
	 * 获取认证TOKEN
	 * @return 认证TOKEN
	 */
	public String getToken() {
		return Token;
	}
    
	/**
	 * 设置认证TOKEN
	 * @param token 认证TOKEN
	 */
	public void setToken(String token) {
		Token = token;
	}
	/**
	 * 获取新闻ID
	 * @return 新闻ID
	 */
	public int getNewsID() {
		return NewsID;
	}
    
	/**
	 * 设置新闻ID
	 * @param newsID 新闻ID
	 */
	public void setNewsID(int newsID) {
		NewsID = newsID;
	}
	
	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		return "YLXFNewsContentRequestBody [Token=" + Token + ", NewsID="
				+ NewsID + "]";
	}

}
