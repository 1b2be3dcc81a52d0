/*
 * Holds the Body of a news-list request: the token, a ClassIDs string, GetType, OrderBy and
 * GetMaxSize. ClassIDs and OrderBy pass through as plain strings, with no splitting or checks.
 * GetType and GetMaxSize start at 0 when built with the empty constructor and are always written,
 * while null strings are left out by XStream. The setters can change any field after construction,
 * so one body can be reused for a new request.
 */
package com.torririo.android.dwt.old.news.ylxf.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 请求新闻列表内容节点
 * 
 */
@XStreamAlias("Body")
public class YLXFNewsRequestBody {
	private String Token;
	private String ClassIDs;
	private int GetType;
	private String OrderBy;
	private int GetMaxSize;

	public YLXFNewsRequestBody() {
		super();
	}

	public YLXFNewsRequestBody(String token, String classIDs, int getType,
			String orderBy, int getMaxSize) {
		super();
		Token = token;
		ClassIDs = classIDs;
		GetType = getType;
		OrderBy = orderBy;
		GetMaxSize = getMaxSize;
	}

	public String getClassIDs() {
		return ClassIDs;
	}

	public int getGetMaxSize() {
		return GetMaxSize;
	}

	public int getGetType() {
		return GetType;
	}

	public String getOrderBy() {
		return OrderBy;
	}

	public String getToken() {
		return Token;
	}

	public void setClassIDs(String classIDs) {
		ClassIDs = classIDs;
	}

	public void setGetMaxSize(int getMaxSize) {
		GetMaxSize = getMaxSize;
	}

	public void setGetType(int getType) {
		GetType = getType;
	}

	public void setOrderBy(String orderBy) {
		OrderBy = orderBy;
	}

	public void setToken(String token) {
		Token = token;
	}

	@Override
	public String toString() {
		return "YLXFNewsRequestBody [Token=" + Token + ", ClassIDs="
				+ ClassIDs + ", GetType=" + GetType + ", OrderBy=" + OrderBy
				+ ", GetMaxSize=" + GetMaxSize + "]";
	}

}
