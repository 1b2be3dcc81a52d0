/*
 * XStream Body element with Token, UserID, Type, PageIndex and PageSize; index comes before size
 * here, the reverse of TopicListRequestBody, so check argument order.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class TopicReqBody {

	private String Token;
	private String UserID;
	private int Type;
	private int PageIndex;
	private int PageSize;

	public TopicReqBody() {
	}

	public TopicReqBody(String token, String userID, int type, int pageIndex, int pageSize) {
		Token = token;
		UserID = userID;
		Type = type;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
