package com.torririo.android.dwt.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 获取新闻列表返回报文Body数据类
 */
@XStreamAlias(value = "Body")
public class YLXFNewsResponseBody {
	/**
	 * 状态代码
	 */
	private int StateCode;
	/**
	 * 状态说明
	 */
	private String StateInfo;
	/**
	 * 新闻列表内容
	 */
	@XStreamImplicit()
	private List<NewsList> NewsList;
	/**
	 * 返回数据的总数
	 */
	private int NewsCount;
	
	

	/**
	 * NewsCount is stored as the server sends it and is never checked against the size of the
	 * list.
	 */
	public YLXFNewsResponseBody(int stateCode, String stateInfo,
			List<NewsList> newsList, int newsCount) {
		super();
		StateCode = stateCode;
		StateInfo = stateInfo;
		NewsList = newsList;
		NewsCount = newsCount;
	}

	/**
	 * The list is not initialised here. Its items arrive as repeated child elements of Body with
	 * no wrapping element. When the reply has no items the field stays null, so test it before
	 * iterating.
	 */
	public YLXFNewsResponseBody() {
		super();
	}

	
	
	/**
	 * 获取状态代码
	 * @return 返回状态代码
	 */
	public int getStateCode() {
		return StateCode;
	}
	/**
	 * 设置状态代码
	 * @param stateCode 返回状态代码
	 */
	public void setStateCode(int stateCode) {
		StateCode = stateCode;
	}
	/**
	 * 获取说明
	 * @return 说明
	 */
	public String getStateInfo() {
		return StateInfo;
	}
	/**
	 * 设置说明
	 * @param stateInfo 说明
	 */
	public void setStateInfo(String stateInfo) {
		StateInfo = stateInfo;
	}
	/**
	 * 获取 新闻列表内容
	 * @return 新闻列表内容
	 */
	public List<NewsList> getNewsList() {
		// Returns the stored list itself, not a copy, so changes made by the caller change this
		// body.
		return NewsList;
	}

	/**
	 * 设置 新闻列表内容
	 * @param newsList 新闻列表内容
	 */
	public void setNewsList(List<NewsList> newsList) {
		NewsList = newsList;
	}

	/**
	 * 获取返回数据的总数
	 * @return 返回数据的总数
	 */
	public int getNewsCount() {
		return NewsCount;
	}
	/**
	 * 设置返回数据的总数
	 * @param newsCount 返回数据的总数
	 */
	public void setNewsCount(int newsCount) {
		NewsCount = newsCount;
	}

	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		return "YLXFNewsResponseBody [StateCode=" + StateCode + ", StateInfo="
				+ StateInfo + ", NewsList=" + NewsList + ", NewsCount="
				+ NewsCount + "]";
	}
	
	

}
