/*
 * Wraps a ReportRequestBody and a _Head as the Message root element, letting XStream read or write
 * a report request in one step.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class ReportRequestMessage {

	private _Head Head;
	
	private ReportRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public ReportRequestBody getBody() {
		return Body;
	}

	public void setBody(ReportRequestBody body) {
		Body = body;
	}

	/**
	 * Assigns both fields directly; passing null for either leaves that child out of the written
	 * XML.
	 */
	public ReportRequestMessage(_Head head, ReportRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public ReportRequestMessage() {
		super();
	}
	
	
	
}
