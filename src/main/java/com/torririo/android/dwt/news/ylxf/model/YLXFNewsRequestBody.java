package com.torririo.android.dwt.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 新闻列表请求报文body数据类
 */
@XStreamAlias(value = "Body")
public class YLXFNewsRequestBody {
	
	/**
	 * 认证TOKEN
	 */
	private String Token;
	/**
	 * 新闻分类ID
	 */
	private String ClassIDs;
	/**
	 * 获取方式
	 */
	private int GetType;
	/**
	 * 新闻排序值
	 */
	private String OrderBy;
	/**
	 * 获取最大数
	 */
	private int GetMaxSize;
	
	
	/**
	 * Each field is written as an element of the same name, so these capitalised names are the
	 * wire names.
	 */
	public YLXFNewsRequestBody(String token, String classIDs, int getType,
			String orderBy, int getMaxSize) {
		super();
		Token = token;
		ClassIDs = classIDs;
		GetType = getType;
		OrderBy = orderBy;
		GetMaxSize = getMaxSize;
	}
    
	/**
	 * With the no-arg form GetType and GetMaxSize are 0 and the strings are null. XStream leaves
	 * null fields out of the XML.
	 */
	public YLXFNewsRequestBody() {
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
	 * 获取新闻分类ID
	 * @return 新闻分类ID
	 */
	public String getClassIDs() {
		return ClassIDs;
	}
	/**
	 * 设置新闻分类ID
	 * @param classIDs 新闻分类ID
	 */
	public void setClassIDs(String classIDs) {
		// ClassIDs is passed through as one string; no splitting or checking is done here.
		ClassIDs = classIDs;
	}
	/**
	 * 获取获取方式
	 * @return 获取方式
	 */
	public int getGetType() {
		return GetType;
	}
	/**
	 * 设置获取方式
	 * @param getType 获取方式
	 */
	public void setGetType(int getType) {
		GetType = getType;
	}
	/**
	 * 获取新闻排序值
	 * @return 新闻排序值
	 */
	public String getOrderBy() {
		return OrderBy;
	}
	/**
	 * 设置新闻排序值
	 * @param orderBy 新闻排序值
	 */
	public void setOrderBy(String orderBy) {
		OrderBy = orderBy;
	}
	/**
	 * 获取 获取最大数
	 * @return 获取最大数
	 */
	public int getGetMaxSize() {
		return GetMaxSize;
	}
	/**
	 * 设置 获取最大数
	 * @param getMaxSize 获取最大数
	 */
	public void setGetMaxSize(int getMaxSize) {
		GetMaxSize = getMaxSize;
	}
	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		return "YLXFNewsRequestBody [Token=" + Token + ", ClassIDs="
				+ ClassIDs + ", GetType=" + GetType + ", OrderBy=" + OrderBy
				+ ", GetMaxSize=" + GetMaxSize + "]";
	}

}
