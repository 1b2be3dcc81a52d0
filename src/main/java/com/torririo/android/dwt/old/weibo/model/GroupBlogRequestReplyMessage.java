/*
 * Wraps a _Head and a GroupBlogRequestReplyBody under the root element Message. The nested Body is
 * read as GroupBlogRequestReplyBody because of the declared field type, not because of its alias.
 */
package com.torririo.android.dwt.old.weibo.model;

import com.torririo.android.dwt.old.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "Message")
public class GroupBlogRequestReplyMessage {

	private _Head Head;
	private GroupBlogRequestReplyBody Body;

	public GroupBlogRequestReplyMessage() {
		super();
	}

	public GroupBlogRequestReplyMessage(_Head head,
			GroupBlogRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public GroupBlogRequestReplyBody getBody() {
		return Body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setBody(GroupBlogRequestReplyBody body) {
		Body = body;
	}

	public void setHead(_Head head) {
		Head = head;
	}

}
