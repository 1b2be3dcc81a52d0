/*
 * XStream maps this class to a Message element whose Head and Body fields become child elements
 * named after the fields, carrying a _Head and an UploadBlogRequestBody; the no-arg constructor
 * lets it be filled through setters instead.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Shares the Message alias with the other message classes in this package, so the alias alone does
 * not pick which class a Message element becomes.
 */
@XStreamAlias("Message")
public class UploadBlogRequestMessage {
	
	private _Head Head;
	
	private UploadBlogRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UploadBlogRequestBody getBody() {
		return Body;
	}

	public void setBody(UploadBlogRequestBody body) {
		Body = body;
	}

	public UploadBlogRequestMessage() {
		super();
	}

	public UploadBlogRequestMessage(_Head head, UploadBlogRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	

}
