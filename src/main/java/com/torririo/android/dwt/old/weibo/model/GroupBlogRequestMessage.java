/*
 * Puts a _Head and a GropBlogRequestBody under the root element Message. A null Head or Body is
 * left out of the written XML rather than sent as an empty element.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "Message")
public class GroupBlogRequestMessage {

	private _Head Head;
	private GropBlogRequestBody Body;

	public GroupBlogRequestMessage() {
		super();
	}

	public GroupBlogRequestMessage(_Head head, GropBlogRequestBody body) {
		super();
		Head = head;
		Body = body;
	}

	public GropBlogRequestBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(GropBlogRequestBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
