/*
 * Pairs a NewsRequestReplyBody with a _Head so XStream can map the pair to and from a Message
 * element whose Head and Body children take their names from the two fields.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class NewsRequestReplyMessage {
	
	private _Head Head;
	
	private NewsRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public NewsRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(NewsRequestReplyBody body) {
		Body = body;
	}

	/**
	 * Stores both references as given, without copying; if either is null, XStream writes no child
	 * element for it.
	 */
	public NewsRequestReplyMessage(_Head head, NewsRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public NewsRequestReplyMessage() {
		super();
	}
	
}
