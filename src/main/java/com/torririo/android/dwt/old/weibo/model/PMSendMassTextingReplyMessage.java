/*
 * Wraps a PMSendMassTextingReplyBody and a _Head as the Message root so XStream can turn the whole
 * reply into XML or back; callers read the status through getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class PMSendMassTextingReplyMessage {

	private _Head Head;
	
	private PMSendMassTextingReplyBody Body;

	public PMSendMassTextingReplyMessage() {
		super();
	}

	/**
	 * Keeps the given references without copying, so later changes to the passed body show through
	 * this message.
	 */
	public PMSendMassTextingReplyMessage(_Head head,
			PMSendMassTextingReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public PMSendMassTextingReplyBody getBody() {
		return Body;
	}

	public void setBody(PMSendMassTextingReplyBody body) {
		Body = body;
	}
	
	
	
	
}
