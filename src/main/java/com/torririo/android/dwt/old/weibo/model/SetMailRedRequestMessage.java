/*
 * Wraps a SetMailRedRequestBody and a _Head as the Message root so XStream can write the
 * SetMailRed request as a single XML document.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SetMailRedRequestMessage {
	private _Head Head;
	
	private SetMailRedRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SetMailRedRequestBody getBody() {
		return Body;
	}

	public void setBody(SetMailRedRequestBody body) {
		Body = body;
	}

	public SetMailRedRequestMessage() {
		super();
	}

	/**
	 * Stores both references as passed, with no copying or checks.
	 */
	public SetMailRedRequestMessage(_Head head, SetMailRedRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
}
