/*
 * Request body that XStream writes as a Body element; each private field becomes a child element
 * named exactly like the field, so renaming one changes the XML sent.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class BlogRequestBody {

	private String Token;
	private String UserID;
	private String MgrIDs;
	private int Scope;
	private int PageSize;
	private int TBDate;

	public BlogRequestBody() {
	}

	public BlogRequestBody(String token, String userID, String mgrIDs, int scope, int pageSize, int tBDate) {
		Token = token;
		UserID = userID;
		MgrIDs = mgrIDs;
		Scope = scope;
		PageSize = pageSize;
		TBDate = tBDate;
	}
}
