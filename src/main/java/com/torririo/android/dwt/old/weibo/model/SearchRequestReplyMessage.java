/*
 * Pairs a SearchRequestReplyBody with a _Head under the Message root so XStream can parse a search
 * reply. Callers then read the page data and users through getBody.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SearchRequestReplyMessage {
	
	private _Head Head;
	
	private SearchRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SearchRequestReplyMessage() {
		super();
	}

	public SearchRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(SearchRequestReplyBody body) {
		Body = body;
	}

	/**
	 * Stores both references directly, with no copying or null checks.
	 */
	public SearchRequestReplyMessage(_Head head, SearchRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	
	
}
