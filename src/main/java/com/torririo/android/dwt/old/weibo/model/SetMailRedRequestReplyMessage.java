/*
 * Pairs a SetMailRedRequestReplyBody with a _Head under the Message root so XStream can parse the
 * SetMailRed reply; callers read the status through getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SetMailRedRequestReplyMessage {
	private _Head Head;
	
	private SetMailRedRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SetMailRedRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(SetMailRedRequestReplyBody body) {
		Body = body;
	}

	public SetMailRedRequestReplyMessage() {
		super();
	}

	/**
	 * Stores both references directly, without copying.
	 */
	public SetMailRedRequestReplyMessage(_Head head,
			SetMailRedRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
}
