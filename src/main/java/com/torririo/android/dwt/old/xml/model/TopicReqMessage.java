/*
 * Outgoing Message envelope: callers set a _Head and a TopicReqBody, and either one left unset
 * stays null.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class TopicReqMessage {

	private _Head Head;
	private TopicReqBody Body;

	public TopicReqMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(TopicReqBody body) {
		Body = body;
	}
}
