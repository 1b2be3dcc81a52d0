/*
 * Wraps a SearchRequestBody and a _Head as the Message root element for XStream, giving the search
 * request the same Head and Body layout as the other messages here.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SearchRequestMessage {
	
	private _Head Head;
	
	private SearchRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SearchRequestMessage() {
		super();
	}

	public SearchRequestBody getBody() {
		return Body;
	}

	public void setBody(SearchRequestBody body) {
		Body = body;
	}

	/**
	 * Assigns both fields directly; a null argument leaves that child out when XStream writes the
	 * message.
	 */
	public SearchRequestMessage(_Head head, SearchRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	
	
	
}
