/*
 * Holds the Body element of a request for the comments and reposts of one post. It carries the
 * token, the requesting user, the target post, a source type, and the sort and paging options.
 * Each field becomes a child element with the field's exact name.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 评论及转发微薄请求Body节点对应的实体对象
 */
@XStreamAlias("Body")
public class ConmentRequestBody {

	private String Token; // 令牌
	private String UserID; // 微博ID
	private String TwitterID; // 被评论/转发微博ID
	/**
	 * DataSource stays a String even though its codes are digits, so 0 is sent as the text "0".
	 * Left null, the element is left out.
	 */
	private String DataSource; // 用户类型 暂时为空。0-TWDW, 1-WeiBoFD:腾讯微博
	private int SortType; // 排序类型
	private int PageSize; // 每页大小
	/**
	 * PageSize and PageNumber are sent as written. For example, if pages count from 1, PageSize 10
	 * with PageNumber 3 asks for the third block of ten.
	 */
	private int PageNumber; // 当前页码

	public ConmentRequestBody() {
	}

	/**
	 * The arguments follow field order. sortType, pageSize and pageNumber are all int, and the
	 * first four are all String, so a swapped argument compiles without complaint.
	 */
	public ConmentRequestBody(String token, String userID, String twitterID,
			String dataSource, int sortType, int pageSize, int pageNumber) {
		super();
		Token = token;
		UserID = userID;
		TwitterID = twitterID;
		DataSource = dataSource;
		SortType = sortType;
		PageSize = pageSize;
		PageNumber = pageNumber;

	}

	@Override
	public String toString() {
		return "ConmentRequestBody [Token=" + Token + ", UserID=" + UserID
				+ ", TwitterID=" + TwitterID + ", DataSource=" + DataSource
				+ ", SortType=" + SortType + ", PageSize=" + PageSize
				+ ", PageNumber=" + PageNumber + "]";
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getTwitterID() {
		return TwitterID;
	}

	public void setTwitterID(String twitterID) {
		TwitterID = twitterID;
	}

	public String getDataSource() {
		return DataSource;
	}

	public void setDataSource(String dataSource) {
		DataSource = dataSource;
	}

	public int getSortType() {
		return SortType;
	}

	public void setSortType(int sortType) {
		SortType = sortType;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getPageNumber() {
		return PageNumber;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

}
