/*
 * Pairs a PhotoInfoRequestReplyBody with a _Head under the Message root so XStream can parse a
 * full photo info reply into these objects.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class PhotoInfoRequestReplyMessage {
	
	private _Head Head;
	
	private PhotoInfoRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public PhotoInfoRequestReplyMessage() {
		super();
	}

	public PhotoInfoRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(PhotoInfoRequestReplyBody body) {
		Body = body;
	}

	/**
	 * Stores both references as passed, with no copying or checks.
	 */
	public PhotoInfoRequestReplyMessage(_Head head,
			PhotoInfoRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
}
