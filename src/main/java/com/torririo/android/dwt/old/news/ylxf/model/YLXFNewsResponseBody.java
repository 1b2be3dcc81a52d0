/*
 * Holds the Body of a news-list reply: a state code and its description, the parsed NewsList
 * records and a count. XStream adds the records in the order they appear in the reply.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 请求新闻列表返回Body节点
 */

@XStreamAlias("Body")
public class YLXFNewsResponseBody {
	private int StateCode; // 返回状态码
	private String StateInfo;// 返回状态描述

	/**
	 * Implicit means NewsList items sit directly under Body with no wrapper element, each matched
	 * by the NewsList class alias; a reply with no items may leave this list null rather than
	 * empty.
	 */
	@XStreamImplicit
	private List<NewsList> NewsList;// 新闻内容列表

	/**
	 * Stored as sent; nothing ties it to the list size, so the two can differ.
	 */
	private int NewsCount;// 返回新闻记录数

	public YLXFNewsResponseBody() {
		super();
	}

	public YLXFNewsResponseBody(int stateCode, String stateInfo,
			List<com.torririo.android.dwt.old.news.ylxf.model.NewsList> newsList,
			int newsCount) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		NewsList = newsList;
		NewsCount = newsCount;
	}

	public int getNewsCount() {
		return NewsCount;
	}

	public List<NewsList> getNewsList() {
		return NewsList;
	}

	public int getStateCode() {
		return StateCode;
	}

	public String getStateInfo() {
		return StateInfo;
	}

	public void setNewsCount(int newsCount) {
		NewsCount = newsCount;
	}

	public void setNewsList(List<NewsList> newsList) {
		NewsList = newsList;
	}

	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}

	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}

	@Override
	public String toString() {
		return "YLXFNewsResponseBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", NewsList=" + NewsList + ", NewsCount="
				+ NewsCount + "]";
	}

}
