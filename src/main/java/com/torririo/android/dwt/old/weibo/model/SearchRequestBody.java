/*
 * XStream Body element with Token, KeyWord, UserID, TBDate and Scope; the constructor sets every
 * field, and XStream names each child element after its field.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SearchRequestBody {

	private String Token;
	private String KeyWord;
	private String UserID;
	private int TBDate;
	private int Scope;

	public SearchRequestBody() {
	}

	public SearchRequestBody(String token, String keyWord, String userID, int tBDate, int scope) {
		Token = token;
		KeyWord = keyWord;
		UserID = userID;
		TBDate = tBDate;
		Scope = scope;
	}
}
