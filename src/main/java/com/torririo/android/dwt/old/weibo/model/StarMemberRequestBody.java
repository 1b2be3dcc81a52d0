/*
 * XStream Body element for a paged query with Token, UserID, Scope, PageIndex and PageSize, each
 * written as a child element named after its field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class StarMemberRequestBody {

	private String Token;
	private String UserID;
	private int Scope;
	private int PageIndex;
	private int PageSize;

	public StarMemberRequestBody() {
	}

	public StarMemberRequestBody(String token, String userID, int scope, int pageIndex, int pageSize) {
		Token = token;
		UserID = userID;
		Scope = scope;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
