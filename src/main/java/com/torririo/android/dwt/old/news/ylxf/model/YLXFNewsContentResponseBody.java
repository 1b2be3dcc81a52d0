/*
 * Holds the Body of a content reply: a state code, its description and the article content as one
 * string. Nothing here links StateCode to NewsContents, so a reply with an error code can still
 * leave content set or null. A missing element leaves its field at 0 or null, so a code of 0
 * cannot be told apart from an absent one.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取新闻内容返回Body节点
 */
@XStreamAlias("Body")
public class YLXFNewsContentResponseBody {
	private int StateCode; // 返回状态码
	private String StateInfo;// 返回状态描述
	private String NewsContents;// 新闻内容

	public YLXFNewsContentResponseBody() {
		super();
	}

	public YLXFNewsContentResponseBody(int stateCode, String stateInfo,
			String newsContents) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		NewsContents = newsContents;
	}

	public String getNewsContents() {
		return NewsContents;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setNewsContents(String newsContents) {
		NewsContents = newsContents;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "YLXFNewsContentResponseBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + ", NewsContents=" + NewsContents
				+ "]";
	}

}
