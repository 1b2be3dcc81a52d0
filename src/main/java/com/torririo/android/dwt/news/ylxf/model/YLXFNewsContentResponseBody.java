/*
 * Body element of the content reply: XStream fills StateCode, StateInfo and NewsContents from
 * same-named child elements under Body. The state fields describe the outcome, and NewsContents
 * carries the article text.
 */
package com.torririo.android.dwt.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 获取新闻内容响应报文Body数据类
 */
@XStreamAlias(value = "Body")
public class YLXFNewsContentResponseBody {
	/**
	 * 状态代码
	 */
	private int StateCode;
	/**
	 * 状态说明
	 */
	private String StateInfo;
	/**
	 * 新闻内容
	 */
	private String NewsContents;
	/**
	 * Fields left unfilled keep their defaults: StateCode 0, and StateInfo and NewsContents null.
	 * A reply lacking StateCode therefore reads as 0.
	 */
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
	
	
	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		return "YLXFNewsContentResponseBody [StateCode=" + StateCode
				+ ", StateInfo=" + StateInfo + ", NewsContents="
				+ NewsContents + "]";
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
	 * 获取新闻内容
	 * @return 新闻内容
	 */
	public String getNewsContents() {
		// The element must be named NewsContents, plural, unlike the NewsContent field of the list
		// entries, or this stays null.
		return NewsContents;
	}

	/**
	 * 设置新闻内容
	 * @param newsContents 新闻内容
	 */
	public void setNewsContents(String newsContents) {
		NewsContents = newsContents;
	}
	
}
