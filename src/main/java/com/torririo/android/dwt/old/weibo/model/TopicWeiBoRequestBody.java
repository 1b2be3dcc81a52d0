/*
 * XStream Body element with Token, TopicID, PageIndex and PageSize; the constructor takes them in
 * field order, so both int page arguments follow the ID.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Body")
public class TopicWeiBoRequestBody {

	private String Token;
	private String TopicID;
	private int PageIndex;
	private int PageSize;

	public TopicWeiBoRequestBody() {
	}

	public TopicWeiBoRequestBody(String token, String topicID, int pageIndex, int pageSize) {
		Token = token;
		TopicID = topicID;
		PageIndex = pageIndex;
		PageSize = pageSize;
	}
}
