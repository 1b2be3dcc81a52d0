/*
 * Outgoing Message envelope that pairs a _Head with a TopicTwitterReqBody; set both before XStream
 * serializes it, or the unset one stays null.
 */
package com.torririo.android.dwt.old.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class TopicTwitterReqMessage {

	private _Head Head;
	private TopicTwitterReqBody Body;

	public TopicTwitterReqMessage() {
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public void setBody(TopicTwitterReqBody body) {
		Body = body;
	}
}
