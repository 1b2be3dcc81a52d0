/*
 * Pairs a ReportRequestReplyBody with a _Head as the Message root so XStream can turn a report
 * reply into these objects; callers then take the status from getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class ReportRequestReplyMessage {

	private _Head Head;
	
	private ReportRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ReportRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(ReportRequestReplyBody body) {
		Body = body;
	}

	/**
	 * Stores both references as given, without copying.
	 */
	public ReportRequestReplyMessage(_Head head, ReportRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public ReportRequestReplyMessage() {
		super();
	}
	
	
	
}
