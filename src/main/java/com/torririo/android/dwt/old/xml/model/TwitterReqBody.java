/*
 * XStream Body element with Token, UserID, Title, Type, PageIndex and PageSize; the constructor
 * follows field order, and each field is written as a child element of the same name.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class TwitterReqBody {

	private String Token;
	private String UserID;
	private String Title;
	private int Type;
	private int PageIndex;
	private int PageSize;

	public TwitterReqBody() {
	}

	public TwitterReqBody(String token, String userID, String title, int type, int pageIndex, int pageSize) {
		Token = token;
		UserID = userID;
		Title = title;
		Type = type;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
