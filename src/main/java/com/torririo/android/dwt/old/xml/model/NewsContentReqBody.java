/*
 * Request body for the details of one news item, sending the token and the news ID as Token and
 * NewsID elements.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * 功 能：  
 * 新闻详情接口 
 */
@XStreamAlias("Body")
public class NewsContentReqBody implements Serializable {
	

	private static final long serialVersionUID = 3523547630625333069L;
	
	/**
	 * 令牌
	 */
	private String Token;
	
	/**
	 * 新闻ID
	 */
	private int NewsID;

	/**
	 * Leaves NewsID at 0 and Token null until setters fill them.
	 */
	public NewsContentReqBody(){
		
	}
	

	/**
	 * Stores both values as given, without checks.
	 */
	public NewsContentReqBody(String token, int newsID) {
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
		// Prints the token together with the news ID.
		return "NewsContentReqBody [Token=" + Token + ", NewsID=" + NewsID
				+ "]";
	}
	
	
}
