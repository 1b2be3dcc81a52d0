/*
 * Wraps a SingleBlogRequestBody and a _Head as the Message root so XStream can write the
 * SingleBlog request as XML.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class SingleBlogRequestMessage {

	private _Head Head;
	
	private SingleBlogRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public SingleBlogRequestMessage() {
		super();
	}

	public SingleBlogRequestBody getBody() {
		return Body;
	}

	public void setBody(SingleBlogRequestBody body) {
		Body = body;
	}

	/**
	 * Assigns both fields directly; a null argument leaves that child out of the written XML.
	 */
	public SingleBlogRequestMessage(_Head head, SingleBlogRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
}
