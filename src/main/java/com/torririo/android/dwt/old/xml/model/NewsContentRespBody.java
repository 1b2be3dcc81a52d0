/*
 * Reply body for the details of one news item, holding the state code, state text, news ID and
 * news content. Unlike the list reply bodies, it declares StateCode and StateInfo itself instead
 * of extending BaseRespBody.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 
 * 功 能： 新闻详情接口响应报文
 */
@XStreamAlias("Body")
public class NewsContentRespBody {

	/**
	 * 状态码
	 */
	private int StateCode;
	
	/**
	 * 状态描述
	 */
	private String StateInfo;
	
	
	/**
	 * NewsID	新闻ID
	 */
	private int NewsID;
	
	/**NewsContent	新闻内容*/
	private String NewsContent;
	
	
	/**
	 * Leaves both ints at 0 and both strings null until setters or deserialization fill them.
	 */
	public NewsContentRespBody(){
		
	}


	/**
	 * Copies all four values in parameter order without checks.
	 */
	public NewsContentRespBody(int stateCode, String stateInfo, int newsID,
			String newsContent) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		NewsID = newsID;
		NewsContent = newsContent;
	}


	public String getNewsContent() {
		return NewsContent;
	}


	public int getNewsID() {
		return NewsID;
	}


	public int getStateCode() {
		return StateCode;
	}


	public String getStateInfo() {
		return StateInfo;
	}


	public void setNewsContent(String newsContent) {
		NewsContent = newsContent;
	}


	public void setNewsID(int newsID) {
		NewsID = newsID;
	}


	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}


	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

}
