/*
 * XStream Body element holding a Token and a TwitterID, each written as a child element named
 * after its field.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class SingleTwitterReqBody {

	private String Token;
	private String TwitterID;

	public SingleTwitterReqBody() {
	}

	public SingleTwitterReqBody(String token, String twitterID) {
		Token = token;
		TwitterID = twitterID;
	}
}
