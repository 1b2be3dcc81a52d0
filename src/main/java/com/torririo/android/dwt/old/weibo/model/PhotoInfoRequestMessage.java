/*
 * Wraps a PhotoInfoRequestBody and a _Head as a Message element for XStream, using the same Head
 * and Body layout as the other messages in this package.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class PhotoInfoRequestMessage {

	private _Head Head;
	
	private PhotoInfoRequestBody Body;

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public PhotoInfoRequestMessage() {
		super();
	}

	public PhotoInfoRequestBody getBody() {
		return Body;
	}

	public void setBody(PhotoInfoRequestBody body) {
		Body = body;
	}

	/**
	 * Stores the references directly with no null checks, so a null body yields a Message without
	 * a Body child.
	 */
	public PhotoInfoRequestMessage(_Head head, PhotoInfoRequestBody body) {
		super();
		Head = head;
		Body = body;
	}
	
	
	
}
