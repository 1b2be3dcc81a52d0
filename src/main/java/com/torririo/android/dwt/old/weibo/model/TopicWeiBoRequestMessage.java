/*
 * Outgoing Message envelope: set a _Head and a TopicWeiBoRequestBody, then serialize it; any part
 * that was never set stays null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class TopicWeiBoRequestMessage {

	private _Head Head;
	private TopicWeiBoRequestBody Body;

	public TopicWeiBoRequestMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(TopicWeiBoRequestBody body) {
		Body = body;
	}
}
