/*
 * XStream Body element with Token, UserID, Type, PageSize and PageIndex, written in this field
 * order.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class TopicListRequestBody {

	private String Token;
	private String UserID;
	private int Type;
	private int PageSize;
	private int PageIndex;

	public TopicListRequestBody() {
	}

	/**
	 * Page size comes before page index here; both are ints, so swapped arguments still compile.
	 */
	public TopicListRequestBody(String token, String userID, int type, int pageSize, int pageIndex) {
		Token = token;
		UserID = userID;
		Type = type;
		PageSize = pageSize;
		PageIndex = pageIndex;
	}
}
