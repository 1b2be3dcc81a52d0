/*
 * XStream Body element with Token, TopicID, PageIndex and PageSize; the constructor takes them in
 * field order, and each becomes a child element of the same name.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class TopicTwitterReqBody {

	private String Token;
	private String TopicID;
	private int PageIndex;
	private int PageSize;

	public TopicTwitterReqBody() {
	}

	public TopicTwitterReqBody(String token, String topicID, int pageIndex, int pageSize) {
		Token = token;
		TopicID = topicID;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
