/*
 * Describes the Body of a paged request holding the caller's Token and UserID and the PageSize and
 * PageNumber to fetch. XStream writes each field as an element named after the field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "Body")
public class NewsRequestBody {
	private String Token;// 用户令牌,由登录接口返回
	private String UserID;// 用户ID
	private int PageSize;// 每页记录数量
	private int PageNumber;// 第几页

	public NewsRequestBody() {
		super();
	}

	/**
	 * The argument order is token, userID, pageSize, pageNumber. Both int values are unchecked, so
	 * a pageSize of 0 or a negative page number is sent as given.
	 */
	public NewsRequestBody(String token, String userID, int pageSize,
			int pageNumber) {
		super();
		Token = token;
		UserID = userID;
		PageSize = pageSize;
		PageNumber = pageNumber;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public int getPageSize() {
		return PageSize;
	}

	public String getToken() {
		return Token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	@Override
	public String toString() {
		return "NewsRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", PageSize=" + PageSize + ", PageNumber=" + PageNumber + "]";
	}
}
