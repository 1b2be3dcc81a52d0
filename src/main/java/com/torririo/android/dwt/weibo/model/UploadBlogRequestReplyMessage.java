/*
 * Wraps a reply to a blog upload as an XStream Message element, pairing a _Head with an
 * UploadBlogRequestReplyBody; the Head and Body field names are the child element names.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UploadBlogRequestReplyMessage {
	
	private _Head Head;
	
	private UploadBlogRequestReplyBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UploadBlogRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(UploadBlogRequestReplyBody body) {
		Body = body;
	}

	public UploadBlogRequestReplyMessage() {
		super();
	}

	public UploadBlogRequestReplyMessage(_Head head,
			UploadBlogRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	

}
