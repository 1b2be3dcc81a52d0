/*
 * Outgoing Message envelope that pairs a _Head with a TopicListRequestBody; callers set both
 * before serialization, and a part never set stays null.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.torririo.android.dwt.old.xml.model._Head;

@XStreamAlias("Message")
public class TopicListRequestMessage {

	private _Head Head;
	private TopicListRequestBody Body;

	public TopicListRequestMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(TopicListRequestBody body) {
		Body = body;
	}
}
