/*
 * Wraps a SendMailRequestBody and a _Head as the Message root so XStream can write the send mail
 * request out as XML.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SendMailRequestMessage {
	
	private _Head Head;
	
	private SendMailRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SendMailRequestBody getBody() {
		return Body;
	}

	public void setBody(SendMailRequestBody body) {
		Body = body;
	}

	public SendMailRequestMessage() {
		super();
	}

	/**
	 * Stores both references as given; a null body means the written Message has no Body child.
	 */
	public SendMailRequestMessage(_Head head, SendMailRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
}
