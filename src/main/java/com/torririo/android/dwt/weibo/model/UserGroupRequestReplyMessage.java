/*
 * Wraps the reply to a user-group query as an XStream Message element pairing a _Head with a
 * UserGroupRequestReplyBody, the field names giving the child element names.
 */
package com.torririo.android.dwt.weibo.model;

import com.torririo.android.dwt.xml.model._Head;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("Message")
public class UserGroupRequestReplyMessage {
	
	private _Head Head;
	
	private UserGroupRequestReplyBody Body;

	public UserGroupRequestReplyMessage() {
		super();
	}

	public UserGroupRequestReplyMessage(_Head head,
			UserGroupRequestReplyBody body) {
		super();
		Head = head;
		Body = body;
	}

	public _Head getHead() {
		return Head;
	}

	public void setHead(_Head head) {
		Head = head;
	}

	public UserGroupRequestReplyBody getBody() {
		return Body;
	}

	public void setBody(UserGroupRequestReplyBody body) {
		Body = body;
	}
	
}
