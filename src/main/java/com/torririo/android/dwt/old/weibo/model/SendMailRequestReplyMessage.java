/*
 * Pairs a SendMailRequestReplyBody with a _Head under the Message root so XStream can parse the
 * send mail reply; callers read the status and MailID through getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SendMailRequestReplyMessage {
	
	private _Head Head;
	
	private SendMailRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SendMailRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(SendMailRequestReplyBody body) {
		Body = body;
	}

	public SendMailRequestReplyMessage() {
		super();
	}

	/**
	 * Stores both references directly, without copying.
	 */
	public SendMailRequestReplyMessage(_Head head,
			SendMailRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
}
